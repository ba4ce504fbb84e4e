/*
 * Has the same no-op shape as CreateEventDialogDataTo: a single shared instance takes a Long,
 * ignores it, and returns Unit.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class CreateEventDialogUpdateDataTo implements Function1<Long, Unit> {
    public static CreateEventDialogUpdateDataTo INSTANCE = new CreateEventDialogUpdateDataTo();

    public void invoke(long l) {}

    @Override
    public Unit invoke(Long l) {
        // The boxed argument is unboxed first, so null is not accepted.
        invoke(l.longValue());
        return Unit.INSTANCE;
    }
}
