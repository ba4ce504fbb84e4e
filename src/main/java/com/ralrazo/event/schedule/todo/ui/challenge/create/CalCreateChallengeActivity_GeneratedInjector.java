/*
 * Hilt's generated activity component implements this entry point, and the activity's Hilt base
 * casts to it and calls the method to fill injected members.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalCreateChallengeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalCreateChallengeActivity_GeneratedInjector {
  void injectCalCreateChallengeActivity(CalCreateChallengeActivity calCreateChallengeActivity);
}
