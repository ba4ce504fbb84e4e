/*
 * Declares the injection method that the fragment component exposes for MonthFragment; the
 * generated base class casts its component to this type and calls it on attach.
 */
package com.ralrazo.event.schedule.todo.calendar.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MonthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MonthFragment_GeneratedInjector {
  void injectMonthFragment(MonthFragment monthFragment);
}
