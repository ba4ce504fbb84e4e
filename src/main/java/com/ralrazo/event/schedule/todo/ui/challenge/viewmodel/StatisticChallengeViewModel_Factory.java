/*
 * Supplies StatisticChallengeViewModel instances through Dagger's Factory interface. Both get()
 * and newInstance() build a new view model on every call, while create() hands back one shared
 * factory.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import dagger.internal.Factory;

public final class StatisticChallengeViewModel_Factory implements Factory<StatisticChallengeViewModel> {
  @Override
  public StatisticChallengeViewModel get() {
    return newInstance();
  }

  public static StatisticChallengeViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StatisticChallengeViewModel newInstance() {
    return new StatisticChallengeViewModel();
  }

  /**
   * The holder class builds the shared factory lazily, the first time create() touches
   * InstanceHolder, with no locking code needed.
   */
  public static final class InstanceHolder {
    private static final StatisticChallengeViewModel_Factory INSTANCE = new StatisticChallengeViewModel_Factory();

    private InstanceHolder() {}

    public static StatisticChallengeViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
