/*
 * Hilt's ActivityComponent implements this entry point; injectAlarmActivity sets the @Inject
 * fields of the AlarmActivity instance passed to it.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlarmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
