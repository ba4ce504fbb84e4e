/*
 * Kotlin no-argument callback bound to a ReminderView. When invoked, it sets the view's isTouched
 * flag back to false and returns Unit, which is the result a Kotlin Function0 caller expects.
 */
package com.ralrazo.event.schedule.todo.ui.event.widget.reminderview;

import com.ralrazo.event.schedule.todo.databinding.ItemReminderViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReminderViewInitialized implements Function0<Unit> {
    boolean isChecked;
    ReminderView reminderView;
    ItemReminderViewBinding itemReminderViewBinding;

    public ReminderViewInitialized(boolean isChecked, ReminderView reminderView, ItemReminderViewBinding itemReminderViewBinding) {
        this.isChecked = isChecked;
        this.reminderView = reminderView;
        this.itemReminderViewBinding = itemReminderViewBinding;
    }

    public void returnUnit() {
        reminderView.isTouched = false;
    }


    @Override
    public Unit invoke() {
        // Unit.INSTANCE is the only value of Kotlin's Unit, so Kotlin code sees this call as
        // returning nothing.
        returnUnit();
        return Unit.INSTANCE;
    }
}
