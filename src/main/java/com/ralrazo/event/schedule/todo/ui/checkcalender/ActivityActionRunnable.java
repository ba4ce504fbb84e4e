package com.ralrazo.event.schedule.todo.ui.checkcalender;

// Shared runnable holding one captured object; the kind selects which action runs.
public final class ActivityActionRunnable implements Runnable {
    /**
     * Kind 0 needs a PermissionCallback target. Any other kind needs a ShowPermissionActivity, or
     * run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ShowPermissionActivity.PermissionCallback.proceedAlternate((ShowPermissionActivity.PermissionCallback) this.target);
                return;
            default:
                ((ShowPermissionActivity) this.target).showHome();
                return;
        }
    }
}
