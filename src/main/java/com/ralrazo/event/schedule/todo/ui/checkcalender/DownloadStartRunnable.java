package com.ralrazo.event.schedule.todo.ui.checkcalender;

// Shared runnable holding one captured object; the kind selects which action runs.
public final class DownloadStartRunnable implements Runnable {
    /**
     * Kind 0 needs a PermissionCallback target. Any other kind, such as 1, needs a
     * ShowCalenderActivity, or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DownloadStartRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ShowPermissionActivity.PermissionCallback.proceed((ShowPermissionActivity.PermissionCallback) this.target);
                return;
            default:
                ShowCalenderActivity.triggerDownload((ShowCalenderActivity) this.target);
                return;
        }
    }
}
