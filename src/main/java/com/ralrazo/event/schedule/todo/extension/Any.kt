package com.ralrazo.event.schedule.todo.extension

import android.content.Context
import android.content.Intent
import android.os.Looper

/** The launcher intent of this app, or null when the package manager gives none. */
fun Context.getLaunchIntent(): Intent? = packageManager.getLaunchIntentForPackage(packageName)

/** Runs callback on a new thread when called on the main thread, otherwise right here. */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread { callback() }.start()
    } else {
        callback()
    }
}
