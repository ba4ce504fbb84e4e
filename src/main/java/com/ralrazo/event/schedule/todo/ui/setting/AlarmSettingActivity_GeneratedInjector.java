/*
 * Entry point in Hilt's ActivityComponent; the activity's component implements it, so calling
 * injectAlarmSettingActivity on that component fills the given activity's injected fields.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlarmSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AlarmSettingActivity_GeneratedInjector {
  void injectAlarmSettingActivity(AlarmSettingActivity alarmSettingActivity);
}
