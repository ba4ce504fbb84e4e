/*
 * Supplies CustomBgViewModel instances for Dagger through one shared factory object, kept in a
 * nested holder class and built on first use; every get() call returns a new view model.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel;

import dagger.internal.Factory;

public final class CustomBgViewModel_Factory implements Factory<CustomBgViewModel> {
    @Override
    public CustomBgViewModel get() {
        return newInstance();
    }

    public static CustomBgViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CustomBgViewModel newInstance() {
        return new CustomBgViewModel();
    }

    /**
     * INSTANCE is created when create() first reads it, so the shared factory does not exist until
     * needed.
     */
    public static final class InstanceHolder {
        private static final CustomBgViewModel_Factory INSTANCE = new CustomBgViewModel_Factory();

        private InstanceHolder() {}
    }
}
