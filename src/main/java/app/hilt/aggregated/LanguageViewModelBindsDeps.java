package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel_HiltModules.BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel_HiltModules.BindsModule"
)
public class LanguageViewModelBindsDeps {
}
