package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.calendar.views.MonthView_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.calendar.views.MonthView_GeneratedInjector"
)
public class MonthViewHiltDeps {
}
