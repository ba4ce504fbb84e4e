package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.background_effect.CreateBackgroundActivity_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.setting.background_effect.CreateBackgroundActivity_GeneratedInjector"
)
public class ExtraHiltDeps26 {
}
