/*
 * Lets the fragment component inject MemoCalenderFragment; Hilt_MemoCalenderFragment casts its
 * generated component to this type to set the fields.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemoCalenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemoCalenderFragment_GeneratedInjector {
  /**
   * Runs at most once per fragment, because inject guards it with the injected flag.
   */
  void injectMemoCalenderFragment(MemoCalenderFragment memoCalenderFragment);
}
