/*
 * Hilt's generated activity component implements this entry point; the activity's Hilt base casts
 * to it and calls the method to fill injected members.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShowPermissionActivity_GeneratedInjector {
  void injectShowPermissionActivity(ShowPermissionActivity showPermissionActivity);
}
