/*
 * Sets the appSharePrefs field of a ChangeSoundDialog from a provider, which Dagger calls after
 * the dialog is constructed. Each injectMembers call takes a value from the provider. The static
 * helper sets the field directly from an instance that is passed in.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeSoundDialog_MembersInjector implements MembersInjector<ChangeSoundDialog> {
    private final Provider<AppSharePrefs> appSharePrefsProvider;

    public ChangeSoundDialog_MembersInjector(Provider<AppSharePrefs> appSharePrefsProvider) {
        this.appSharePrefsProvider = appSharePrefsProvider;
    }

    public static MembersInjector<ChangeSoundDialog> create(Provider<AppSharePrefs> appSharePrefsProvider) {
        return new ChangeSoundDialog_MembersInjector(appSharePrefsProvider);
    }

    public static void injectAppSharePrefs(ChangeSoundDialog instance, AppSharePrefs appSharePrefs) {
        instance.appSharePrefs = appSharePrefs;
    }

    @Override
    public void injectMembers(ChangeSoundDialog instance) {
        injectAppSharePrefs(instance, this.appSharePrefsProvider.get());
    }
}
