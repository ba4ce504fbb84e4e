package com.ralrazo.event.schedule.todo.ui.manage.todo;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodoFragment_GeneratedInjector {
  /**
   * Sets each injected field of the given fragment from fragment-scoped bindings.
   */
  void injectTodoFragment(TodoFragment todoFragment);
}
