/*
 * Exposes the setting widget view model's key as a Dagger String binding; get delegates to
 * provide, and create returns the one factory instance held in InstanceHolder.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fetches the key from the key module and null-checks it before returning it unchanged.
   */
  public static String provide() {
    String key = SettingWidgetViewModel_HiltModules.KeyModule.provide();
    // Throws if the key module returned null, so consumers of this binding never receive null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
