/*
 * Registers EmptyViewModel with Hilt's view model factory under its fully qualified class name.
 * BindsModule puts the instance into the view model map of each view model component, and
 * KeyModule adds the same name to the key set held by the activity-retained component. The factory
 * looks in the map only for names found in that set, so both strings must stay identical.
 */
package com.ralrazo.event.schedule.todo.ui.home.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt's modules for EmptyViewModel: the binding into the view model map and the key that marks it as a
 * Hilt view model.
 */
@OriginatingElement(topLevelClass = EmptyViewModel.class)
public final class EmptyViewModel_HiltModules {
  private EmptyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger builds the instance with EmptyViewModel's injected constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmptyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds above.
      return "com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel";
    }
  }
}
