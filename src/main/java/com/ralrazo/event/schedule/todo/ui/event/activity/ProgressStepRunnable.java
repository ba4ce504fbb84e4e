/*
 * Binds a DetailEventActivity$5 and a ProgressBar to a Runnable whose mode, set once in the
 * constructor, chooses which of three static methods on DetailEventActivity$5 is called with them.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity;

import android.widget.ProgressBar;

public final /* synthetic */ class ProgressStepRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ DetailEventActivity$5 owner;
    public final /* synthetic */ ProgressBar progressBar;

    public /* synthetic */ ProgressStepRunnable(DetailEventActivity$5 detailEventActivity$5, ProgressBar progressBar, int i) {
        this.mode = i;
        this.owner = detailEventActivity$5;
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls d and mode 1 calls c; every other value, not just 2, falls through to g.
        switch (this.mode) {
            case 0:
                DetailEventActivity$5.d(this.owner, this.progressBar);
                return;
            case 1:
                DetailEventActivity$5.c(this.owner, this.progressBar);
                return;
            default:
                DetailEventActivity$5.g(this.owner, this.progressBar);
                return;
        }
    }
}
