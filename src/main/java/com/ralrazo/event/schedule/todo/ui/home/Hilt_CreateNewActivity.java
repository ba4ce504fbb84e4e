/*
 * Base class for CreateNewActivity that connects it to Hilt. The constructor registers a
 * context-available listener whose call to inject hands the activity to its injector, and only the
 * first call does anything. componentManager builds the ActivityComponentManager lazily under a
 * lock and shares it with generatedComponent. onCreate sets up the SavedStateHandleHolder and
 * onDestroy clears it. getDefaultViewModelProviderFactory wraps the inherited factory so Hilt can
 * create view models.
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

public abstract class Hilt_CreateNewActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    /**
     * Serialises the lazy creation in componentManager. Combined with the volatile field, at most
     * one manager is ever stored.
     */
    private final Object componentManagerLock;

    /**
     * Guards inject so that repeated context callbacks or direct calls do not inject the fields a
     * second time.
     */
    private boolean injected;

    /**
     * Stays null unless initSavedStateHandleHolder finds a Hilt application, which is why
     * onDestroy checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CreateNewActivity(KClass<VM> clazz) {
        super(clazz);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection is tied to context availability, so it runs at the start of activity creation
        // rather than waiting for a later lifecycle step.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateNewActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is taken from the component manager only when the application provides Hilt
        // components.
        if (getApplication() instanceof GeneratedComponentManager) {

            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder is reported invalid, the default creation extras are supplied so
            // view models can still be created from it.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    public ActivityComponentManager createComponentManager() {
        ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        Object component = componentManager().generatedComponent();
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware view models are built through the component, and the inherited factory
        // remains the fallback.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marking injected before the injector runs means a call made during injection returns
        // early.
        this.injected = true;
        ((CreateNewActivity_GeneratedInjector) generatedComponent()).injectCreateNewActivity((CreateNewActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        // @CallSuper obliges overriding subclasses to reach this method, which is the only place
        // the holder is initialised.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The holder is cleared only after the superclass has finished its own destroy work.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check prevents a second creation when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        ActivityComponentManager activityComponentManager = this.componentManager;

        return activityComponentManager;
    }
}
