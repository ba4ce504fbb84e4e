/*
 * Draws a six-row by seven-column month grid with a weekday header, day numbers, a highlight on
 * today and rounded colored bars for events. updateDays stores the day cells and rebuilds the bar
 * list: groupAllEvents makes one MonthViewEvent per run of an event, sized by
 * getEventLastingDaysCount, then sorts them. onDraw then measures cells, draws the grid, header
 * and numbers, and draws each bar through drawEvent. The shared state is dayVerticalOffsets, a
 * per-cell pixel offset that onDraw clears and seeds below each day number; each drawn bar pushes
 * it further down, so later bars stack beneath earlier ones. Text colors come from a stored custom
 * background in AppSharePrefs, or from calls to updateDayColor and updateTitleColor.
 */
package com.ralrazo.event.schedule.todo.calendar.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.calendar.extension.seconds
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import com.ralrazo.event.schedule.todo.calendar.models.Event
import com.ralrazo.event.schedule.todo.calendar.models.MonthViewEvent
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.extension.adjustAlpha
import com.ralrazo.event.schedule.todo.extension.moveLastItemToFront

import dagger.hilt.android.AndroidEntryPoint

import java.time.DayOfWeek

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * The view does all layout and hit-free drawing itself in onDraw; it has no children and no touch
 * handling here.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class MonthView : Hilt_MonthView {
    /**
     * Cell width and height, recomputed by measureDaySize at the start of every onDraw from the
     * current view size.
     */
    private var dayWidth = 0f
    private var dayHeight = 0f
    private val BG_CORNER_RADIUS = 8f
    /**
     * Holds Joda's day of week for now, Monday 1 through Sunday 7; it is set but not read in this
     * class.
     */
    private var currDayOfWeek = 0
    /**
     * Added to every column x position; updateDays resets it to 0.
     */
    private var horizontalOffset = 0
    private var maxEventsPerDay = 0
    private var textColor: Int = if (AppCompatDelegate.getDefaultNightMode() == 2) {
        context.getColor(R.color.colorWhite)
    } else {
        context.getColor(R.color.colorBlack)
    }
    private val primaryColor = Color.parseColor("#3E7BF9")
    /**
     * Bars to draw, in the order drawEvent is called; longer bars come first so they take the
     * upper slots in each cell.
     */
    private var allEvents = ArrayList<MonthViewEvent>()
    private val bgRectF = RectF()
    private var dayLetters = ArrayList<String>()
    private var days = ArrayList<DayMonthly>()
    /**
     * Keyed by grid cell index 0 to 41, this is the y offset from the row top where the next bar
     * in that cell goes. A missing key reads as 0.
     */
    private val dayVerticalOffsets = SparseIntArray()
    /**
     * Density truncated to whole pixels, e.g. a density of 2.75 gives 2.
     */
    private val smallPadding = resources.displayMetrics.density.toInt()
    private val normalTextSize = resources.getDimensionPixelSize(R.dimen.normal_text_size)
    private val weekDaysLetterHeight = resources.getDimensionPixelSize(R.dimen.dp_30)
    /**
     * Template paint; getColoredPaint copies it so the template itself is never recolored.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = normalTextSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.cbcbcbc)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.dp_0_5).toFloat()
    }

    private val circleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.dp_3)
        color = primaryColor
    }
    private val eventTitleHeight = resources.getDimensionPixelSize(R.dimen.smaller_text_size)

    private val eventTitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = eventTitleHeight.toFloat()
        textAlign = Paint.Align.LEFT
    }
    /**
     * When null, the weekday header falls back to the c3E7BF9 color resource.
     */
    private var colorTitle: Int? = null

    /**
     * The constructor body reads this through initWeekDayLetters and getSelectedCustomBackground,
     * so it has to be populated before that body runs.
     */
    @Inject
    lateinit var appSharePrefs: AppSharePrefs

    /**
     * Delegates with defStyle 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    @SuppressLint("UseCompatLoadingForDrawables")
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Header letters are rotated first, then the stored background may replace the header and
        // day text colors.
        initWeekDayLetters()
        setupCurrentDayOfWeekIndex()
        getSelectedCustomBackground()?.let {
            if (it.colorTitleWeek.isNullOrEmpty().not()) {
                updateTitleColor(Color.parseColor(it.colorTitleWeek!!))
            }
            if (it.colorOfDay.isNullOrEmpty().not()) {
                updateDayColor(it.colorOfDay!!, false)
            }
        }
    }

    /**
     * Each letter is centered in its column at x = offset + i*dayWidth + dayWidth/2, with its
     * baseline at 70% of the header height, e.g. 63 px for a 90 px header.
     */
    private fun addWeekDayLetters(canvas: Canvas) {
        for (i in 0 until DAYS_CNT) {
            val xPos = horizontalOffset + i * dayWidth + dayWidth / 2f
            val paint = getColoredPaint(
                colorTitle ?: context.getColor(R.color.c3E7BF9)
            ).apply {
                typeface = resources.getFont(R.font.montserrat_medium)
                textSize = resources.getDimensionPixelSize(R.dimen.sp_18).toFloat()
            }
            canvas.drawText(dayLetters[i], xPos, weekDaysLetterHeight * 0.7f, paint)
        }
    }

    /**
     * Draws one bar segment within its week row and recurses for the part that spills into later
     * rows. It reads dayVerticalOffsets to find a free slot and then writes them back, so call
     * order decides stacking.
     */
    private fun drawEvent(event: MonthViewEvent, canvas: Canvas) {
        var startYOffset = 0
        // Clips the bar to its row: startDayIndex 12 sits in column 5, so daysCnt 4 gives min(4, 7
        // - 5) = 2 cells in this row.
        val daysInRow = min(event.daysCnt, DAYS_CNT - event.startDayIndex % DAYS_CNT)
        if (daysInRow > 0) {
            // The offset starts at 0 and takes the deepest value recorded in cells startDayIndex
            // through startDayIndex+daysInRow-1.
            for (i in 0 until daysInRow) {
                startYOffset = max(startYOffset, dayVerticalOffsets.get(event.startDayIndex + i))
            }
        }

        val startX = horizontalOffset + event.startDayIndex % DAYS_CNT * dayWidth
        // Integer division picks the week row; the cell offset then moves the bar below the number
        // and earlier bars.
        val startY = (event.startDayIndex / DAYS_CNT) * dayHeight + startYOffset
        val centerX = startX + dayWidth / 2f

        // When the stack has grown past the cell, only an ellipsis is drawn. With eventTitleHeight
        // 30 and dayHeight 200, this happens once startYOffset exceeds 250.
        if (startYOffset - eventTitleHeight * 2 + 10 > dayHeight) {
            val paint = getTextPaint(days[event.startDayIndex]).apply {
                color = textColor
            }
            canvas.drawText(
                "...",
                centerX,
                startY - eventTitleHeight / 2 + 20f,
                paint
            )
        } else {
            val left = startX + smallPadding + 4f
            val top = startY + smallPadding - eventTitleHeight + 16 + 2f
            var right = startX + dayWidth * event.daysCnt - smallPadding - 4f
            val bottom = startY + smallPadding * 2 + 16f
            // A bar wider than the view is cut at the right edge and the rest is drawn on the
            // following row.
            if (right > width) {
                right = width - smallPadding - 4f
                // First cell of the next row: start 12 is in row 1, so this gives 14 and the
                // remainder is 4 - (14 - 12) = 2 days. Recursion stops once the index reaches 42.
                val initialIndex = (event.startDayIndex / DAYS_CNT + 1) * DAYS_CNT
                if (initialIndex < MONTH_DAYS_COUNT) {
                    // the part that does not fit continues on the next week row
                    drawEvent(
                        event.copy(
                            startDayIndex = initialIndex,
                            daysCnt = event.daysCnt - (initialIndex - event.startDayIndex)
                        ),
                        canvas
                    )
                }
            }
            bgRectF.set(left, top, right, bottom)
            canvas.drawRoundRect(
                bgRectF,
                BG_CORNER_RADIUS,
                BG_CORNER_RADIUS,
                getColoredPaint(event.color)
            )

            // The title gets the bar width minus one more padding; drawEventTitle subtracts
            // another.
            val availableWidth = right - left - smallPadding

            drawEventTitle(event, canvas, startX + 8f, startY + 13f, availableWidth, getEventTitlePaint())
            // Every covered cell in this row is pushed down by one bar height, so the next bar
            // over any of them lands below this one.
            if (daysInRow > 0) {
                for (i in 0 until daysInRow) {
                    dayVerticalOffsets.put(
                        event.startDayIndex + i,
                        startYOffset + eventTitleHeight + smallPadding * 2
                    )
                }
            }
        }
    }

    /**
     * Ellipsizes the title to fit availableWidth with eventTitlePaint, then draws that many
     * leading characters of the original title with the given paint.
     */
    private fun drawEventTitle(
        event: MonthViewEvent,
        canvas: Canvas,
        x: Float,
        y: Float,
        availableWidth: Float,
        paint: Paint
    ) {
        val restoredText = TextUtils.ellipsize(
            event.title,
            eventTitlePaint,
            availableWidth - smallPadding,
            TextUtils.TruncateAt.END
        ).toString()
        canvas.drawText(event.title, 0, restoredText.length, x + smallPadding * 2, y, paint)
    }

    /**
     * Vertical lines fall at multiples of dayWidth. Horizontal lines start at the header bottom
     * and repeat every dayHeight, plus a top edge and a final bottom edge at the view height.
     */
    private fun drawGrid(canvas: Canvas) {
        for (i in 0..DAYS_CNT + 1) {
            val x = i * dayWidth
            canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint)
        }

        canvas.drawLine(0f, 0f, width.toFloat(), 0f, gridPaint)
        for (i in 0..MONTH_ROWS_CNT) {
            canvas.drawLine(
                0f,
                weekDaysLetterHeight + i * dayHeight,
                width.toFloat(),
                weekDaysLetterHeight + i * dayHeight,
                gridPaint
            )
            if (i >= MONTH_ROWS_CNT) {
                canvas.drawLine(
                    0f,
                    height.toFloat(),
                    width.toFloat(),
                    height.toFloat(),
                    gridPaint
                )
                break
            }
        }
    }

    private fun getColoredPaint(color: Int): Paint {
        return Paint(textPaint).apply {
            this.color = color
        }
    }

    /**
     * Counts the grid days an event covers. A start before the first grid day is clamped to it. An
     * end exactly at midnight does not count that day: 10:00 Monday to 00:00 Wednesday gives 2
     * between-days, minus 1, plus 1, which is 2 days. A same-day event gives 0 + 1 = 1.
     */
    private fun getEventLastingDaysCount(event: Event): Int {
        val startDateTime = Formatter.getDateTimeFromTS(event.startTS)
        var endDateTime = Formatter.getDateTimeFromTS(event.endTS)
        val monthStart = Formatter.getDateTimeFromCode(days.first().code).toLocalDate()

        val eventStartDate = Formatter.getDateTimeFromTS(startDateTime.seconds()).toLocalDate()
        var eventEndDate = Formatter.getDateTimeFromTS(endDateTime.seconds()).toLocalDate()

        var startDateTimeInMonth = eventStartDate
        if (Days.daysBetween(monthStart, eventStartDate).days < 0) {
            startDateTimeInMonth = monthStart
        }

        val isEndOfDay =
            Formatter.getDateTimeFromTS(endDateTime.seconds()) == Formatter.getDateTimeFromTS(
                endDateTime.seconds()
            ).withTimeAtStartOfDay()
        var daysCnt = Days.daysBetween(startDateTimeInMonth, eventEndDate).days
        if (daysCnt >= 1 && isEndOfDay) {
            daysCnt -= 1
        }
        return daysCnt + 1
    }

    /**
     * White title paint at the sp_11 size, copied so eventTitlePaint keeps its own settings.
     */
    private fun getEventTitlePaint(): Paint {
        val color = context.getColor(R.color.colorWhite)
        return Paint(eventTitlePaint).apply {
            this.color = color
            textSize = resources.getDimensionPixelSize(R.dimen.sp_11).toFloat()
        }
    }

    /**
     * Never yields null: an empty or missing list, or no entry matching currentIdBackground, gives
     * a fresh BackgroundModel.
     */
    private fun getSelectedCustomBackground(): BackgroundModel? {
        return appSharePrefs.listCustomBackgroundModel?.list.orEmpty().ifEmpty {
            return BackgroundModel()
        }.find {
            it.id == appSharePrefs.currentIdBackground
        } ?: BackgroundModel()
    }

    /**
     * Today uses the c3E7BF9 color. Days outside the current month get the chosen color at half
     * alpha.
     */
    private fun getTextPaint(monthlyDay: DayMonthly): Paint {
        val color = if (monthlyDay.isToday) {
            context.getColor(R.color.c3E7BF9)
        } else {
            textColor
        }
        return getColoredPaint(if (monthlyDay.isThisMonth) color else color.adjustAlpha(0.5f))
    }

    private fun getTextTempPaint(): Paint {
        return getColoredPaint(textColor.adjustAlpha(0.5f)).apply {
            textSize = resources.getDimensionPixelSize(R.dimen.sp_6).toFloat()
        }
    }

    /**
     * Walks the cells in grid order and adds a bar the first time an event appears. It adds
     * another only once the previous bar of the same id, started at its index and spanning
     * eventDaysCnt, has ended before this cell. For example, a 3-day event first seen at cell 4 is
     * skipped at cells 5 and 6 and may start again at cell 7.
     */
    private fun groupAllEvents() {
        for (dailyMonthly in days) {
            for (event in dailyMonthly.dayEvents) {
                val lastSameMonthEvent = allEvents.findLast { it.id == event.id }
                val eventDaysCnt = getEventLastingDaysCount(event)
                // True means the event ends exactly at the start of this day, so no bar begins on
                // that day.
                val shouldBeSkipped = isDayValid(event, dailyMonthly.code)
                if ((lastSameMonthEvent == null || (lastSameMonthEvent.startDayIndex + eventDaysCnt) <= dailyMonthly.indexOnMonthView) && !shouldBeSkipped) {
                    allEvents.add(
                        MonthViewEvent(
                            id = event.id,
                            title = event.title,
                            startTS = event.startTS,
                            endTS = event.endTS,
                            color = event.color!!,
                            startDayIndex = dailyMonthly.indexOnMonthView,
                            daysCnt = eventDaysCnt,
                            originalStartDayIndex = dailyMonthly.indexOnMonthView,
                            isAllDay = false,
                            isPastEvent = true,
                            isTask = false,
                            isTaskCompleted = false
                        )
                    )
                }
            }
        }

        val sorted = allEvents.sortedWith(compareBy(
            { -it.daysCnt },                  // largest daysCnt first
            { it.startTS },            // earlier startTS first
            { it.startDayIndex },      // position within the grid
            { it.title }               // fallthrough for true ties
        ))

        allEvents = ArrayList(sorted)
    }

    /**
     * Reloads the resource letters, then rotates them by moving the last letter to the front once
     * per step: one step for SUNDAY up to six for TUESDAY. Any other start day keeps the resource
     * order. Six steps of seven equal one step the other way, so the second letter becomes first.
     */
    private fun initWeekDayLetters() {
        dayLetters = ArrayList(context.resources.getStringArray(R.array.week_day_letters).toList())

        when (appSharePrefs.getStartWeek()) {
            DayOfWeek.SUNDAY -> {
                dayLetters.moveLastItemToFront()
            }

            DayOfWeek.SATURDAY -> {
                repeat(2) {
                    dayLetters.moveLastItemToFront()
                }
            }

            DayOfWeek.FRIDAY -> {
                repeat(3) {
                    dayLetters.moveLastItemToFront()
                }
            }

            DayOfWeek.THURSDAY -> {
                repeat(4) {
                    dayLetters.moveLastItemToFront()
                }
            }

            DayOfWeek.WEDNESDAY -> {
                repeat(5) {
                    dayLetters.moveLastItemToFront()
                }
            }

            DayOfWeek.TUESDAY -> {
                repeat(6) {
                    dayLetters.moveLastItemToFront()
                }
            }

            else -> {

            }
        }
    }

    /**
     * True only for an event with nonzero length whose end instant equals midnight at the start of
     * the given day.
     */
    private fun isDayValid(event: Event, dayCode: String): Boolean {
        val dateDateTime = Formatter.getDateTimeFromCode(dayCode)
        return event.startTS != event.endTS &&
                Formatter.getDateTimeFromTS(event.endTS) == Formatter.getDateTimeFromTS(
            dateDateTime.seconds()
        ).withTimeAtStartOfDay()
    }

    /**
     * E.g. width 1080 and height 1290 with a 90 px header give cells 154.3 by 200 px.
     */
    private fun measureDaySize(canvas: Canvas) {
        dayWidth = (width - horizontalOffset).toFloat() / DAYS_CNT.toFloat()
        dayHeight = (height - weekDaysLetterHeight).toFloat() / MONTH_ROWS_CNT.toFloat()
        maxEventsPerDay = (dayHeight.toInt() - weekDaysLetterHeight) / eventTitleHeight
    }

    private fun setupCurrentDayOfWeekIndex() {
        if (days == null) {
            currDayOfWeek = -1
        } else {

            val dayOfWeek = DateTime().dayOfWeek
            currDayOfWeek = dayOfWeek
        }
    }

    /**
     * Order matters: offsets are cleared, cell sizes set, then the grid and header are drawn. Next
     * come the numbers, which seed each cell's offset, and last the bars, which read and grow
     * those offsets.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dayVerticalOffsets.clear()
        measureDaySize(canvas)
        drawGrid(canvas)
        addWeekDayLetters(canvas)
        var dayIndex = 0
        for (row in 0 until MONTH_ROWS_CNT) {
            for (col in 0 until DAYS_CNT) {
                val monthlyDay = days.getOrNull(dayIndex)
                if (monthlyDay != null) {
                    // The cell's offset starts at the header height, since the map was just
                    // cleared.
                    dayVerticalOffsets.put(
                        monthlyDay.indexOnMonthView,
                        dayVerticalOffsets.get(monthlyDay.indexOnMonthView) + weekDaysLetterHeight
                    )
                    val verticalOffset = dayVerticalOffsets.get(monthlyDay.indexOnMonthView)
                    val x = horizontalOffset + col * dayWidth
                    val y = row * dayHeight + verticalOffset
                    val paint = getTextPaint(monthlyDay).apply { textAlign = Paint.Align.LEFT }
                    canvas.drawText(
                        monthlyDay.value.toString(),
                        x + 10f,
                        paint.textSize + y + 10f,
                        paint
                    )

                    // Bars in this cell start two text heights below the number's top offset.
                    dayVerticalOffsets.put(
                        monthlyDay.indexOnMonthView,
                        (paint.textSize * 2 + verticalOffset).toInt()
                    )

                    // Today's cell is covered after its number is drawn, using square corners.
                    if (monthlyDay.isToday) {
                        bgRectF.set(
                            x,
                            y,
                            (x + dayWidth),
                            (y + dayHeight)
                        )
                        canvas.drawRoundRect(
                            bgRectF,
                            0f,
                            0f,
                            getColoredPaint(context.getColor(R.color.c3351ca9e))
                        )
                    }
                }
                // Advances even past the end of days, leaving any remaining cells blank.
                dayIndex++
            }
        }
        allEvents.forEach {
            drawEvent(it, canvas)
        }
    }

    /**
     * With isDefaultColor the string is ignored and the night mode picks white or black; otherwise
     * Color.parseColor throws on text it cannot parse.
     */
    fun updateDayColor(color: String, isDefaultColor: Boolean) {
        textColor = if (isDefaultColor) {
            if (AppCompatDelegate.getDefaultNightMode() == 2) {
                context.getColor(R.color.colorWhite)
            } else {
                context.getColor(R.color.colorBlack)
            }
        } else {
            Color.parseColor(color)
        }

        invalidate()
    }

    /**
     * Rebuilds all bar data for a new set of cells and redraws.
     */
    fun updateDays(days: ArrayList<DayMonthly>) {
        // days must be set before groupAllEvents, which reads it. The bars are built anew.
        this.days = days
        allEvents.clear()
        horizontalOffset = 0
        initWeekDayLetters()
        setupCurrentDayOfWeekIndex()
        groupAllEvents()

        invalidate()
    }

    /**
     * Takes effect on the next draw of the header.
     */
    fun updateTitleColor(color: Int) {
        colorTitle = color
        invalidate()
    }

    companion object {
        private const val DAYS_CNT = 7
        private const val MONTH_ROWS_CNT = 6
        /**
         * Number of grid cells, 6 rows of 7 days; drawEvent stops spilling bars at this index.
         */
        private const val MONTH_DAYS_COUNT = 42
    }
}
