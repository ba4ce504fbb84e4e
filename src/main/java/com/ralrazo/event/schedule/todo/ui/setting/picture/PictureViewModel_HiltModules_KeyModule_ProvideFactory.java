package com.ralrazo.event.schedule.todo.ui.setting.picture;

import z2.b;
import z2.c;

public final class PictureViewModel_HiltModules_KeyModule_ProvideFactory implements c {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Single shared instance, created on first use by the holder class.
   */
  public static PictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key module's key after passing it through b.b.
   */
  public static String provide() {
    String key = PictureViewModel_HiltModules.KeyModule.provide();
    b.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PictureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
