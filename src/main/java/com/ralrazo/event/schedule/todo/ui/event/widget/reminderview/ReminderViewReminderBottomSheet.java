/*
 * Handles the Done click from the reminder-time bottom sheet for a ReminderView. It removes the
 * reminder being edited, if there is one, appends the chosen reminder and sorts the list. It then
 * reloads the view. The sort order is the reverse of TypeReminder's declaration order, so
 * constants declared later come first.
 */
package com.ralrazo.event.schedule.todo.ui.event.widget.reminderview;

import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.ReminderAtBottomSheet;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public class ReminderViewReminderBottomSheet implements ReminderAtBottomSheet.ClickDone {
    
    /**
     * This is the reminder being edited. Null means a new reminder is being added, so nothing is
     * removed.
     */
    TypeReminder typeReminder;
    ReminderView reminderView;
    
    public ReminderViewReminderBottomSheet(TypeReminder typeReminder, ReminderView reminderView) {
        this.typeReminder = typeReminder;
        this.reminderView = reminderView;
    }
    public static int compareReminderOrder(TypeReminder t1, TypeReminder t2) {
        return compareByOrder(t1, t2);
    }

    public static boolean isSameReminder(TypeReminder t1, TypeReminder t2) {
        return matchesReminder(t1, t2);
    }

    private static boolean matchesReminder(TypeReminder t1, TypeReminder t2) {
        return t1 == t2;
    }

    /**
     * The index in the reversed values array decides the order. For example, with constants A, B,
     * C the reversed array is [C, B, A], so C gets 0 and A gets 2, and C sorts ahead of A.
     */
    private static int compareByOrder(TypeReminder t1, TypeReminder t2) {
        return ComparisonsKt.compareValues(
                ArraysKt.reversed(TypeReminder.values()).indexOf(t1),
                ArraysKt.reversed(TypeReminder.values()).indexOf(t2)
        );
    }

    @Override
    public void onClickDone(TypeReminder it) {
        if (typeReminder != null) {
            reminderView.getReminders().removeIf(t -> isSameReminder(t, typeReminder));
        }
        // The new entry is appended at the end and only reaches its proper place through the sort
        // that follows.
        reminderView.getReminders().add(it);

        ArrayList<TypeReminder> arrayList = reminderView.getReminders();
        // Sorting a list of zero or one entries cannot change it, so sortWith is skipped.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, ReminderViewReminderBottomSheet::compareReminderOrder);
        }

        reminderView.reloadData();
    }
}
