package com.ralrazo.event.schedule.todo.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Sorts the result of a runtime permission request for a PermissionResultListener.
 */
public class PermissionUtils {

    /**
     * Ignores results of other requests than expectedCode. When every permission was granted the
     * listener hears onPermissionGranted. Otherwise, if the system would still explain a refused
     * permission, onPermissionRationaleShouldBeShown; if not (the user chose "don't ask again"),
     * onPermissionPermanentlyDenied.
     */
    public static void handleOnRequestPermissionResult(Activity activity, int expectedCode, int requestCode,
                                                       String[] permissions, int[] grantResults,
                                                       PermissionResultListener listener) {
        if (requestCode != expectedCode || listener == null || grantResults == null || grantResults.length == 0) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        boolean rationale = false;
        if (grantResults != null) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (permissions != null && i < permissions.length
                            && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        rationale = true;
                    }
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else if (rationale) {
            listener.onPermissionRationaleShouldBeShown();
        } else {
            listener.onPermissionPermanentlyDenied();
        }
    }
}
