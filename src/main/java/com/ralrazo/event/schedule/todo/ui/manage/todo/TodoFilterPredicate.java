package com.ralrazo.event.schedule.todo.ui.manage.todo;

import com.ralrazo.event.schedule.todo.data.model.ChooseTypeReminder;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;

import java.util.function.Predicate;

/**
 * Kind 0 expects SubTaskItem elements, and every other kind expects ChooseTypeReminder. An element
 * of the wrong type throws ClassCastException.
 */
public final class TodoFilterPredicate implements Predicate {
    public final int kind;

    public TodoFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return TodoDailyFragment.isSubTaskCompleted((SubTaskItem) obj);
            default:
                return ((ChooseTypeReminder) obj).isSelected();
        }
    }
}
