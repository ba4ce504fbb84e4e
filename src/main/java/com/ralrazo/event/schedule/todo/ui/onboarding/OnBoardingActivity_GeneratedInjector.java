/*
 * Hilt's activity component implements this entry point, so a component cast to it can inject an
 * OnBoardingActivity's fields.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingActivity_GeneratedInjector {
  /**
   * Sets the given activity's injected fields from activity-scoped bindings.
   */
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
