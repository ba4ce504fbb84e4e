package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.event.activity.DetailEventActivity_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.event.activity.DetailEventActivity_GeneratedInjector"
)
public class ExtraHiltDeps3 {
}
