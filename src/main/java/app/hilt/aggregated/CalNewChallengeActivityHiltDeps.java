package app.hilt.aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.challenge.create.CalNewChallengeActivity_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.challenge.create.CalNewChallengeActivity_GeneratedInjector"
)
public class CalNewChallengeActivityHiltDeps {
}
