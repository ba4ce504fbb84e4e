package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import com.ralrazo.event.schedule.todo.data.model.TypeReminder;

import java.util.function.Function;

/**
 * kind sets the types expected at runtime. With 0, target must be a ReminderAtBottomSheet and arg
 * a TypeReminder; any other kind returns null. Wrong types throw ClassCastException.
 */
public final class FunctionDispatcher implements Function {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                return ReminderAtBottomSheet.toChooseTypeReminder((ReminderAtBottomSheet) target, (TypeReminder) arg);
            default:
                return null;
        }
    }
}
