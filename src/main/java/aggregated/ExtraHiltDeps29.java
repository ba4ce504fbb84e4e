package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel_HiltModules.KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel_HiltModules.KeyModule"
)
public class ExtraHiltDeps29 {
}
