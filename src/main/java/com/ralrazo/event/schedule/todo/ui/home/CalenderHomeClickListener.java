/*
 * Shared click listener for three controls on CalenderHomeActivity, chosen by the action code
 * passed to the constructor. Code 0 moves to the previous month and code 1 to the next month. Any
 * other value opens the add flow. Each case calls a static method on the activity.
 */
package com.ralrazo.event.schedule.todo.ui.home;

import android.view.View;

public final class CalenderHomeClickListener implements View.OnClickListener {
    public final int action;
    public final CalenderHomeActivity activity;

    public CalenderHomeClickListener(CalenderHomeActivity calenderHomeActivity, int action) {
        this.action = action;
        this.activity = calenderHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        CalenderHomeActivity calenderHomeActivity = this.activity;
        switch (currentAction) {
            case 0:
                CalenderHomeActivity.onPreviousMonthClick(calenderHomeActivity, view);
                return;
            case 1:
                CalenderHomeActivity.onNextMonthClick(calenderHomeActivity, view);
                return;
            // Every code other than 0 or 1, negative ones included, ends up here.
            default:
                CalenderHomeActivity.onAddClick(calenderHomeActivity, view);
                return;
        }
    }
}
