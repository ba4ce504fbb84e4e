/*
 * Draws a moving white gradient band over the children of a FrameLayout. A ValueAnimator repeats
 * 0→1 linearly and stores each value in progress, then invalidates. dispatchDraw paints the band
 * after the children, at a position derived from progress. The band is only painted while the
 * animator is started. startShimmer and stopShimmer drive the animator directly, and attach and
 * detach start or cancel it when autoStart is set.
 */
package com.ralrazo.event.schedule.todo.calendar.shimmerview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.ralrazo.event.schedule.todo.R

/**
 * A frame that sweeps a light band across its children, left to right, over and over while
 * started (the settings banner). Attributes: shimmer_auto_start, shimmer_duration (ms),
 * shimmer_highlight_alpha (0..1) and shimmer_width_ratio (band width as a share of the frame).
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Gets a new gradient shader on every frame that is drawn.
     */
    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var highlightAlpha = 0.5f
    private var widthRatio = 0.5f
    private var autoStart = false
    /**
     * Current sweep position from 0 to 1, written only by the animator and by stopShimmer.
     */
    private var progress = 0f

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        duration = 1000L
        // Each tick stores the value and requests a redraw, and that redraw is what moves the
        // band.
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // ViewGroups start with the no-draw flag set; it is cleared here.
        setWillNotDraw(false)
        // Without XML attributes the field defaults and the 1000 ms duration stay.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, defStyleAttr, 0)
            try {
                autoStart = a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, false)
                animator.duration = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, 1000).toLong()
                highlightAlpha = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, highlightAlpha)
                widthRatio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_width_ratio, widthRatio)
            } finally {
                // Runs even if a read throws, so the typed array is always returned.
                a.recycle()
            }
        }
    }

    fun isShimmerStarted(): Boolean = animator.isStarted

    fun startShimmer() {
        // The check keeps a repeated call from restarting the sweep at the left edge.
        if (!animator.isStarted) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        // Resetting progress means a later start begins off the left edge. The invalidate clears
        // the band, because dispatchDraw skips painting once the animator has stopped.
        progress = 0f
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only autoStart frames restart after re-attaching; a frame started by hand stays stopped
        // after a detach.
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the per-frame invalidates while the view is off screen.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!animator.isStarted || width == 0 || height == 0) return
        val bandWidth = width * widthRatio
        // The band enters fully off the left edge and leaves fully off the right one.
        val left = -bandWidth + (width + bandWidth) * progress
        // The alpha is clamped before scaling, so 0.5 gives 127.
        val highlight = Color.argb((highlightAlpha.coerceIn(0f, 1f) * 255).toInt(), 255, 255, 255)
        shimmerPaint.shader = LinearGradient(
            left, 0f, left + bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, highlight, Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(left, 0f, left + bandWidth, height.toFloat(), shimmerPaint)
    }
}
