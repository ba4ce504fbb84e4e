package com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel;

import z2.b;
import z2.c;

public final class CustomBgViewModel_HiltModules_KeyModule_ProvideFactory implements c {
    @Override
    public String get() {
        return provide();
    }

    public static CustomBgViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get() and provide() return the same value: the key module's string after it passes through
     * b.b.
     */
    public static String provide() {
        String string = CustomBgViewModel_HiltModules.KeyModule.provide();
        b.b(string);
        return string;
    }

    /**
     * The holder defers creating the shared instance until create() first runs.
     */
    public static final class InstanceHolder {
        private static final CustomBgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomBgViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
