package com.ralrazo.event.schedule.todo.ui.manage.todo;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodoDailyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodoDailyFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields from fragment-scoped bindings.
   */
  void injectTodoDailyFragment(TodoDailyFragment todoDailyFragment);
}
