/*
 * Installed into the activity component, so casting that component to this type and calling the
 * method fills the injected fields of a DetailCalenderDiaryActivity.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailCalenderDiaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailCalenderDiaryActivity_GeneratedInjector {
  void injectDetailCalenderDiaryActivity(DetailCalenderDiaryActivity detailCalenderDiaryActivity);
}
