package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatDay_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatDay_GeneratedInjector"
)
public class FragmentModeRepeatDayHiltDeps {
}
