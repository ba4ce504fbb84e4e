package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key comes from ChallengeViewModel_HiltModules.KeyModule and is null-checked before being
   * returned unchanged. The factory holds no state, so create() always returns one shared
   * instance.
   */
  public static String provide() {
    String key = ChallengeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ChallengeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
