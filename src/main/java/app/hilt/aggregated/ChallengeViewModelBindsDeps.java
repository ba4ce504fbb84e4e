package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel_HiltModules.BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel_HiltModules.BindsModule"
)
public class ChallengeViewModelBindsDeps {
}
