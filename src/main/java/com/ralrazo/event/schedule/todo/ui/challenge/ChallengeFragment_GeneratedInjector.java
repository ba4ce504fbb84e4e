/*
 * Hilt_ChallengeFragment casts its fragment component to this interface and calls
 * injectChallengeFragment once, on first attach, to fill the fragment's injected members.
 */
package com.ralrazo.event.schedule.todo.ui.challenge;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeFragment_GeneratedInjector {
  void injectChallengeFragment(ChallengeFragment challengeFragment);
}
