/*
 * Carries a DetailEventActivity$5 and a ProgressBar into a Runnable that forwards both to one of
 * two static methods on DetailEventActivity$5, chosen by the mode given at construction.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity;

import android.widget.ProgressBar;

public final /* synthetic */ class ProgressUpdateRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ DetailEventActivity$5 owner;
    public final /* synthetic */ ProgressBar progressBar;

    public /* synthetic */ ProgressUpdateRunnable(DetailEventActivity$5 detailEventActivity$5, ProgressBar progressBar, int i) {
        this.mode = i;
        this.owner = detailEventActivity$5;
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls b; any other value calls l, so any nonzero mode reaches l.
        switch (this.mode) {
            case 0:
                DetailEventActivity$5.b(this.owner, this.progressBar);
                return;
            default:
                DetailEventActivity$5.l(this.owner, this.progressBar);
                return;
        }
    }
}
