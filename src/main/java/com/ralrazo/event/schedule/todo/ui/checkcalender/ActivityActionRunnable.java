package com.ralrazo.event.schedule.todo.ui.checkcalender;

// Shared runnable holding one captured object; the kind selects which action runs.
public final class ActivityActionRunnable implements Runnable {
    /**
     * Every kind needs a ShowPermissionActivity target, or run throws ClassCastException. (A kind 0
     * arm for a PermissionCallback that exists nowhere, and that no caller used, is left out.)
     */
    public final int kind;
    public final Object target;

    public ActivityActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((ShowPermissionActivity) this.target).showHome();
                return;
        }
    }
}
