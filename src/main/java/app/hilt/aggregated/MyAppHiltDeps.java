package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.app.MyApp_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.app.MyApp_GeneratedInjector"
)
public class MyAppHiltDeps {
}
