/*
 * Base for a custom View that injects its dependencies through Hilt as soon as the View superclass
 * constructor returns. Each of the four constructors calls inject. inject gets the generated
 * component from the component manager, casts it to the MonthView injector and injects this
 * instance as a MonthView. The injected flag makes any later inject call do nothing.
 */
package com.ralrazo.event.schedule.todo.calendar.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MonthView extends View implements GeneratedComponentManagerHolder {
   private ViewComponentManager componentManager;
   private boolean injected = false;

   public Hilt_MonthView(Context context) {
      super(context);
      this.inject();
   }

   public ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MonthView_GeneratedInjector)this.generatedComponent()).injectMonthView((MonthView)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final ViewComponentManager componentManager() {
      // The manager is built on first access, so the first inject call, made from a constructor,
      // is what creates it.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   public Hilt_MonthView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.inject();
   }

   public Hilt_MonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inject();
   }

   @TargetApi(21)
   public Hilt_MonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.inject();
   }
}
