/*
 * Supplies the String key returned by EventFragmentViewModel_HiltModules.KeyModule.provide, as a
 * Dagger Factory. get and the static provide both fetch that key and check it before returning it.
 * create always hands out the single instance stored in InstanceHolder.
 */
package com.ralrazo.event.schedule.todo.ui.event.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EventFragmentViewModel_HiltModules.KeyModule.provide();
    // checkNotNullFromProvides throws at once if the module returns null, so callers never receive
    // a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
