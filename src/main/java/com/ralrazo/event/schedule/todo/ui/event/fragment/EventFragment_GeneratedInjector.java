/*
 * Fragment-component entry point that Hilt_EventFragment.inject uses to fill an EventFragment's
 * fields on attach.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventFragment_GeneratedInjector {
  /**
   * Runs during onAttach, before onCreate, so the injected fields are ready by onCreate.
   */
  void injectEventFragment(EventFragment eventFragment);
}
