/*
 * Hands the string from CustomBgViewModel_HiltModules.KeyModule to Dagger through one shared
 * factory instance, and stops with an error if the module returns null.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomBgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CustomBgViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get() and provide() return the same value: the key module's string after its null check.
     */
    public static String provide() {
        String string = CustomBgViewModel_HiltModules.KeyModule.provide();
        // checkNotNullFromProvides throws when the value is null, so neither get() nor provide()
        // ever returns null to the caller.
        Preconditions.checkNotNullFromProvides(string);
        return string;
    }

    public static final class InstanceHolder {
        private static final CustomBgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomBgViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
