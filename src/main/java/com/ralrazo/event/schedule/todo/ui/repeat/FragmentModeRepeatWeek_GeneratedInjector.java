/*
 * Through @InstallIn, Hilt's fragment component implements this interface, so that component, cast
 * to it, can inject a FragmentModeRepeatWeek.
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentModeRepeatWeek.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentModeRepeatWeek_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields from the bindings of its fragment component.
   */
  void injectFragmentModeRepeatWeek(FragmentModeRepeatWeek fragmentModeRepeatWeek);
}
