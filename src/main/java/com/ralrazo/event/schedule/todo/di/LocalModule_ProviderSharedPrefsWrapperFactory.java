package com.ralrazo.event.schedule.todo.di;

import android.content.SharedPreferences;

import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProviderSharedPrefsWrapperFactory implements Factory<SharedPrefsWrapper> {
  private final LocalModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LocalModule_ProviderSharedPrefsWrapperFactory(LocalModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsWrapper get() {
    return providerSharedPrefsWrapper(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocalModule_ProviderSharedPrefsWrapperFactory create(LocalModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LocalModule_ProviderSharedPrefsWrapperFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static SharedPrefsWrapper providerSharedPrefsWrapper(LocalModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providerSharedPrefsWrapper(sharedPreferences, gson));
  }
}
