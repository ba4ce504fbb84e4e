/*
 * Installed in the activity component; Hilt_TodoStatisticActivity casts its generated component to
 * this type to inject itself.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TodoStatisticActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TodoStatisticActivity_GeneratedInjector {
  /**
   * Runs from the base class's inject, once a context is available, and only once per instance
   * because of its injected flag.
   */
  void injectTodoStatisticActivity(TodoStatisticActivity todoStatisticActivity);
}
