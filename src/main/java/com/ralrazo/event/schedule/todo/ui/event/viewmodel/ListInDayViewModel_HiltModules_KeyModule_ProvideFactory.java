/*
 * Supplies the String key returned by ListInDayViewModel_HiltModules.KeyModule.provide, as a
 * Dagger Factory. Both get and the static provide read the key and check it for null before
 * returning it. create returns a single shared instance.
 */
package com.ralrazo.event.schedule.todo.ui.event.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListInDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListInDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ListInDayViewModel_HiltModules.KeyModule.provide();
    // A null from the module throws here instead of being passed on to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ListInDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListInDayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ListInDayViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
