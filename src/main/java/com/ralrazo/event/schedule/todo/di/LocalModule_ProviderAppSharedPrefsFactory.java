package com.ralrazo.event.schedule.todo.di;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProviderAppSharedPrefsFactory implements Factory<AppSharePrefs> {
  private final LocalModule module;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public LocalModule_ProviderAppSharedPrefsFactory(LocalModule module,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.module = module;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public AppSharePrefs get() {
    return providerAppSharedPrefs(module, sharedPrefsWrapperProvider.get());
  }

  public static LocalModule_ProviderAppSharedPrefsFactory create(LocalModule module,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new LocalModule_ProviderAppSharedPrefsFactory(module, sharedPrefsWrapperProvider);
  }

  public static AppSharePrefs providerAppSharedPrefs(LocalModule instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providerAppSharedPrefs(sharedPrefsWrapper));
  }
}
