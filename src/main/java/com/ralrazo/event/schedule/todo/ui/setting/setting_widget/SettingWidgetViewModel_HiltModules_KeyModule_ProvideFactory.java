package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;

import z2.b;
import z2.c;

public final class SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements c {
  @Override
  public String get() {
    return provide();
  }

  public static SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fetches the key from the key module and passes it through b.b before returning it unchanged.
   */
  public static String provide() {
    String key = SettingWidgetViewModel_HiltModules.KeyModule.provide();
    b.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
