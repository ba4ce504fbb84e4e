package com.ralrazo.event.schedule.todo.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProviderSharedPrefsFactory implements Factory<SharedPreferences> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProviderSharedPrefsFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providerSharedPrefs(module, applicationProvider.get());
  }

  public static LocalModule_ProviderSharedPrefsFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_ProviderSharedPrefsFactory(module, applicationProvider);
  }

  public static SharedPreferences providerSharedPrefs(LocalModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providerSharedPrefs(application));
  }
}
