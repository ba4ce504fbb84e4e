/*
 * Base layer for CalenderHomeActivity that performs Hilt injection and links the activity to its
 * component. A listener registered in the constructor calls inject when the context becomes
 * available, and inject casts the component to the activity's injector exactly once. The component
 * manager is created lazily under double-checked locking. onCreate then fetches the
 * SavedStateHandleHolder and onDestroy clears it. The default ViewModel factory is wrapped so Hilt
 * can build view models.
 */
package com.ralrazo.event.schedule.todo.ui.home;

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

public abstract class Hilt_CalenderHomeActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    /**
     * Lock for the one-time creation of componentManager. That field is volatile, so the unlocked
     * first check sees a fully built manager.
     */
    private final Object componentManagerLock;

    /**
     * Once this is true, later inject calls return straight away, so fields are never injected
     * twice.
     */
    private boolean injected;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CalenderHomeActivity(KClass<VM> kClass) {
        super(kClass);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering the listener in the constructor makes injection happen as the activity is
        // being created, before later onCreate code reads the injected fields.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CalenderHomeActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that is a GeneratedComponentManager provides the Hilt component.
        // Otherwise the holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default view model creation extras before any view
            // model reads them.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-supplied view models come from the component, and
        // the wrapped default serves the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a nested or repeated call cannot inject again.
        this.injected = true;
        ((CalenderHomeActivity_GeneratedInjector) generatedComponent()).injectCalenderHomeActivity((CalenderHomeActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses overriding onCreate must call this method, since @CallSuper marks it and the
        // holder is only set up here.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null when the application is not a component manager, or when onCreate
        // never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The second, inside the
        // lock, stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
