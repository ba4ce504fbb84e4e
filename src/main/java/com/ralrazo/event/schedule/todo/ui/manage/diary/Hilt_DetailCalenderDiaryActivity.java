/*
 * Adds Hilt dependency injection to the diary detail screen on top of BaseActivity. The
 * constructor registers a context-available listener that injects once. componentManager lazily
 * builds a single ActivityComponentManager that generatedComponent, injection and the saved-state
 * holder all share. onCreate binds the saved-state holder and onDestroy clears it.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import android.app.Application;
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

public abstract class Hilt_DetailCalenderDiaryActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM,VB> implements GeneratedComponentManagerHolder {
    /**
     * This field is volatile so the double-checked lazy creation in componentManager sees a fully
     * built manager across threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    private void _initHiltInternal() {
        // Injection is deferred until a context is available, which happens during creation,
        // before onCreate's body needs the injected fields.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    public Hilt_DetailCalenderDiaryActivity(KClass<VM> kClass) {
        super(kClass);
        _initHiltInternal();
    }

    private void initSavedStateHandleHolder(){
        final Application application = getApplication();
        // The holder is only set up when the Application exposes a component. Otherwise it stays
        // null and onDestroy skips clearing it.
        if(application instanceof GeneratedComponentManager){
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets its extras from the default view-model creation extras so
            // that saved state can be created.
            if(savedStateHandleHolder.isInvalid()){
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }

    }


    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }


    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The Hilt factory wraps the superclass factory, which remains the fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject(){
        // The flag makes injection run at most once, even if inject is called again.
        if(!injected){
            injected = true;
            DetailCalenderDiaryActivity_GeneratedInjector _injector = (DetailCalenderDiaryActivity_GeneratedInjector) generatedComponent();
            ((DetailCalenderDiaryActivity_GeneratedInjector)_injector).injectDetailCalenderDiaryActivity(UnsafeCasts.unsafeCast(this));

        }
    }
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(savedStateHandleHolder != null){
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager(){
        // This is double-checked locking: the lock is taken only while the manager is unset, and
        // the second check stops a racing thread from creating a second manager.
        if(componentManager == null){
            synchronized (componentManagerLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
