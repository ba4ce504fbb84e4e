package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.splash.SplashActivity_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.splash.SplashActivity_GeneratedInjector"
)
public class ExtraHiltDeps36 {
}
