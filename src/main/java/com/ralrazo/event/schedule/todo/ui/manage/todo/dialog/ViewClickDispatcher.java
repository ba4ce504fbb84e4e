package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import android.view.View;

import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;

/**
 * kind picks the handler and fixes the type target must have. 0 expects a ReminderAtBottomSheet, 1
 * a YourCalendarActivity; any other kind does nothing. A mismatched target throws
 * ClassCastException on click.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReminderAtBottomSheet.dismissFromClick((ReminderAtBottomSheet) target, view);
                break;
            case 1:
                YourCalendarActivity.onBackClick((YourCalendarActivity) target, view);
                break;
            default:
                break;
        }
    }
}
