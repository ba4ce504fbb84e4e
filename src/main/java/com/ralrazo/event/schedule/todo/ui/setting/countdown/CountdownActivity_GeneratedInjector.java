/*
 * Entry point installed in Hilt's activity component; calling its method fills the injected
 * members of a CountdownActivity from that component.
 */
package com.ralrazo.event.schedule.todo.ui.setting.countdown;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountdownActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountdownActivity_GeneratedInjector {
  void injectCountdownActivity(CountdownActivity countdownActivity);
}
