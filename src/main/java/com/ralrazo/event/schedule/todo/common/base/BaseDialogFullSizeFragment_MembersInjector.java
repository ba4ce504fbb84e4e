/*
 * Sets the injected appSharePrefs of a BaseDialogFullSizeFragment. injectMembers takes one
 * AppSharePrefs from the provider and writes it straight into the public field, so that field has
 * to stay public and non-final.
 */
package com.ralrazo.event.schedule.todo.common.base;

import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFullSizeFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseDialogFullSizeFragment<VB>> {
  private final Provider<AppSharePrefs> appSharePrefsProvider;

  public BaseDialogFullSizeFragment_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider) {
    this.appSharePrefsProvider = appSharePrefsProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseDialogFullSizeFragment<VB>> create(
      Provider<AppSharePrefs> appSharePrefsProvider) {
    return new BaseDialogFullSizeFragment_MembersInjector<VB>(appSharePrefsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFullSizeFragment<VB> instance) {
    // The provider decides whether each call gives the same AppSharePrefs instance or a new one.
    injectAppSharePrefs(instance, appSharePrefsProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector; injectMembers also goes through
   * here.
   */
  public static <VB extends ViewBinding> void injectAppSharePrefs(
      BaseDialogFullSizeFragment<VB> instance, AppSharePrefs appSharePrefs) {
    instance.appSharePrefs = appSharePrefs;
  }
}
