/*
 * Serves as the Hilt base for CountdownActivity, forwarding the view-model's Kotlin class to
 * BaseActivity. It lazily creates one ActivityComponentManager and injects the activity once
 * through CountdownActivity_GeneratedInjector, as soon as a context is available. Default
 * view-model creation is routed through Hilt's activity factory. After onCreate it takes the
 * SavedStateHandleHolder from the component manager when the application is a
 * GeneratedComponentManager, and it clears that holder in onDestroy.
 */
package com.ralrazo.event.schedule.todo.ui.setting.countdown;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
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

public abstract class Hilt_CountdownActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM,VB> implements GeneratedComponentManagerHolder{
    public Hilt_CountdownActivity(KClass<VM> viewModelClass) {
        super(viewModelClass);
        // Registered in the constructor, so the listener exists before the activity reports its
        // context during creation.
        _initHiltInternal();
    }

        /**
         * volatile, so a manager published by one thread is seen fully built by other threads in
         * the double-checked locking of componentManager().
         */
        private volatile ActivityComponentManager componentManager;

    /**
     * A private lock object, so outside code cannot synchronize on it and contend with creating
     * the manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Makes inject a one-time operation even if the context-available callback fires more than
     * once.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // Inject as soon as a context is available
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Creates the component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists. The second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call to inject returns
            // without injecting again.
            injected = true;
            ((CountdownActivity_GeneratedInjector) generatedComponent())
                    .injectCountdownActivity(UnsafeCasts.<CountdownActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder assigns it only in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models with Hilt bindings come from Hilt and the rest
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras before any view
            // model needs a saved state handle.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
