package com.ralrazo.event.schedule.todo.ui.manage.todo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps initCalendar as a Kotlin Function0, so HandlerExt can call it.
 */
class TodoDailyFragmentInitialize implements Function0<Unit> {
    TodoDailyFragment todoDailyFragment;
    public TodoDailyFragmentInitialize(TodoDailyFragment todoDailyFragment) {
        this.todoDailyFragment = todoDailyFragment;
    }

    /**
     * Exceptions are caught and reported, so a failed setup leaves the calendar unconfigured
     * without crashing.
     */
    public void initCalendar() {
        try {
            todoDailyFragment.initCalendar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Unit invoke() {
        initCalendar();
        return Unit.INSTANCE;
    }
}
