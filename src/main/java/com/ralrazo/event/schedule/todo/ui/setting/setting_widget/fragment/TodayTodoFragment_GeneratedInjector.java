/*
 * Hilt entry point in the fragment component: Hilt_TodayTodoFragment.inject casts its component to
 * this interface and calls it once, on attach, to fill the fragment's fields.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodayTodoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodayTodoFragment_GeneratedInjector {
  void injectTodayTodoFragment(TodayTodoFragment todayTodoFragment);
}
