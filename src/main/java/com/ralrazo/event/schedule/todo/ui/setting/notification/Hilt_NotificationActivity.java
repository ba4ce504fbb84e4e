/*
 * Hooks a NotificationActivity subclass into Hilt. Injection is triggered by a context-available
 * listener added in the constructor, and a flag limits it to one run. The component manager behind
 * that injection is created on first use and also supplies the saved-state holder. onCreate
 * fetches the holder, onDestroy clears it, and view model creation goes through Hilt's factory
 * layered over the superclass's own factory.
 */
package com.ralrazo.event.schedule.todo.ui.setting.notification;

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

public abstract class Hilt_NotificationActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
	public Hilt_NotificationActivity(KClass<VM> id) {
		super(id);
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				 inject(); 
			}
		});
	}

	/**
	 * Marked volatile so the first null check, made without the lock, never sees a
	 * half-constructed manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				if (componentManager == null) {
					// Reached only when the second check, inside the lock, still finds null, so
					// concurrent first calls share one instance.
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	private SavedStateHandleHolder savedStateHandleHolder;

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof GeneratedComponentManager) {
			// Set only when the Application is a Hilt component holder; otherwise it stays null
			// and onDestroy skips clear().
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// A holder without extras is given the activity's default view model creation extras.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	private boolean injected = false;

	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	public void inject() {
		if (!injected) {
			// Flag first, then inject, so re-entry does nothing; the casts hold only if this
			// object really is a NotificationActivity.
			injected = true;
			((NotificationActivity_GeneratedInjector) generatedComponent()).injectNotificationActivity(UnsafeCasts.<NotificationActivity>unsafeCast(this));
		}
	}
}
