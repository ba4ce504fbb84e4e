/*
 * Entry point installed in Hilt's activity component; Hilt_BackgroundEffectActivity casts its
 * component to this interface and calls the one method once to fill the activity's injected
 * fields.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundEffectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackgroundEffectActivity_GeneratedInjector {
  void injectBackgroundEffectActivity(BackgroundEffectActivity backgroundEffectActivity);
}
