/*
 * Asserts in one call that a view is reachable before a test taps it. shown() drains the main
 * looper, checks visibility and size, asks the ancestors to scroll the view's whole rectangle on
 * screen, drains again, then checks that the view's center lies in its visible area. It returns
 * the view so calls can be chained.
 */
package com.ralrazo.event.schedule.todo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

/** Test check: a view that a person taps is shown, has a size and, after scrolling, lies inside its window. */
public final class Reach {
    private Reach() {
    }

    public static <T extends View> T shown(T view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Failure messages use the resource entry name, or toString() for a view without an id.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Returns false when no part of the view is visible, which fails the check below.
        boolean inWindow = view.getGlobalVisibleRect(visible);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        assertTrue(name + " lies outside the window", inWindow && visible.contains(x, y));
        return view;
    }
}
