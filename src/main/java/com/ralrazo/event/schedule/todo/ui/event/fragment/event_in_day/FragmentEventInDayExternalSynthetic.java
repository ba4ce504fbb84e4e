package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the hour column: it takes every touch, so the hour labels only move with the
 * day pages, through WeekFragmentListener.scrollTo.
 */
public final class FragmentEventInDayExternalSynthetic implements View.OnTouchListener {
    public static final FragmentEventInDayExternalSynthetic INSTANCE = new FragmentEventInDayExternalSynthetic();

    private FragmentEventInDayExternalSynthetic() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
