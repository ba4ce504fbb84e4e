/*
 * Receives change and delete actions from the reminder type adapter and applies them to a
 * ReminderView. A change opens the reminder bottom sheet for the chosen type. A delete removes
 * every matching entry from the view's reminder list and then reloads the view so it shows the
 * shorter list.
 */
package com.ralrazo.event.schedule.todo.ui.event.widget.reminderview;


import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.ui.event.adapter.ReminderTypeAdapter;

public class ReminderViewFinishInflate implements ReminderTypeAdapter.OnReminderTypeListener {
    ReminderView reminderView;

    public ReminderViewFinishInflate(ReminderView reminderView) {
        this.reminderView = reminderView;
    }

    public static boolean isSameReminder(ReminderViewFinishInflate reminderViewFinishInflate, TypeReminder typeReminder, TypeReminder typeReminder2) {
        return reminderViewFinishInflate.matchReminder(typeReminder, typeReminder2);
    }

    private boolean matchReminder(TypeReminder typeReminder, TypeReminder typeReminder2) {
        return funReminder(typeReminder, typeReminder2);
    }

    public boolean funReminder(TypeReminder typeReminder, TypeReminder typeReminder2) {
        // TypeReminder is an enum, so this identity check is the same as value equality.
        return typeReminder == typeReminder2;
    }


    @Override
    public void onChange(TypeReminder typeReminder) {
        reminderView.showReminderBottomSheet(typeReminder);
    }

    @Override
    public void onDelete(TypeReminder typeReminder) {
        // removeIf drops every entry equal to the deleted type, including duplicates. reloadData
        // must follow, or the view keeps showing the removed reminder.
        reminderView.getReminders().removeIf(it -> isSameReminder(this, it, typeReminder));
        reminderView.reloadData();
    }
}
