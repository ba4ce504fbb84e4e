/*
 * Entry point installed in Hilt's activity component; Hilt_CreateBackgroundActivity casts its
 * component to this interface and calls the method once when a context is available, injecting the
 * activity.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateBackgroundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateBackgroundActivity_GeneratedInjector {
  void injectCreateBackgroundActivity(CreateBackgroundActivity createBackgroundActivity);
}
