package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key comes from StatisticChallengeViewModel_HiltModules.KeyModule and is null-checked
   * before being returned unchanged. The factory holds no state, so create() always returns one
   * shared instance.
   */
  public static String provide() {
    String key = StatisticChallengeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
