// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView): a
// horizontal calendar on a RecyclerView. With a daySize set it is a day strip (one row of days
// scrolling freely, each cell daySize big); without one it pages through month grids of 7
// columns with square cells and reports the shown month to monthScrollListener.
// The day view layout comes from the layout attribute app:cv_dayViewResource (read by name from
// the AttributeSet); each cell is that layout inflated, handed to dayBinder.create and bound with
// dayBinder.bind.
package com.kizitonwose.calendarview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Always horizontal in this stub; the library's cv_orientation and cv_scrollMode layout attributes
 * are not read, so a layout that sets them gets no vertical or continuous calendar.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The value is read straight from the layout tag, so one given through a style or theme is not
     * seen, unlike the library, which reads it with obtainStyledAttributes.
     */
    private val dayViewResource: Int =
        attrs?.getAttributeResourceValue(APP_NAMESPACE, "cv_dayViewResource", 0) ?: 0

    var dayBinder: DayBinder<*>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            calendarAdapter.notifyDataSetChanged()
        }

    /** Size of a day cell; a day strip when set, square month-grid cells when left as is. */
    var daySize: Size = SIZE_SQUARE
        set(value) {
            // Setting a size other than SIZE_SQUARE turns the month grid into a one-row day strip
            // in this stub; in the library daySize only sizes the cells and the month layout
            // stays.
            val modeChanged = (field == SIZE_SQUARE) != (value == SIZE_SQUARE)
            field = value
            if (modeChanged) applyMode() else calendarAdapter.notifyItemRangeChanged(0, calendarAdapter.itemCount)
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var stripDays: List<LocalDate> = emptyList()
    private val isStrip: Boolean get() = daySize != SIZE_SQUARE

    private val layoutManagerH = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private val calendarAdapter = CalendarAdapter()
    private var scrollTarget: LocalDate? = null
    private var lastReportedMonth: YearMonth? = null

    init {
        layoutManager = layoutManagerH
        itemAnimator = null
        adapter = calendarAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
        applyMode()
    }

    /** Sets the months shown, from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val monthList = ArrayList<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            monthList.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = monthList
        val first = startMonth.atDay(1)
        val count = ChronoUnit.DAYS.between(first, endMonth.atEndOfMonth()).toInt() + 1
        stripDays = List(maxOf(count, 0)) { first.plusDays(it.toLong()) }
        lastReportedMonth = null
        refresh()
    }

    /** Strip: brings the date to the start of the row. Month grid: shows the date's month. */
    fun scrollToDate(date: LocalDate) {
        scrollTarget = date
        scrollToTarget()
    }

    fun scrollToMonth(month: YearMonth) {
        scrollTarget = month.atDay(1)
        scrollToTarget()
    }

    /** Rebinds the cells that show this date. */
    fun notifyDateChanged(date: LocalDate) {
        if (isStrip) {
            val index = stripDays.indexOf(date)
            if (index >= 0) calendarAdapter.notifyItemChanged(index)
        } else {
            months.forEachIndexed { index, month ->
                if (month.weekDays.any { week -> week.any { it.date == date } }) {
                    calendarAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val firstDay = month.atDay(1)
        val inDays = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = firstDay.minusDays(inDays.toLong())
        val last = month.atEndOfMonth()
        val weeks = ArrayList<List<CalendarDay>>()
        while (!date.isAfter(last)) {
            val week = ArrayList<CalendarDay>(7)
            repeat(7) {
                val owner = when (date.yearMonth.compareTo(month)) {
                    0 -> DayOwner.THIS_MONTH
                    in Int.MIN_VALUE..-1 -> DayOwner.PREVIOUS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                week.add(CalendarDay(date, owner))
                date = date.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(month, weeks)
    }

    private fun applyMode() {
        snapHelper.attachToRecyclerView(if (isStrip) null else this)
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        calendarAdapter.notifyDataSetChanged()
        scrollToTarget()
    }

    private fun scrollToTarget() {
        val date = scrollTarget ?: return
        val index = if (isStrip) {
            stripDays.indexOf(date)
        } else {
            months.indexOfFirst { it.yearMonth == date.yearMonth }
        }
        if (index >= 0) layoutManagerH.scrollToPositionWithOffset(index, 0)
    }

    private fun reportVisibleMonth() {
        if (isStrip || months.isEmpty()) return
        var position = layoutManagerH.findFirstCompletelyVisibleItemPosition()
        if (position == NO_POSITION) position = layoutManagerH.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month.yearMonth != lastReportedMonth) {
            lastReportedMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun inflateDayView(parent: ViewGroup): View {
        check(dayViewResource != 0) { "CalendarView needs a day view layout: set app:cv_dayViewResource" }
        return LayoutInflater.from(parent.context).inflate(dayViewResource, parent, false)
    }

    /** A day view and the container the current binder made for it. */
    private inner class DayCell(val view: View) {
        private var binder: DayBinder<*>? = null
        private var container: ViewContainer? = null

        fun bind(day: CalendarDay) {
            @Suppress("UNCHECKED_CAST")
            val currentBinder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (binder !== currentBinder || container == null) {
                binder = currentBinder
                container = currentBinder.create(view)
            }
            currentBinder.bind(container!!, day)
        }
    }

    private class CellHolder(view: View, val cells: List<DayCell>, val rows: List<View>) : ViewHolder(view)

    private inner class CalendarAdapter : Adapter<CellHolder>() {

        override fun getItemCount(): Int = if (isStrip) stripDays.size else months.size

        override fun getItemViewType(position: Int): Int = if (isStrip) TYPE_DAY else TYPE_MONTH

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
            return if (viewType == TYPE_DAY) {
                val view = inflateDayView(parent)
                view.layoutParams = LayoutParams(daySize.width, daySize.height)
                CellHolder(view, listOf(DayCell(view)), emptyList())
            } else {
                val page = LinearLayout(parent.context)
                page.orientation = LinearLayout.VERTICAL
                page.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                val cells = ArrayList<DayCell>()
                val rows = ArrayList<View>()
                repeat(MAX_ROWS) {
                    val row = WeekRow(parent.context)
                    repeat(7) {
                        val dayView = inflateDayView(row)
                        row.addView(dayView)
                        cells.add(DayCell(dayView))
                    }
                    page.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                    rows.add(row)
                }
                CellHolder(page, cells, rows)
            }
        }

        override fun onBindViewHolder(holder: CellHolder, position: Int) {
            if (isStrip) {
                val params = holder.itemView.layoutParams
                if (params.width != daySize.width || params.height != daySize.height) {
                    params.width = daySize.width
                    params.height = daySize.height
                    holder.itemView.layoutParams = params
                }
                holder.cells[0].bind(CalendarDay(stripDays[position], DayOwner.THIS_MONTH))
            } else {
                val weeks = months[position].weekDays
                holder.rows.forEachIndexed { row, rowView ->
                    rowView.visibility = if (row < weeks.size) View.VISIBLE else View.GONE
                    if (row < weeks.size) {
                        weeks[row].forEachIndexed { column, day -> holder.cells[row * 7 + column].bind(day) }
                    }
                }
            }
        }
    }

    /** A row of 7 equal, square day cells across the calendar's width. */
    private class WeekRow(context: Context) : ViewGroup(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val cell = width / 7
            val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
            for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
            setMeasuredDimension(width, cell)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val cell = (r - l) / 7
            for (i in 0 until childCount) {
                getChildAt(i).layout(i * cell, 0, (i + 1) * cell, b - t)
            }
        }
    }

    companion object {
        const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"

        /** The default daySize: square cells, a seventh of the calendar's width. */
        @JvmField
        val SIZE_SQUARE = Size(Int.MIN_VALUE, Int.MIN_VALUE)

        private const val MAX_ROWS = 6
        private const val TYPE_DAY = 1
        private const val TYPE_MONTH = 2
    }
}
