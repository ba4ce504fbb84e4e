/*
 * Hilt's generated activity component implements this interface; the activity's Hilt base casts to
 * it and calls the method to fill injected members.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowCalenderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShowCalenderActivity_GeneratedInjector {
  void injectShowCalenderActivity(ShowCalenderActivity showCalenderActivity);
}
