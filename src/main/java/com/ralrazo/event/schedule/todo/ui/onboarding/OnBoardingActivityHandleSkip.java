/*
 * Kotlin Function0 adapter used by the skip route. When invoked after the calendar request, it
 * calls OnBoardingActivity.showPermissionCalendar and returns Unit.INSTANCE.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OnBoardingActivityHandleSkip implements Function0<Unit> {
    OnBoardingActivity onBoardingActivity;

    public OnBoardingActivityHandleSkip(OnBoardingActivity onBoardingActivity) {
        this.onBoardingActivity = onBoardingActivity;
    }

    public void showPermissionCalendar() {
        onBoardingActivity.showPermissionCalendar();
    }

    @Override
    public Unit invoke() {
        showPermissionCalendar();
        return Unit.INSTANCE;
    }
}
