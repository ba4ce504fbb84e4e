/*
 * Wraps ChallengeFragment.initCalendar as a Kotlin no-argument function returning Unit, so it can
 * be passed where a () -> Unit is expected; any exception from the call is printed and swallowed.
 */
package com.ralrazo.event.schedule.todo.ui.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChallengeFragmentInitData implements Function0<Unit> {
    ChallengeFragment challengeFragment;

    public ChallengeFragmentInitData(ChallengeFragment challengeFragment) {
        this.challengeFragment = challengeFragment;
    }

    public void initCalendar() {
        try {
            challengeFragment.initCalendar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Unit invoke() {
        initCalendar();
        return Unit.INSTANCE;
    }
}
