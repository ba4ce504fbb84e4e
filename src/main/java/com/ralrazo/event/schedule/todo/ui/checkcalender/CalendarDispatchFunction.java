/*
 * Maps an integer kind to one of three screens' no-argument callbacks, so one Function0 class can
 * serve several call sites: kind 0 goes to ShowCalenderActivity, 1 to OnBoardingActivity, and
 * every other value to YourCalendarActivity.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender;

import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingActivity;
import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; the kind selects which screen's callback runs.
public final class CalendarDispatchFunction implements Function0 {
    public final int kind;

    public CalendarDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShowCalenderActivity.doNothing();
            case 1:
                return OnBoardingActivity.returnNullUnitAlt();
            // Any kind other than 0 or 1, negatives included, ends up here.
            default:
                return YourCalendarActivity.onRationaleDismissed();
        }
    }
}
