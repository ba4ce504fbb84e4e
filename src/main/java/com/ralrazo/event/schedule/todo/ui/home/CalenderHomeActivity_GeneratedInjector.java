/*
 * The activity component carries this interface through @InstallIn, so casting that component to
 * it and calling the method fills the fields of a CalenderHomeActivity marked for injection.
 */
package com.ralrazo.event.schedule.todo.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_CalenderHomeActivity has the activity component inject CalenderHomeActivity.
 */
@OriginatingElement(topLevelClass = CalenderHomeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalenderHomeActivity_GeneratedInjector {
  void injectCalenderHomeActivity(CalenderHomeActivity calenderHomeActivity);
}
