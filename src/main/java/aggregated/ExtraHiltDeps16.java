package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.manage.todo.TodoDailyFragment_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.manage.todo.TodoDailyFragment_GeneratedInjector"
)
public class ExtraHiltDeps16 {
}
