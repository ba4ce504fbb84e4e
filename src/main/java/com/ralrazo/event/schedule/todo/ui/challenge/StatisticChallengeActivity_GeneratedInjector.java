/*
 * Hilt's generated activity component implements this interface; the activity's Hilt base casts
 * its component to it and calls the method to fill injected members.
 */
package com.ralrazo.event.schedule.todo.ui.challenge;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatisticChallengeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatisticChallengeActivity_GeneratedInjector {
  void injectStatisticChallengeActivity(StatisticChallengeActivity statisticChallengeActivity);
}
