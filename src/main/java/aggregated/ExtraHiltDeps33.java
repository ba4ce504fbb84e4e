package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.NearlyCountdownFragment_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.NearlyCountdownFragment_GeneratedInjector"
)
public class ExtraHiltDeps33 {
}
