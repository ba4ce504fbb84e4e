/*
 * Installed in the activity component, so it injects an activity even though it sits in the
 * fragment package.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentShowModeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FragmentShowModeActivity_GeneratedInjector {
  /**
   * Sets the activity's injected fields from that component's bindings.
   */
  void injectFragmentShowModeActivity(FragmentShowModeActivity fragmentShowModeActivity);
}
