/*
 * Pairs a captured target with an integer kind so that several screens can pass callbacks through
 * one Function0 class. invoke picks the handler by kind and casts the target to the type that
 * handler takes. Kinds 0 to 2 need a Runnable target, and every other kind needs a
 * ChooseCalendarBottomSheet, or invoke throws ClassCastException.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender;

import com.ralrazo.event.schedule.todo.ui.event.dialog.ChooseCalendarBottomSheet;
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingActivity;
import com.ralrazo.event.schedule.todo.ui.setting.PermissionActivity;

import kotlin.jvm.functions.Function0;

// Shared callback holding one captured object; the kind selects which callback runs.
public final class PermissionDispatchFunction implements Function0 {
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind.
     */
    public final Object target;

    public PermissionDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShowPermissionActivity.runAction((Runnable) this.target);
            case 1:
                return OnBoardingActivity.invokeRunnableUnit((Runnable) this.target);
            case 2:
                return PermissionActivity.runCalendarDenied((Runnable) this.target);
            default:
                return ChooseCalendarBottomSheet.googleCalendarChosen((ChooseCalendarBottomSheet) this.target);
        }
    }
}
