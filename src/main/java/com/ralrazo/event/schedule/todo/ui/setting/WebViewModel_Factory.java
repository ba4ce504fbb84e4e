/*
 * Creates WebViewModel instances for Dagger. The factory is one shared instance held in a lazily
 * loaded holder class, and get returns a new view model on every call.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import dagger.internal.Factory;

public final class WebViewModel_Factory implements Factory<WebViewModel> {

    public static final class InstanceHolder {
        private static final WebViewModel_Factory INSTANCE = new WebViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static WebViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebViewModel newInstance() {
        return new WebViewModel();
    }

    @Override
    public WebViewModel get() {
        return newInstance();
    }
}
