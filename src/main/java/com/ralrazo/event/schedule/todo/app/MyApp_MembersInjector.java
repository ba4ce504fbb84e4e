/*
 * Injects MyApp's appSharePrefs field. injectMembers takes one AppSharePrefs from the stored
 * Provider and passes it to the static injectAppSharePrefs, which a component can also call
 * directly.
 */
package com.ralrazo.event.schedule.todo.app;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<AppSharePrefs> appSharePrefsProvider;

  public MyApp_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider) {
    this.appSharePrefsProvider = appSharePrefsProvider;
  }

  public static MembersInjector<MyApp> create(Provider<AppSharePrefs> appSharePrefsProvider) {
    return new MyApp_MembersInjector(appSharePrefsProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // Calls get() on every injection, so sharing one instance depends on how AppSharePrefs is
    // scoped.
    injectAppSharePrefs(instance, appSharePrefsProvider.get());
  }

  public static void injectAppSharePrefs(MyApp instance, AppSharePrefs appSharePrefs) {
    instance.appSharePrefs = appSharePrefs;
  }
}
