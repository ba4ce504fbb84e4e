/*
 * Entry point installed in Hilt's activity component; its one method sets the injected members of
 * a YourCalendarActivity from that component's bindings.
 */
package com.ralrazo.event.schedule.todo.ui.setting.calendar;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YourCalendarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YourCalendarActivity_GeneratedInjector {
  void injectYourCalendarActivity(YourCalendarActivity yourCalendarActivity);
}
