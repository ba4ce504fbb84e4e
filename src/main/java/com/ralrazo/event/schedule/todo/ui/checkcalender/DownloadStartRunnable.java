package com.ralrazo.event.schedule.todo.ui.checkcalender;

// Shared runnable holding one captured object; the kind selects which action runs.
public final class DownloadStartRunnable implements Runnable {
    /**
     * Every kind, such as 1, needs a ShowCalenderActivity target, or run throws ClassCastException.
     * (A kind 0 arm for a PermissionCallback that exists nowhere, and that no caller used, is left
     * out.)
     */
    public final int kind;
    public final Object target;

    public DownloadStartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ShowCalenderActivity.triggerDownload((ShowCalenderActivity) this.target);
                return;
        }
    }
}
