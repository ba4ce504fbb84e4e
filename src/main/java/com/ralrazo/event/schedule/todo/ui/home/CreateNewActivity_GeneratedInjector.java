package com.ralrazo.event.schedule.todo.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_CreateNewActivity has the activity component inject CreateNewActivity.
 */
@OriginatingElement(topLevelClass = CreateNewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateNewActivity_GeneratedInjector {
  void injectCreateNewActivity(CreateNewActivity createNewActivity);
}
