/*
 * Installed in the fragment component; Hilt_TodoWeekFragment casts its generated component to this
 * type when it is attached.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodoWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodoWeekFragment_GeneratedInjector {
  /**
   * Reached through the base class's inject, whose injected flag keeps the second onAttach call
   * from injecting again.
   */
  void injectTodoWeekFragment(TodoWeekFragment todoWeekFragment);
}
