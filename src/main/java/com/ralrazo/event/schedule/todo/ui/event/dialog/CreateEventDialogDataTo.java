/*
 * Provides a shared Function1<Long, Unit> that accepts a long, does nothing, and returns Unit.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class CreateEventDialogDataTo implements Function1<Long, Unit> {
    public static CreateEventDialogDataTo INSTANCE = new CreateEventDialogDataTo();

    public void invoke(long l) {}

    @Override
    public Unit invoke(Long l) {
        // Unboxing means a null argument throws NullPointerException.
        invoke(l.longValue());
        return Unit.INSTANCE;
    }
}
