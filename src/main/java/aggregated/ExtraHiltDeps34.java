package aggregated;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregation marker for com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.TodayEventFragment_GeneratedInjector.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.TodayEventFragment_GeneratedInjector"
)
public class ExtraHiltDeps34 {
}
