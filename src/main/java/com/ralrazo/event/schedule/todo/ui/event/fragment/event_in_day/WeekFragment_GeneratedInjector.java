/*
 * Entry point installed in the fragment component, through which Hilt_WeekFragment injects
 * WeekFragment's fields.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeekFragment_GeneratedInjector {
  /**
   * Called from inject() on first attach, after the generated component is cast to this type.
   */
  void injectWeekFragment(WeekFragment weekFragment);
}
