/*
 * Draws the events of one selected day as markers on a 24-hour column, plus a line for the current
 * time when that day is today. initialize reads the day from the fragment arguments, queries the
 * events that overlap it through DataBaseHelper and passes them to addEvents; updateEvents runs
 * the same query again to redraw. addEvents works in three passes over shared state. It turns each
 * event into a minute range in eventTimeRanges, keyed by day code and event key, then gives
 * overlapping ranges side-by-side slots, and finally inflates a marker for each stored range and
 * places it by minute and slot. Scroll offsets go out through listener only while the fragment is
 * visible, and come in through updateScrollY once initialize has run.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Range
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.databinding.FragmentWeekBinding
import com.ralrazo.event.schedule.todo.extension.adjustAlpha
import com.ralrazo.event.schedule.todo.extension.isNotTrue
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.onGlobalLayout
import com.ralrazo.event.schedule.todo.extension.putExtras
import com.ralrazo.event.schedule.todo.extension.touch
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.widget.MyScrollView
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.util.Calendar
import java.util.LinkedHashMap

import org.joda.time.DateTime

@AndroidEntryPoint
class WeekFragment :
    Hilt_WeekFragment<EmptyViewModel, FragmentWeekBinding>(EmptyViewModel::class),
    WeeklyCalendar {
    /**
     * Selected day as epoch milliseconds; it defaults to now, and initialize replaces it with the
     * argument value, which arrives in seconds.
     */
    private var timeSelectedDay: Long = Calendar.getInstance().timeInMillis

    /**
     * Pixel height of one hour row; divided by 60 it gives the pixels per minute used for every
     * vertical position.
     */
    private var defaultRowHeight: Float = 0f
    /**
     * Extra top offset added to each event marker's y.
     */
    private var bufferHeight: Float = 0f
    private var primaryColor = 0
    private var isFragmentVisible = false
    private var wasFragmentInit = false
    private var wasScaled = false
    /**
     * Minute bounds that the multi-day branch of addEvents sets for the selected day; they stay as
     * fields between calls.
     */
    private var startMinute = 0
    private var endMinute = 0
    private lateinit var res: Resources
    private lateinit var scrollView: MyScrollView
    /**
     * Maps a day code to (event key to minute range and slot); its insertion order follows the
     * query's ORDER BY, and the slot pass depends on that order.
     */
    private val eventTimeRanges = LinkedHashMap<String, LinkedHashMap<Long, EventWeeklyView>>()
    var listener: WeekFragmentListener? = null
    /**
     * Counts the markers drawn since the last reset at the top of addEvents.
     */
    var sameDay = 0
    var sameTime = 0

    private lateinit var dataBaseHelper: DataBaseHelper

    /**
     * Draws the now marker only when the selected day is today in the device calendar.
     */
    private fun addCurrentTimeIndicator() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeSelectedDay
        val currentDateTime = calendar.get(Calendar.DAY_OF_MONTH)
        val realCurrentDateTime = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Day of month, month and year are compared with today.
        if (currentDateTime == realCurrentDateTime && calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            // Minutes since midnight; at 14:30 this is 870, so the marker sits 14.5 rows down.
            val minutes =
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE)
            val view =
                inflater.inflate(R.layout.week_now_marker, null, false) as LinearLayout
            // Index 0 puts the marker first in drawing order, so event markers added later draw
            // over it; it is added before its layoutParams are read because it was inflated
            // without a parent.
            viewBinding.weekColumn.addView(view, 0)

            val markerHeight = res.getDimension(R.dimen.dp_5).toInt()
            // The cast only succeeds if weekColumn hands out RelativeLayout parameters.
            val lp = view.layoutParams as RelativeLayout.LayoutParams
            lp.width = (res.displayMetrics.widthPixels - res.getDimension(R.dimen.dp_30).toInt())
            view.x = 0f
            view.y = minutes * defaultRowHeight / 60f + markerHeight
        }
    }

    /**
     * Selects events that start before the next day and end on or after this day; dividing by
     * 86400000 gives the epoch day in UTC, and LocalDate prints as yyyy-MM-dd.
     */
    private fun getQueryEventSelectedDate(): String {
        val startTime = LocalDate.ofEpochDay(timeSelectedDay / (86400 * 1000))
        val endTime = startTime.plusDays(1)
        val condition = " AND startDate < '$endTime' AND endDate >= '$startTime' ORDER BY isAllDay DESC, startDate ASC"
        return condition
    }

    /**
     * Rebuilds the whole column: earlier markers and ranges are cleared first, so each call
     * replaces rather than adds; every event needs a non-null startDate and endDate, or the !!
     * calls throw.
     */
    fun addEvents(events: ArrayList<CalendarData>) {
        eventTimeRanges.clear()
        viewBinding.weekColumn.removeAllViews()
        sameDay = 0
        var currentDateTime: DateTime

        // Pixels per minute; with a row height of 120 px this is 2.
        val minuteHeight = defaultRowHeight / 60

        // Shortest marker height in pixels; shorter ranges are stretched in minutes until they
        // reach it.
        val minimumEventHeight = res.getDimension(R.dimen.weekly_view_minimal_event_height).toInt()
        Math.round(res.displayMetrics.density)

        events.forEachIndexed { index, it ->
            val dateTime = Formatter.getDateTimeFromMillisecond(it.startDate!!.time)
            val startday = Formatter.getDayCodeFromDateTime(dateTime)
            val endTime = Formatter.getDateTimeFromMillisecond(it.endDate!!.time)
            val endDay = Formatter.getDayCodeFromDateTime(endTime)

            // Multi-day event: only one range is stored, under the selected day's code.
            if (startday != endDay) {
                val daycode = Formatter.getDayCodeFromDateTime(
                    Formatter.getDateTimeFromMillisecond(
                        timeSelectedDay
                    )
                )
                // On the start day the event runs from its start to midnight, on the end day from
                // 00:00 to its end, and on the days between for the whole day.
                startMinute =
                    if (daycode == startday) dateTime.minuteOfDay
                    else 0
                endMinute =
                    if (daycode == startday) 1440 - startMinute
                    else if (daycode == endDay) endTime.minuteOfDay
                    else 1440
                // range ends up as the end minute. On the start day endMinute is a length added
                // back to startMinute, and on other days startMinute is 0; for example, a start at
                // 22:00 gives 120 + 1320 = 1440.
                var range = endMinute + startMinute
                val minEventHeight = minimumEventHeight.toFloat()
                // Example: with 2 px per minute and a 40 px minimum, a 10-minute range (20 px) is
                // stretched to 20 minutes.
                if ((range - startMinute) * minuteHeight < minEventHeight) {
                    range = startMinute + (minEventHeight / minuteHeight).toInt()
                }

                val eventWeekly = EventWeeklyView(Range(startMinute, range))
                if (!eventTimeRanges.containsKey(daycode)) {
                    eventTimeRanges[daycode] = LinkedHashMap()
                }
                // Events without idNotify (a stored NULL reads back as 0) are keyed by a negative value from
                // their list position.
                eventTimeRanges[daycode]?.put(it.idNotify?.takeIf { id -> id != 0 }?.toLong() ?: (-1L - index), eventWeekly)
            } else if (it.isAllDay.isTrue()) {
                val daycode = Formatter.getDayCodeFromDateTime(
                    Formatter.getDateTimeFromMillisecond(
                        timeSelectedDay
                    )
                )
                // All-day event inside one day: it covers 0 to 1440 and is stretched only if a
                // whole day is shorter than the minimum marker.
                var range = 1440
                val minEventHeight = minimumEventHeight.toFloat()
                if (1440 * minuteHeight < minEventHeight) {
                    range = (minEventHeight / minuteHeight).toInt()
                }

                val eventWeekly =
                    EventWeeklyView(Range(0, range))

                if (!eventTimeRanges.containsKey(daycode)) {
                    eventTimeRanges[daycode] = LinkedHashMap()
                }
                eventTimeRanges[daycode]?.put(it.idNotify?.takeIf { id -> id != 0 }?.toLong() ?: (-1L - index), eventWeekly)
            } else {
                // Timed event that starts and ends on the same day; the loop walks day codes from
                // the start day, compared as numbers, so with equal start and end days it runs
                // once.
                currentDateTime = dateTime
                var daycode = Formatter.getDayCodeFromDateTime(dateTime)

                do {
                    val dayStartMinute =
                        if (daycode == startday) dateTime.minuteOfDay
                        else startMinute
                    // dayEndMinute is a length on the end day, so adding dayStartMinute back makes
                    // range the end minute; 09:00 to 10:30 gives 90 + 540 = 630, the range
                    // 540..630.
                    val dayEndMinute =
                        if (daycode == endDay) endTime.minuteOfDay - dayStartMinute
                        else 1440

                    var range = dayEndMinute + dayStartMinute
                    val minEventHeight = minimumEventHeight.toFloat()
                    if ((range - dayStartMinute) * minuteHeight < minEventHeight) {
                        range = dayStartMinute + (minEventHeight / minuteHeight).toInt()
                    }

                    val eventWeekly = EventWeeklyView(Range(dayStartMinute, range))
                    if (!eventTimeRanges.containsKey(daycode)) {
                        eventTimeRanges[daycode] = LinkedHashMap()
                    }
                    eventTimeRanges[daycode]?.put(it.idNotify?.takeIf { id -> id != 0 }?.toLong() ?: (-1L - index), eventWeekly)

                    currentDateTime = currentDateTime.plusDays(1)
                    daycode = Formatter.getDayCodeFromDateTime(currentDateTime)
                } while (daycode.toInt() <= endDay.toInt())
            }
        }

        // Assign each event of a day a slot so that overlapping events sit side by side
        eventTimeRanges.forEach {
            // Keys already handled as the main event; only events after the main one in map order
            // are checked against it, so each pair is compared once.
            val currentEvents = ArrayList<Long>()
            it.value.forEach { maineventId, maineventWeekly ->
                if (maineventWeekly.slot == 0) {
                    maineventWeekly.slot = 1
                    maineventWeekly.slot_max = 1
                }

                currentEvents.add(maineventId)
                val relevantEvents = LinkedHashMap<Long, EventWeeklyView>()
                it.value.forEach {
                    if (!currentEvents.contains(it.key)) {
                        relevantEvents[it.key] = it.value
                    }
                }

                relevantEvents.forEach { collisioneventId, collisioneventWeekly ->
                    if (maineventWeekly.range.touch(collisioneventWeekly.range)) {
                        // Events are in start order within each all-day group, so a later event
                        // overlaps when it starts before the main one ends; a zero-length main
                        // event also counts when the other starts at that same minute.
                        if (maineventWeekly.range.upper > collisioneventWeekly.range.lower ||
                            (maineventWeekly.range.lower == maineventWeekly.range.upper && maineventWeekly.range.upper == collisioneventWeekly.range.lower)
                        ) {
                            // Only an event without a slot gets one here; an event that already
                            // has a slot just records the collision.
                            if (collisioneventWeekly.slot == 0) {
                                val new_max = maineventWeekly.slot_max + 1
                                // slots lists 1..slot_max; each slot held by an overlapping
                                // neighbour is overwritten with new_max, so the smallest value
                                // left is the lowest free slot, or new_max when all are taken.
                                val slots = arrayOfNulls<Int>(maineventWeekly.slot_max)
                                for (i in 0..maineventWeekly.slot_max - 1) {
                                    slots[i] = i + 1
                                }

                                val collisionEvents = LinkedHashMap<Long, EventWeeklyView>()
                                it.value.forEach {
                                    if (maineventWeekly.collisions.contains(it.key)) {
                                        collisionEvents[it.key] = it.value
                                    }
                                }

                                collisionEvents.forEach {
                                    // Only neighbours that also overlap the new event block their
                                    // slot; the bound check keeps the index inside the array.
                                    if (it.value.range.touch(collisioneventWeekly.range) && it.value.slot - 1 < maineventWeekly.slot_max) {
                                        slots[it.value.slot - 1] = new_max
                                    }
                                }

                                slots[maineventWeekly.slot - 1] = new_max
                                // Example: a main event in slot 1 of 1 gives [2], so the new event
                                // takes slot 2 and both get slot_max 2; a third event that
                                // overlaps the main event but not its slot-2 neighbour gets [3, 2]
                                // and reuses slot 2.
                                val free_slot = slots.filterNotNull().minOrNull()!!
                                collisioneventWeekly.slot = free_slot

                                // When no lower slot is free the group widens: the main event, the
                                // new event and all of the main event's earlier collisions gain
                                // one slot.
                                if (free_slot == new_max) {
                                    collisioneventWeekly.slot_max = new_max
                                    maineventWeekly.slot_max = new_max
                                    collisionEvents.forEach {
                                        it.value.slot_max++
                                    }
                                } else {
                                    collisioneventWeekly.slot_max = maineventWeekly.slot_max
                                }
                            }

                            // Collisions are recorded both ways even when no slot was assigned, so
                            // later main events see them in collisionEvents.
                            maineventWeekly.collisions.add(collisioneventId)
                            collisioneventWeekly.collisions.add(maineventId)
                        }
                    }
                }
            }
        }
        // Second pass over the same list draws the markers; it visits each day from start to end,
        // and for a multi-day event only the selected day holds its range.
        events.forEachIndexed { index, it ->
            val dateTime = Formatter.getDateTimeFromMillisecond(it.startDate!!.time)
            val endTime = Formatter.getDateTimeFromMillisecond(it.endDate!!.time)
            val endDay = Formatter.getDayCodeFromDateTime(endTime)

            currentDateTime = dateTime
            var daycode = Formatter.getDayCodeFromDateTime(dateTime)
            do {
                // A marker is inflated for every day visited, but it is added to the column only
                // when that day has a stored range.
                val inflater = this.inflater.inflate(R.layout.day_event_marker, null, false)
                val eventLayout = inflater as ConstraintLayout
                // The key must match the one used when ranges were stored, including the -1 -
                // index fallback, or the lookup misses and nothing is drawn.
                val eventWeekly = eventTimeRanges[daycode]?.get(it.idNotify?.takeIf { id -> id != 0 }?.toLong() ?: (-1L - index))

                if (eventWeekly != null) {
                    var height = minimumEventHeight

                    // All-day markers take a full day's height, and events with equal start and
                    // end get the minimum height; all other events use their stored range minus 1
                    // px.
                    if (it.isAllDay.isTrue()) {
                        height = (1440 * minuteHeight).toInt()
                    } else if (it.startDate == it.endDate) {
                        height = minimumEventHeight
                    } else {
                        height = ((eventWeekly.range.upper - eventWeekly.range.lower) * minuteHeight).toInt() - 1
                    }

                    eventLayout.minimumHeight = height
                    // Events without rawColor use a fixed fallback color; the body gets it after
                    // adjustAlpha(0.5f), while the top strip gets it unchanged.
                    val color = Color.parseColor(it.rawColor ?: "#51ca9e").adjustAlpha(0.5f)
                    eventLayout.background = ColorDrawable(color)
                    viewBinding.weekColumn.addView(eventLayout)

                    // The top edge follows the range's start minute; with 2 px per minute and a 10
                    // px buffer, a 09:00 start sits at 1090.
                    eventLayout.y =
                        (minuteHeight * eventWeekly.range.lower) + bufferHeight

                    inflater.findViewById<View>(R.id.viewTop)!!.background =
                        ColorDrawable(Color.parseColor(it.rawColor ?: "#51ca9e"))

                    inflater.findViewById<TextView>(R.id.tvTitle)!!.text = it.title
                    // All-day markers show no time; others show start and end in the hour format
                    // from preferences.
                    val time = if (it.isAllDay.isNotTrue()) DateTimeUtils.convertTimeMemo(
                        it.startDate, appSharePrefs.formatHourTime,
                    ) + " - " + DateTimeUtils.convertTimeMemo(it.endDate, appSharePrefs.formatHourTime)
                    else ""
                    inflater.findViewById<TextView>(R.id.tvTime)!!.text = time

                    val lp = eventLayout.layoutParams as RelativeLayout.LayoutParams

                    // Each event is offset by its computed slot. Example: an event in slot 3 sits
                    // at x = 400.
                    if (sameDay >= 1) {
                        // The width is fixed at 200 px whatever slot_max is.
                        lp.width = 200
                        eventLayout.x = 200F * (eventWeekly.slot - 1)
                        sameDay++
                    } else {
                        lp.width = 200
                        eventLayout.x = 200F * (eventWeekly.slot - 1)
                        sameDay++
                    }
                }

                // Copied into a val so each listener keeps its own day; a captured var would be
                // read after the loop had moved it on.
                val clickedDayCode = daycode
                // A click stores the marker's day as a LocalDate string in preferences and opens
                // EventActivity.
                eventLayout.setOnClickListener { view ->
                    appSharePrefs.currentSelectDayEvent =
                        Formatter.toLocalDate(Formatter.getDateTimeFromCode(clickedDayCode))
                            .toString()
                    val context = requireContext()
                    Intent(
                        context,
                        EventActivity::class.java
                    ).run {
                        putExtras()
                        context.startActivity(this)
                    }
                }

                currentDateTime = currentDateTime.plusDays(1)
                daycode = Formatter.getDayCodeFromDateTime(currentDateTime)
            } while (daycode.toInt() <= endDay.toInt())
        }

        // Added after removeAllViews and the markers, so the now line is rebuilt on every refresh.
        addCurrentTimeIndicator()
    }

    /**
     * Left empty; this fragment loads its events through initialize and updateEvents instead.
     */
    override fun updateWeeklyCalendar(events: ArrayList<CalendarData>) {}

    /**
     * Passes the offset on only while this fragment is marked visible, so hidden pages report no
     * scrolling.
     */
    fun checkScrollLimits(y: Int) {
        if (isFragmentVisible) {
            listener?.scrollTo(y)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeekBinding {
        return FragmentWeekBinding.inflate(inflater)
    }

    override fun initialize() {
        dataBaseHelper = DataBaseHelper(requireContext())
        res = requireContext().resources
        timeSelectedDay = requireArguments().getLong(IntentConstant.CURRENT_SELECTED_DAY) * 1000
        defaultRowHeight = res.getDimension(R.dimen.dp_70)

        primaryColor = Color.parseColor("#3E7BF9")
        bufferHeight = requireContext().resources.getDimension(R.dimen.dp_10)

        // Height of a whole day, 24 times the integer row height; the grid, the events holder and
        // the event column all take it.
        val fullHeight = defaultRowHeight.toInt() * 24
        scrollView = viewBinding.weekEventsScrollview
        viewBinding.weekHorizontalGridHolder.layoutParams.height = fullHeight
        viewBinding.weekEventsHolder.layoutParams.height = fullHeight
        viewBinding.weekColumn.layoutParams.height = fullHeight

        // Initial Events
        addEvents(
            dataBaseHelper.getCalendarData(
                calendarDataType = TypeCalendarData.event,
                sql = getQueryEventSelectedDate()
            )
        )
        // After a scale, lifting the finger turns scrolling back on and consumes the event; other
        // touches pass through.
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && wasScaled) {
                scrollView.isScrollable = true
                wasScaled = false
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        scrollView.setOnScrollviewListener(object : MyScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: MyScrollView,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                checkScrollLimits(y)
            }
        })
        // If the day is shorter than the visible scroll view, the scroll view shrinks to the
        // content height minus one dp.
        scrollView.onGlobalLayout {
            if (fullHeight < scrollView.height) {
                val lp = scrollView.layoutParams
                res?.apply {
                    lp.height = fullHeight - getDimension(R.dimen.one_dp).toInt()
                }
            }
        }
        // Set last, because setMenuVisibility and updateScrollY touch the lateinit scrollView only
        // once this is true.
        wasFragmentInit = true
    }

    /**
     * Tracks visibility, and on becoming visible after init reports the current scroll offset at
     * once.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isFragmentVisible = menuVisible
        if (menuVisible && wasFragmentInit) {
            checkScrollLimits(scrollView.scrollY)
        }
    }

    /**
     * Runs the selected-day query again and redraws everything through addEvents.
     */
    fun updateEvents() {
        addEvents(
            dataBaseHelper.getCalendarData(
                calendarDataType = TypeCalendarData.event,
                sql = getQueryEventSelectedDate()
            )
        )
    }

    /**
     * Applies an offset from outside; it is ignored before initialize, while scrollView is still
     * unset.
     */
    fun updateScrollY(scrollY: Int) {
        if (wasFragmentInit) {
            scrollView.scrollY = scrollY
        }
    }
}
