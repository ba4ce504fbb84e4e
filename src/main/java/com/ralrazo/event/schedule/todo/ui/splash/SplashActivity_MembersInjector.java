/*
 * Sets SplashActivity's public appSharePrefs field from a Provider. injectMembers asks the
 * provider for a value on every call, and the static injectAppSharePrefs performs the plain
 * assignment.
 */
package com.ralrazo.event.schedule.todo.ui.splash;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppSharePrefs> appSharePrefsProvider;

  public SplashActivity_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider) {
    this.appSharePrefsProvider = appSharePrefsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppSharePrefs> appSharePrefsProvider) {
    return new SplashActivity_MembersInjector(appSharePrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppSharePrefs(instance, appSharePrefsProvider.get());
  }

  public static void injectAppSharePrefs(SplashActivity instance, AppSharePrefs appSharePrefs) {
    instance.appSharePrefs = appSharePrefs;
  }
}
