/*
 * Sets a MonthView's appSharePrefs field from a provider. injectMembers asks the provider for a
 * value on each call and passes it to the static setter. The setter writes the field directly, so
 * the field must be visible from this package.
 */
package com.ralrazo.event.schedule.todo.calendar.views;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthView_MembersInjector implements MembersInjector<MonthView> {
   private final Provider<AppSharePrefs> appSharePrefsProvider;

   public MonthView_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider) {
      this.appSharePrefsProvider = appSharePrefsProvider;
   }

   public static MembersInjector<MonthView> create(Provider<AppSharePrefs> appSharePrefsProvider) {
      return new MonthView_MembersInjector(appSharePrefsProvider);
   }

   @Override
   public void injectMembers(MonthView instance) {
      injectAppSharePrefs(instance, appSharePrefsProvider.get());
   }

   public static void injectAppSharePrefs(MonthView instance, AppSharePrefs appSharePrefs) {
      instance.appSharePrefs = appSharePrefs;
   }
}
