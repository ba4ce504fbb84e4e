package com.ralrazo.event.schedule.todo.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

object EditTextExt {
    /**
     * Lets a multi-line EditText inside a scrolling parent scroll its own text: while it has focus,
     * a touch on it keeps the parent from taking the gesture until the finger is lifted.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun enableScrollText(editText: EditText) {
        editText.isVerticalScrollBarEnabled = true
        editText.setOnTouchListener { view, event ->
            if (view.hasFocus()) {
                view.parent?.requestDisallowInterceptTouchEvent(true)
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }
}

fun EditText.enableScrollText() = EditTextExt.enableScrollText(this)
