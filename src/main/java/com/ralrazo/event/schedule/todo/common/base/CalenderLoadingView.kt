/*
 * Relative layout that hosts a single LoadingCalenderView, centered and sized from styled
 * attributes. Color and size are read in init, and the child is built lazily on first use in
 * onFinishInflate, after those values are set. The two toggleAnimation methods start, stop or flip
 * the child's animation.
 */
package com.ralrazo.event.schedule.todo.common.base

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.widget.loading.LoadingCalenderView

class CalenderLoadingView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    @ColorRes
    var color: Int = 0
    var size: Float = 0f

    init {
        // Index 0 gives a color resource (default black) and index 1 a size (default 40); the
        // array is recycled even if reading throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VSCLoading, 0, 0)
        try {
            color = array.getResourceId(0, R.color.colorBlack)
            size = array.getFloat(1, 40f)
        } finally {
            array.recycle()
        }
    }

    /**
     * Deferred until first use, so it sees the color and size already set by init.
     */
    private val loadingViewLazy = lazy {
        LoadingCalenderView(context, size, ContextCompat.getColor(context, color))
    }

    private val loadingView: LoadingCalenderView get() = loadingViewLazy.value

    /*
     * Adds the loading indicator, centered and stopped.
    */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Keeps focus from reaching the child indicator.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        addView(loadingView)
        // The child's box is twice its radius on each side, so it is square.
        val layoutParams = LayoutParams(
            ((loadingView.radius * 2)).toInt(),
            ((loadingView.radius * 2)).toInt()
        ).apply {
            addRule(CENTER_IN_PARENT)
        }
        loadingView.layoutParams = layoutParams
        loadingView.stopAnimating()
    }

    /**
     * Starts or stops the loading animation.
     */
    fun toggleAnimation(animate: Boolean) {
        if (!animate) {
            loadingView.stopAnimating()
        } else {
            loadingView.startAnimating()
        }
    }

    /**
     * Switches the loading animation between running and stopped.
     */
    fun toggleAnimation() {
        // Passes the opposite of the current state, so a running animation stops and a stopped one
        // starts.
        toggleAnimation(!loadingView.isAnimating)
    }
}
