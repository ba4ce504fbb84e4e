/*
 * Dagger factory for KeyModule's view model key string; it keeps no state, so create() always
 * returns the one instance held by InstanceHolder.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key module's key after its null check.
   */
  public static String provide() {
    String key = WebViewModel_HiltModules.KeyModule.provide();
    // Throws if the @Provides method returned null, because this binding is not nullable.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
