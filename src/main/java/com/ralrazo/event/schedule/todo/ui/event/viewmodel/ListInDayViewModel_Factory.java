/*
 * Supplies ListInDayViewModel to Dagger as a Factory. get calls newInstance, which builds a fresh
 * view model each time. create returns the one factory instance held by the lazily loaded
 * InstanceHolder.
 */
package com.ralrazo.event.schedule.todo.ui.event.viewmodel;

import dagger.internal.Factory;

public final class ListInDayViewModel_Factory implements Factory<ListInDayViewModel> {
  @Override
  public ListInDayViewModel get() {
    return newInstance();
  }

  public static ListInDayViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ListInDayViewModel newInstance() {
    return new ListInDayViewModel();
  }

  public static final class InstanceHolder {
    private static final ListInDayViewModel_Factory INSTANCE = new ListInDayViewModel_Factory();

    private InstanceHolder() {}

    public static ListInDayViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
