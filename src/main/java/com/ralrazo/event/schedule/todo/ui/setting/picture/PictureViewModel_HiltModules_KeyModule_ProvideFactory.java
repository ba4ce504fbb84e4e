/*
 * Exposes the picture view model's key as a Dagger String binding: get and provide both delegate
 * to the key module, and create returns one shared factory instance.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key module's key after its null check.
   */
  public static String provide() {
    String key = PictureViewModel_HiltModules.KeyModule.provide();
    // A null key throws here from the provides-method null check instead of being passed on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PictureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
