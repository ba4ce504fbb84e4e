/*
 * Lays out a MonthView over a 7×6 grid of clickable cell views. updateDays stores the days and the
 * tap callback, rebuilds the cells and hands the days to MonthView. onMeasure derives the cell
 * size from the frame size minus the weekday-letter strip. onLayout places cell i at column i % 7
 * and row i / 7. The cells and the MonthView share the same day list, so a tap reports the
 * DayMonthly drawn at that spot.
 */
package com.ralrazo.event.schedule.todo.calendar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import com.ralrazo.event.schedule.todo.databinding.MonthViewBackgroundBinding
import com.ralrazo.event.schedule.todo.databinding.MonthViewBinding

/**
 * Holds the drawn MonthView over a grid of 42 tappable day cells (month_view_background). The
 * cells sit below the weekday letters MonthView draws at the top, and a tap on one hands its day
 * to the callback of updateDays.
 */
class MonthViewWrapper(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var dayWidth = 0f
    private var dayHeight = 0f
    /**
     * Height of the top strip kept free of cells.
     */
    private val weekDaysLetterHeight = resources.getDimensionPixelSize(R.dimen.dp_30)
    private var days = ArrayList<DayMonthly>()
    private var dayClickCallback: ((DayMonthly) -> Unit)? = null
    private val inflater = LayoutInflater.from(context)
    private val monthView: MonthView
    private val dayCells = ArrayList<View>()

    init {
        // Inflated first and attached to this frame, so the cells added later go in front of it in
        // child order.
        monthView = MonthViewBinding.inflate(inflater, this, true).monthView
    }

    fun updateDays(days: ArrayList<DayMonthly>, addEvents: Boolean, callback: ((DayMonthly) -> Unit)? = null) {
        this.days = days
        dayClickCallback = callback
        addDayCells()
        monthView.updateDays(
            if (addEvents) days else ArrayList(days.map { it.copy(dayEvents = ArrayList()) })
        )
    }

    private fun addDayCells() {
        // Old cells are dropped first, so repeated updates do not stack cells.
        dayCells.forEach { removeView(it) }
        dayCells.clear()
        days.forEachIndexed { index, day ->
            val cell = MonthViewBackgroundBinding.inflate(inflater, this, false).root
            cell.setOnClickListener {
                dayClickCallback?.invoke(day)
            }
            // Added under the MonthView, which draws the numbers and bars over the cells and lets
            // touches through to them.
            addView(cell, index)
            dayCells.add(cell)
        }
        // Measuring and layout place the new cells.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // DAYS_CNT is the column count here, so a 1080 px width gives cells about 154.3 px wide.
        dayWidth = width / DAYS_CNT.toFloat()
        // If the frame is shorter than the letter strip, this is negative, and the measure below
        // clamps it to 0.
        dayHeight = (height - weekDaysLetterHeight) / ROWS_CNT.toFloat()
        // FrameLayout already measured the children, so this overrides the MonthView's size to
        // fill the frame exactly.
        monthView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        dayCells.forEach {
            it.measure(
                MeasureSpec.makeMeasureSpec(dayWidth.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(dayHeight.toInt().coerceAtLeast(0), MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        monthView.layout(0, 0, right - left, bottom - top)
        dayCells.forEachIndexed { index, cell ->
            val cellLeft = (index % DAYS_CNT * dayWidth).toInt()
            // Integer division gives the row: index 9 is column 2 of row 1, placed one cell height
            // below the strip.
            val cellTop = (weekDaysLetterHeight + index / DAYS_CNT * dayHeight).toInt()
            // Sizes are truncated: with 154.3 px cells, column 6 starts at 925 and ends at 1079.
            cell.layout(cellLeft, cellTop, cellLeft + dayWidth.toInt(), cellTop + dayHeight.toInt())
        }
    }

    companion object {
        private const val DAYS_CNT = 7
        private const val ROWS_CNT = 6
    }
}
