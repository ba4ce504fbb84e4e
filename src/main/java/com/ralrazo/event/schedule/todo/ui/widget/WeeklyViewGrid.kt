/*
 * Draws the hour lines behind a day page: the view's height is split into ROWS_CNT equal rows,
 * with one full-width line at each row's top.
 */
package com.ralrazo.event.schedule.todo.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralrazo.event.schedule.todo.R

/**
 * Background of a day page: one horizontal line at the top of each of the 24 hour rows.
 */
class WeeklyViewGrid(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.cbcbcbc)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.dp_0_5).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Float division keeps rows even: a 1200 px view gives 50 px rows, with lines at 0, 50,
        // ... 1150 and none at the bottom edge.
        val rowHeight = height / ROWS_CNT.toFloat()
        for (i in 0 until ROWS_CNT) {
            val y = rowHeight * i
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }

    companion object {
        private const val ROWS_CNT = 24
    }
}
