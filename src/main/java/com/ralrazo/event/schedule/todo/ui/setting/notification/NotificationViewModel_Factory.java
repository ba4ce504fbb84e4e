/*
 * Dagger factory that makes a new NotificationViewModel on each get(), with one shared factory
 * returned by create().
 */
package com.ralrazo.event.schedule.todo.ui.setting.notification;

import dagger.internal.Factory;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  @Override
  public NotificationViewModel get() {
    return newInstance();
  }

  public static NotificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationViewModel newInstance() {
    return new NotificationViewModel();
  }

  /**
   * Loaded, and INSTANCE built, only on the first create() call.
   */
  public static final class InstanceHolder {
    private static final NotificationViewModel_Factory INSTANCE = new NotificationViewModel_Factory();

    private InstanceHolder() {}
  }
}
