/*
 * Entry point through which the activity component injects an EventActivity's fields.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventActivity_GeneratedInjector {
  /**
   * Sets the activity's injected fields from bindings of the activity component this interface is
   * installed in.
   */
  void injectEventActivity(EventActivity eventActivity);
}
