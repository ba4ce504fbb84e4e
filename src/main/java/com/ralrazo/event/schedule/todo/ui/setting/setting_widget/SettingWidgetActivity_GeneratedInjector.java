/*
 * Entry point installed in Hilt's activity component; its single method fills a
 * SettingWidgetActivity's injected members from that component's bindings.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingWidgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingWidgetActivity_GeneratedInjector {
  void injectSettingWidgetActivity(SettingWidgetActivity settingWidgetActivity);
}
