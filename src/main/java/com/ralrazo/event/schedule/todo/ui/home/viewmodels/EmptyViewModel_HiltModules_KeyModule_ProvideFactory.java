/*
 * Hands the name string from KeyModule to Dagger as a Factory. create returns the single instance
 * held by InstanceHolder, which the JVM builds on the holder's first use without locking.
 */
package com.ralrazo.event.schedule.todo.ui.home.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One shared stateless instance, and every get() simply delegates to provide().
 */
public final class EmptyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EmptyViewModel_HiltModules.KeyModule.provide();
    // Throws if the provides method returned null, so a broken module fails here and not later.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final EmptyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmptyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
