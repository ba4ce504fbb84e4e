/*
 * Registers ChallengeViewModel under a single string, its fully qualified class name, which
 * appears twice below and must match exactly in both.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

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
 * Hilt's modules for ChallengeViewModel: BindsModule puts it in the view model map, KeyModule adds its class
 * name to the keys that Hilt's view model factory serves.
 */
@OriginatingElement(
    topLevelClass = ChallengeViewModel.class
)
public final class ChallengeViewModel_HiltModules {
  private ChallengeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set lives in the activity-retained component; without this entry the factory does
     * not treat the class as a Hilt view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel";
    }
  }
}
