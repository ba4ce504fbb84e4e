/*
 * Installed in the fragment component; Hilt_FragmentModeRepeatMonth casts its generated component
 * to this type when the fragment is attached.
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentModeRepeatMonth.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentModeRepeatMonth_GeneratedInjector {
  /**
   * Reached through the base class's inject, whose flag keeps the second onAttach call from
   * injecting again.
   */
  void injectFragmentModeRepeatMonth(FragmentModeRepeatMonth fragmentModeRepeatMonth);
}
