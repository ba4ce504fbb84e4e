package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity_GeneratedInjector"
)
public class CountdownActivityHiltDeps {
}
