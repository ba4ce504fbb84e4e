package com.ralrazo.event.schedule.todo.common.base;

import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseFragment<VM, VB>> {
  private final Provider<AppSharePrefs> appSharePrefsProvider;

  public BaseFragment_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider) {
    this.appSharePrefsProvider = appSharePrefsProvider;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseFragment<VM, VB>> create(
      Provider<AppSharePrefs> appSharePrefsProvider) {
    return new BaseFragment_MembersInjector<VM, VB>(appSharePrefsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, VB> instance) {
    injectAppSharePrefs(instance, appSharePrefsProvider.get());
  }

  /**
   * Writes the lateinit backing field, which Kotlin makes as visible as the property's setter.
   */
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAppSharePrefs(
      BaseFragment<VM, VB> instance, AppSharePrefs appSharePrefs) {
    instance.appSharePrefs = appSharePrefs;
  }
}
