/*
 * An abstract activity base that injects the subclass's fields once, through a component manager
 * it creates lazily, and that manages a saved-state handle holder. Injection is triggered by a
 * listener added in the constructor, so it runs when the activity first gets its context. onCreate
 * then fetches the holder from the same component manager, and onDestroy clears it. View models
 * come from an activity-level factory.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Base for DetailCalenderMemoActivity that injects its dependencies and supplies view model factories and
 * saved-state support.
 */
public abstract class Hilt_DetailCalenderMemoActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM,VB> implements GeneratedComponentManagerHolder {
  /**
   * Together with the lock, volatile lets componentManager() create the manager once and show it
   * to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager, so onDestroy must check
   * for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_DetailCalenderMemoActivity(KClass<VM> aClass) {
    super(aClass);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity signals that the context is available during its onCreate, so fields are
    // injected by the time super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without an application-level component there is no holder to fetch, and the holder stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives this activity's default view model creation extras; a
      // valid one is kept unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check before the lock skips locking once the manager exists, and the check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built from the activity's component; any others fall back to super's
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
;
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if onCreate never set it up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag makes any later call do nothing, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((DetailCalenderMemoActivity_GeneratedInjector) generatedComponent()).injectDetailCalenderMemoActivity(UnsafeCasts.<DetailCalenderMemoActivity>unsafeCast(this));
    }
  }
}
