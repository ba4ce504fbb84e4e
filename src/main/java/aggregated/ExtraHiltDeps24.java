package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectViewModel_HiltModules.BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectViewModel_HiltModules.BindsModule"
)
public class ExtraHiltDeps24 {
}
