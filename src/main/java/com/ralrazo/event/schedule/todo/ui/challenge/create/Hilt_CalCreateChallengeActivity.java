/*
 * Hilt base class that CalCreateChallengeActivity extends in place of BaseActivity. It builds the
 * activity's dependency component lazily and injects the activity once the activity's context is
 * available. componentManager creates the ActivityComponentManager under a lock, and
 * generatedComponent and inject both go through it. onCreate attaches the SavedStateHandleHolder
 * and onDestroy clears it. View models are created through a factory that Hilt wraps around the
 * inherited one.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create;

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

public abstract class Hilt_CalCreateChallengeActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
   /**
    * The field is volatile, so the unlocked first read in componentManager sees a manager that
    * another thread has fully assigned.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * This flag guards inject, so fields are filled at most once even if the context callback fires
    * again.
    */
   private boolean injected = false;

   public Hilt_CalCreateChallengeActivity(KClass<VM> viewModelClass) {
      super(viewModelClass);
      // Registering the listener in the constructor means inject runs as soon as a context is
      // available, without the subclass having to call it.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_CalCreateChallengeActivity.this.inject();
         }
      }));
   }

   private void initSavedStateHandleHolder() {
      // Only an application that implements GeneratedComponentManager can supply a holder.
      // Otherwise the field stays null, and onDestroy skips the clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder has no creation extras yet, so it is given the activity's default
         // view-model creation extras.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory in Hilt's activity factory, so view models requested by this
      // activity can be built from the component.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The component is cast to the activity's injector interface, which fills the injected
      // fields of this instance. It is cast to CalCreateChallengeActivity because only that
      // subclass is injected here.
      if (!this.injected) {
         this.injected = true;
         ((CalCreateChallengeActivity_GeneratedInjector)this.generatedComponent()).injectCalCreateChallengeActivity((CalCreateChallengeActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking creates one manager even if threads race. The second null check
      // inside the lock stops a thread that was waiting on the lock from replacing a manager that
      // is already built.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
