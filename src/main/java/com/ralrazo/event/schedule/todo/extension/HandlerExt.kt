package com.ralrazo.event.schedule.todo.extension

import android.os.Handler
import android.os.Looper

object HandlerExt {
    /** Runs action after delay ms on handler, by default on the main thread. */
    @JvmStatic
    @JvmOverloads
    fun runDelayed(delay: Long, handler: Handler? = null, action: () -> Unit) {
        (handler ?: Handler(Looper.getMainLooper())).postDelayed({ action() }, delay)
    }
}

fun runDelayed(delay: Long, handler: Handler? = null, action: () -> Unit) =
    HandlerExt.runDelayed(delay, handler, action)
