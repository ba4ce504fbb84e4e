package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Hilt aggregation marker for the application root com.ralrazo.event.schedule.todo.app.MyApp.
 */
@AggregatedRoot(
    root = "com.ralrazo.event.schedule.todo.app.MyApp",
    rootPackage = "com.ralrazo.event.schedule.todo.app",
    originatingRoot = "com.ralrazo.event.schedule.todo.app.MyApp",
    originatingRootPackage = "com.ralrazo.event.schedule.todo.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MyApp",
    originatingRootSimpleNames = "MyApp"
)
public class _com_ralrazo_event_schedule_todo_app_MyApp {
}
