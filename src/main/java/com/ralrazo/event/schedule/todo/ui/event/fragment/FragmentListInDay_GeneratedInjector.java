/*
 * Fragment-component entry point used by Hilt_FragmentListInDay.inject, which casts
 * generatedComponent() to this type.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentListInDay.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentListInDay_GeneratedInjector {
  /**
   * Receives the fragment itself, cast from its Hilt base, and runs once per instance.
   */
  void injectFragmentListInDay(FragmentListInDay fragmentListInDay);
}
