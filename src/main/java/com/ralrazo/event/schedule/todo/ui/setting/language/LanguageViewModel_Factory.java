/*
 * Dagger factory whose get() builds a new, argument-free LanguageViewModel each time; create()
 * returns one shared factory held in a lazily loaded nested class.
 */
package com.ralrazo.event.schedule.todo.ui.setting.language;

import dagger.internal.Factory;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  @Override
  public LanguageViewModel get() {
    return newInstance();
  }

  public static LanguageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageViewModel newInstance() {
    return new LanguageViewModel();
  }

  public static final class InstanceHolder {
    private static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();

    private InstanceHolder() {}
  }
}
