package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel_HiltModules.KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel_HiltModules.KeyModule"
)
public class EventFragmentViewModelKeyDeps {
}
