/*
 * Supplies Dagger with SettingWidgetViewModel objects; get and newInstance each build a new one
 * with no arguments.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;

import dagger.internal.Factory;

public final class SettingWidgetViewModel_Factory implements Factory<SettingWidgetViewModel> {
  @Override
  public SettingWidgetViewModel get() {
    return newInstance();
  }

  public static SettingWidgetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingWidgetViewModel newInstance() {
    return new SettingWidgetViewModel();
  }

  /**
   * Keeping the instance in a nested class delays building the single shared factory until create
   * is first called.
   */
  public static final class InstanceHolder {
    private static final SettingWidgetViewModel_Factory INSTANCE = new SettingWidgetViewModel_Factory();

    private InstanceHolder() {}
  }
}
