/*
 * Adapts a DetailEventActivity$5 and a ProgressBar into a Kotlin Function0, so code that expects a
 * no-argument function gets one of two static results, computed on demand from that owner and bar.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProgressResultFunction implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ DetailEventActivity$5 owner;
    public final /* synthetic */ ProgressBar progressBar;

    public /* synthetic */ ProgressResultFunction(DetailEventActivity$5 detailEventActivity$5, ProgressBar progressBar, int i) {
        this.mode = i;
        this.owner = detailEventActivity$5;
        this.progressBar = progressBar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 returns m's result and any other mode returns i's, passed back unchanged as
        // Object.
        switch (this.mode) {
            case 0:
                return DetailEventActivity$5.m(this.owner, this.progressBar);
            default:
                return DetailEventActivity$5.i(this.owner, this.progressBar);
        }
    }
}
