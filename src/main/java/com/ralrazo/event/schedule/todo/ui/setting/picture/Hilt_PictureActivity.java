/*
 * Integrates a PictureActivity subclass with Hilt. A listener added in the constructor injects the
 * activity when its context is ready, and a flag limits that to once. The lazily built component
 * manager backs both injection and the saved-state holder. The holder is obtained after onCreate
 * and cleared in onDestroy; view models are made by Hilt's factory wrapping the superclass one.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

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

public abstract class Hilt_PictureActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
	public Hilt_PictureActivity(KClass<VM> id) {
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
	 * volatile makes the lock-free null check safe to read a manager that another thread created.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				if (componentManager == null) {
					// Second check under the lock keeps racing first callers from creating two
					// managers.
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
		// The holder is read only for a Hilt-generated Application; otherwise it remains null, so
		// onDestroy guards against that.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// An invalid holder receives the activity's default creation extras.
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
			// Set before injecting so a nested call is a no-op; the casts expect this to be a
			// PictureActivity.
			injected = true;
			((PictureActivity_GeneratedInjector) generatedComponent()).injectPictureActivity(UnsafeCasts.<PictureActivity>unsafeCast(this));
		}
	}
}
