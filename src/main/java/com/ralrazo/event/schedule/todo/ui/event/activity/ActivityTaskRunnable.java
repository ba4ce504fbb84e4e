/*
 * Wraps a DetailEventActivity$5 and a mode so that one of two static handlers on
 * DetailEventActivity$5 can run later as a Runnable, with owner passed to it.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity;

public final /* synthetic */ class ActivityTaskRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ DetailEventActivity$5 owner;

    public /* synthetic */ ActivityTaskRunnable(DetailEventActivity$5 detailEventActivity$5, int i) {
        this.mode = i;
        this.owner = detailEventActivity$5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 selects k; any other value, negative ones included, selects h.
        switch (this.mode) {
            case 0:
                DetailEventActivity$5.k(this.owner);
                return;
            default:
                DetailEventActivity$5.h(this.owner);
                return;
        }
    }
}
