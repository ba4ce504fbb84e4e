/*
 * Hilt_DetailCalenderMemoActivity casts its activity component to this interface and calls the
 * method when a context first becomes available, behind a flag so it runs once.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailCalenderMemoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailCalenderMemoActivity_GeneratedInjector {
  void injectDetailCalenderMemoActivity(DetailCalenderMemoActivity detailCalenderMemoActivity);
}
