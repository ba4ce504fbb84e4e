/*
 * Supplies Dagger with PictureViewModel objects: each get or newInstance call builds a new one
 * with no arguments.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

import dagger.internal.Factory;

public final class PictureViewModel_Factory implements Factory<PictureViewModel> {
  @Override
  public PictureViewModel get() {
    return newInstance();
  }

  public static PictureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureViewModel newInstance() {
    return new PictureViewModel();
  }

  /**
   * The holder class loads, and so builds the single shared factory, only when create first
   * touches it.
   */
  public static final class InstanceHolder {
    private static final PictureViewModel_Factory INSTANCE = new PictureViewModel_Factory();

    private InstanceHolder() {}
  }
}
