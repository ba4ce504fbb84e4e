package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import z2.b;
import z2.c;

public final class StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements c {
  @Override
  public String get() {
    return provide();
  }

  public static StatisticChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key comes from StatisticChallengeViewModel_HiltModules.KeyModule and is passed to b.b
   * before being returned unchanged. The factory holds no state, so create() always returns one
   * shared instance.
   */
  public static String provide() {
    String key = StatisticChallengeViewModel_HiltModules.KeyModule.provide();
    b.b(key);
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
