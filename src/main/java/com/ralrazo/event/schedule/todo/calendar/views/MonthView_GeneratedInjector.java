/*
 * Hilt entry point on the view component: the component a MonthView is attached under implements
 * this, and injectMonthView fills that view's injected fields.
 */
package com.ralrazo.event.schedule.todo.calendar.views;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MonthView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MonthView_GeneratedInjector {
  void injectMonthView(MonthView monthView);
}
