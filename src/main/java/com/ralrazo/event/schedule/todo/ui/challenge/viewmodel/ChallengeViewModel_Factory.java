/*
 * Supplies ChallengeViewModel instances through Dagger's Factory interface. Both get() and
 * newInstance() build a new view model on every call, while create() returns one shared factory.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import dagger.internal.Factory;

public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
  @Override
  public ChallengeViewModel get() {
    return newInstance();
  }

  public static ChallengeViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChallengeViewModel newInstance() {
    return new ChallengeViewModel();
  }

  /**
   * The holder class builds the shared factory lazily, the first time create() reaches it.
   */
  public static final class InstanceHolder {
    private static final ChallengeViewModel_Factory INSTANCE = new ChallengeViewModel_Factory();

    private InstanceHolder() {}

    public static ChallengeViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
