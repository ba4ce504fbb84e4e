package com.ralrazo.event.schedule.todo.ui.manage.todo;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodoExpiredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodoExpiredFragment_GeneratedInjector {
  /**
   * Sets the given fragment's injected fields from the bindings of its fragment component.
   */
  void injectTodoExpiredFragment(TodoExpiredFragment todoExpiredFragment);
}
