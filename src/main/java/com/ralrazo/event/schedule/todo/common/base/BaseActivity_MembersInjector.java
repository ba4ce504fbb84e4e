/*
 * Fills BaseActivity's injected appSharePrefs and gson fields from providers. injectMembers gets a
 * value from each provider and writes it through the static setters, prefs first and gson second.
 * The static setters assign the fields directly, so they also work when called on their own.
 */
package com.ralrazo.event.schedule.todo.common.base;

import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseActivity<VM, VB>> {
  private final Provider<AppSharePrefs> appSharePrefsProvider;

  private final Provider<Gson> gsonProvider;

  public BaseActivity_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider,
      Provider<Gson> gsonProvider) {
    this.appSharePrefsProvider = appSharePrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The generic factory lets one injector type serve any pair of view model and binding types.
   */
  public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseActivity<VM, VB>> create(
      Provider<AppSharePrefs> appSharePrefsProvider, Provider<Gson> gsonProvider) {
    return new BaseActivity_MembersInjector<VM, VB>(appSharePrefsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, VB> instance) {
    injectAppSharePrefs(instance, appSharePrefsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAppSharePrefs(
      BaseActivity<VM, VB> instance, AppSharePrefs appSharePrefs) {
    instance.appSharePrefs = appSharePrefs;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectGson(
      BaseActivity<VM, VB> instance, Gson gson) {
    instance.gson = gson;
  }
}
