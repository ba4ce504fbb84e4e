/*
 * Hilt base for OnBoardingActivity. It builds the activity's component lazily and injects the
 * activity once its context becomes available. It also ties the SavedStateHandleHolder to the
 * activity lifecycle. The listener registered in the constructor fires when ComponentActivity
 * dispatches context availability during onCreate, so injection happens within the first onCreate
 * call chain. ViewModels come from Hilt's activity factory, wrapped around the default factory.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.common.base.BaseActivity;
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.reflect.KClass;

public abstract class Hilt_OnBoardingActivity<VM extends BaseViewModel,VB extends ViewBinding>
        extends BaseActivity<VM,VB> implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and componentManagerLock give double-checked lazy creation. The first
   * caller builds the manager under the lock, and later calls read it without locking.
   */
  private volatile ActivityComponentManager componentManager;
  private final java.lang.Object componentManagerLock = new java.lang.Object();
  /**
   * Keeps inject from running a second time if context availability is dispatched again.
   */
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_OnBoardingActivity(KClass<VM> kClass) {
    super(kClass);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a Hilt GeneratedComponentManager.
    // Otherwise it stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default ViewModel creation extras, so saved-state handles
      // can be built for this activity.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  /**
   * Runs at most once per instance, reached only through the lock in componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant call does nothing.
      injected = true;
      ((OnBoardingActivity_GeneratedInjector) generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component and injection already exist when the holder is
    // fetched.
    initSavedStateHandleHolder();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a component manager; otherwise clearing releases the
    // holder with the activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
