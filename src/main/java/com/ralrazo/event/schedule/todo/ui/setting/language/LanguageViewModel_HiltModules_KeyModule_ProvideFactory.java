package com.ralrazo.event.schedule.todo.ui.setting.language;

import z2.b;
import z2.c;

public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements c {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and provide() return KeyModule's key after it passes through b.b, so they always
   * return the same value.
   */
  public static String provide() {
    String key = LanguageViewModel_HiltModules.KeyModule.provide();
    b.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
