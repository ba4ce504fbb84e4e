package com.ralrazo.event.schedule.todo.extension

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

object ActivityExt {
    /** Adds each pair as an extra of the intent (keys with their values, as bundleOf takes them). */
    @JvmStatic
    fun putExtras(intent: Intent, vararg pairs: Pair<String, Any?>) {
        if (pairs.isNotEmpty()) intent.putExtras(bundleOf(*pairs))
    }

    /** The width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}

fun Intent.putExtras(vararg pairs: Pair<String, Any?>) = ActivityExt.putExtras(this, *pairs)
