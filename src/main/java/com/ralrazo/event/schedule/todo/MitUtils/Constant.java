/*
 * Utility holder for app-wide static values and an overlay-permission check, which combines the
 * system query with an add-and-remove probe on older releases.
 */
package com.ralrazo.event.schedule.todo.MitUtils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

public class Constant {
    /**
     * Shared mutable static, readable and writable from anywhere in the app without
     * synchronization.
     */
    public static int position = 0;

    /**
     * The field's value is the same text as its name.
     */
    public static String ThemeColor = "ThemeColor";


    /**
     * The result is true if the system reports the overlay permission, or if a probe view can be
     * attached to the window manager; otherwise it is false.
     */
    public static boolean canDrawOverlays(Context context) {
        // From API 27 onward the system answer is returned as is, with no probe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(context);
        }
        // A positive answer is trusted at once, so the probe below runs only when the system check
        // says no.
        if (Settings.canDrawOverlays(context)) {
            return true;
        }
        // On older releases the permission check may be unreliable, so try adding an overlay view
        try {
            WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) {
                return false; //getSystemService might return null
            }
            View viewToAdd = new View(context);
            // The zero-sized, transparent, non-focusable and non-touchable view shows nothing and
            // takes no input while it is attached.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            // Removing the view right after adding it leaves nothing on screen; reaching the
            // return means the add succeeded.
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
