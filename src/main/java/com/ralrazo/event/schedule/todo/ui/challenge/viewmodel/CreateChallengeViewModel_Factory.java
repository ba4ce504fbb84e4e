/*
 * Supplies CreateChallengeViewModel instances through Dagger's Factory interface. Both get() and
 * newInstance() build a new view model on every call, while create() returns one shared factory.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import dagger.internal.Factory;

public final class CreateChallengeViewModel_Factory implements Factory<CreateChallengeViewModel> {
  @Override
  public CreateChallengeViewModel get() {
    return newInstance();
  }

  public static CreateChallengeViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CreateChallengeViewModel newInstance() {
    return new CreateChallengeViewModel();
  }

  /**
   * The holder class builds the shared factory lazily, the first time create() touches
   * InstanceHolder.
   */
  public static final class InstanceHolder {
    private static final CreateChallengeViewModel_Factory INSTANCE = new CreateChallengeViewModel_Factory();

    private InstanceHolder() {}

    public static CreateChallengeViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
