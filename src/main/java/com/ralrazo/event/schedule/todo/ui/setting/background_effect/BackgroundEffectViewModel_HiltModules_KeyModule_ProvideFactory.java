/*
 * Dagger factory for the key module's class-name string. get and the static provide both return it
 * after a null check, and create always returns one shared instance held by InstanceHolder.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundEffectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundEffectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key module's key after its null check.
   */
  public static String provide() {
    String key = BackgroundEffectViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the single factory is built when InstanceHolder is first touched, which is the
     * first create call, with class initialisation making it thread safe.
     */
    private static final BackgroundEffectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundEffectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
