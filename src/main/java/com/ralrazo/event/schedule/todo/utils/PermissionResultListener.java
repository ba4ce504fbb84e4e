package com.ralrazo.event.schedule.todo.utils;

/**
 * Outcome of a runtime permission request, as sorted by PermissionUtils.
 */
public interface PermissionResultListener {

    void onPermissionGranted();

    void onPermissionPermanentlyDenied();

    void onPermissionRationaleShouldBeShown();
}
