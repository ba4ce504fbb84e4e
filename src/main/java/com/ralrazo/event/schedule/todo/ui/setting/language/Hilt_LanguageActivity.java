/*
 * Connects a LanguageActivity subclass to Hilt. The constructor registers a listener that injects
 * the activity once its context is available. The component manager is built lazily and used both
 * for injection and for saved state. A saved-state holder is fetched after onCreate and cleared in
 * onDestroy, and view models come from Hilt's activity factory wrapped around the superclass
 * factory.
 */
package com.ralrazo.event.schedule.todo.ui.setting.language;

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

public abstract class Hilt_LanguageActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
	public Hilt_LanguageActivity(KClass<VM> id) {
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
	 * volatile lets the unlocked null check in componentManager() see a fully built manager that
	 * another thread published.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				// Checked again under the lock so two threads that both passed the first check
				// still create only one manager.
				if (componentManager == null) {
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
		// If the Application is not a Hilt component holder, the field stays null, which is why
		// onDestroy checks it before clearing.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// An invalid holder has no creation extras yet, so it gets the activity's default
			// ones.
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
			// The flag is set before injecting, so a nested call returns at once; the casts
			// require the concrete class to be LanguageActivity.
			injected = true;
			((LanguageActivity_GeneratedInjector) generatedComponent()).injectLanguageActivity(UnsafeCasts.<LanguageActivity>unsafeCast(this));
		}
	}
}
