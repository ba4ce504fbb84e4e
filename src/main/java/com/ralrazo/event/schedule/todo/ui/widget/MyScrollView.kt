/*
 * ScrollView that passes each change of scroll position to one optional listener and can have
 * touch scrolling switched off. When isScrollable is false, both touch handling and interception
 * return false, so fingers neither scroll it nor have gestures taken from its children. Scrolls
 * made in code still reach the listener.
 */
package com.ralrazo.event.schedule.todo.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * ScrollView that reports its scroll position to a listener and can be kept from scrolling by
 * touch (isScrollable = false).
 */
class MyScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    var isScrollable = true
    private var scrollViewListener: ScrollViewListener? = null

    fun setOnScrollviewListener(scrollViewListener: ScrollViewListener?) {
        this.scrollViewListener = scrollViewListener
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollViewListener?.onScrollChanged(this, x, y, oldx, oldy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the gesture unconsumed, so the touch goes on to the parent.
        return if (isScrollable) super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollable) super.onInterceptTouchEvent(ev) else false
    }

    interface ScrollViewListener {
        fun onScrollChanged(scrollView: MyScrollView, x: Int, y: Int, oldx: Int, oldy: Int)
    }
}
