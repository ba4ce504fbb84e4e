/*
 * Fragment-component entry point; Hilt_FragmentEventInDay.inject casts its component to this type
 * during onAttach.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentEventInDay.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentEventInDay_GeneratedInjector {
  /**
   * Fills the fragment's fields once, before onCreate, as the injected flag in the base allows.
   */
  void injectFragmentEventInDay(FragmentEventInDay fragmentEventInDay);
}
