/*
 * Dagger factory for OnBoardingViewModel: get builds a new view model on every call, while create
 * returns one shared factory.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

public final class OnBoardingViewModel_Factory implements dagger.internal.Factory<OnBoardingViewModel> {
  @Override
  public OnBoardingViewModel get() {
    return newInstance();
  }

  public static OnBoardingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingViewModel newInstance() {
    return new OnBoardingViewModel();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
