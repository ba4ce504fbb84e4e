/*
 * Dagger factory that exposes the String key from NotificationViewModel_HiltModules.KeyModule; it
 * holds no state, so create() always hands out one shared instance.
 */
package com.ralrazo.event.schedule.todo.ui.setting.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so every call yields KeyModule's key after it is null-checked.
   */
  public static String provide() {
    String key = NotificationViewModel_HiltModules.KeyModule.provide();
    // A null key raises NullPointerException here rather than reaching whatever consumes this
    // factory.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
