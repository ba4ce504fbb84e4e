/*
 * Supplies EventFragmentViewModel to Dagger through its Factory interface. get delegates to
 * newInstance, which builds a new view model on every call. create returns one shared factory,
 * held in a holder class that is loaded only when create first runs.
 */
package com.ralrazo.event.schedule.todo.ui.event.viewmodel;

import dagger.internal.Factory;

public final class EventFragmentViewModel_Factory implements Factory<EventFragmentViewModel> {
  @Override
  public EventFragmentViewModel get() {
    return newInstance();
  }

  public static EventFragmentViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EventFragmentViewModel newInstance() {
    return new EventFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final EventFragmentViewModel_Factory INSTANCE = new EventFragmentViewModel_Factory();

    private InstanceHolder() {}

    public static EventFragmentViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
