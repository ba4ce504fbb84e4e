/*
 * Lets the activity component inject DetailTodoActivity; Hilt_DetailTodoActivity casts its
 * generated component to this type.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailTodoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailTodoActivity_GeneratedInjector {
  /**
   * Reached from inject once a context is available; the injected flag limits it to one call.
   */
  void injectDetailTodoActivity(DetailTodoActivity detailTodoActivity);
}
