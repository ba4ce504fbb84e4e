/*
 * Adds a setText shorthand that forwards to RemoteViews.setTextViewText.
 */
package com.ralrazo.event.schedule.todo.extension

import android.widget.RemoteViews

fun RemoteViews.setText(id: Int, text: String?) {
    setTextViewText(id, text)
}
