/*
 * Turns a target date into a titled six-week grid for the month screen. updateMonthlyCalendar
 * stores the date. getDays lays out the cells from the week start kept in AppSharePrefs. addEvents
 * then merges database rows and saved device-calendar events into those cells before the callback
 * receives the grid. mTargetDate is the only state these steps share, so it must be set before
 * getDays runs.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers

import android.content.Context
import android.graphics.Color
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.calendar.interfaces.MonthlyCalendar
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import com.ralrazo.event.schedule.todo.calendar.models.Event
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import java.time.DayOfWeek

/**
 * Builds the 42 cells of a month page, starting on the user's first day of the week, fills each
 * cell with the local events (calendar.db) and the device-calendar events that cover that day, and
 * hands them to the callback.
 */
class MonthlyCalendarImpl(
    private val callback: MonthlyCalendar,
    private val context: Context,
    private val appSharePrefs: AppSharePrefs
) {
    /**
     * Written by updateMonthlyCalendar and read by getDays to flag which cells belong to the shown
     * month.
     */
    private var mTargetDate: DateTime = DateTime.now()

    fun updateMonthlyCalendar(targetDate: DateTime?) {
        // A missing target shows the month of today.
        mTargetDate = targetDate ?: DateTime.now()
        val days = getDays()
        // monthOfYear runs 1..12 while the title helper is indexed from 0, so March asks for index
        // 2 and the year is appended.
        val monthName = FuncSharedPref.getTitleMonthFullText(mTargetDate.monthOfYear - 1, context) +
                " " + mTargetDate.year
        // Passes true for checkedEvents, because these cells carry their events; the widget grid
        // passes false with empty cells.
        callback.updateMonthlyCalendar(context, monthName, days, true, mTargetDate)
    }

    private fun getDays(): ArrayList<DayMonthly> {
        val days = ArrayList<DayMonthly>(DAYS_CNT)
        // Taken at midnight, so each plusDays step lands on the start of a cell's day.
        val firstDayOfMonth = mTargetDate.withDayOfMonth(1).withTimeAtStartOfDay()
        val startWeek = appSharePrefs.startWeek ?: DayOfWeek.MONDAY
        // Joda and java.time both number Monday 1 .. Sunday 7. A month beginning on Wednesday gets
        // two leading cells with a Monday start and three with a Sunday start.
        val leadingDays = (firstDayOfMonth.dayOfWeek - startWeek.value + 7) % 7
        // With a Monday start, a month beginning on Wednesday gets the Monday two days earlier as
        // its first cell.
        val firstCell = firstDayOfMonth.minusDays(leadingDays)
        val today = LocalDate.now()

        // Six rows of seven always cover a month: even 6 leading days plus 31 days fill only 37
        // cells.
        for (i in 0 until DAYS_CNT) {
            val day = firstCell.plusDays(i)
            val date = day.toLocalDate()
            days.add(
                DayMonthly(
                    day.dayOfMonth,
                    day.monthOfYear == mTargetDate.monthOfYear,
                    date == today,
                    Formatter.getDayCodeFromDateTime(day),
                    day.weekOfWeekyear,
                    ArrayList(),
                    i,
                    day.dayOfWeek == DateTimeConstants.SATURDAY || day.dayOfWeek == DateTimeConstants.SUNDAY
                )
            )
        }

        // The end passed is the day after the last cell, so the window is half-open.
        addEvents(days, firstCell, firstCell.plusDays(DAYS_CNT))
        return days
    }

    private fun addEvents(days: ArrayList<DayMonthly>, gridStart: DateTime, gridEnd: DateTime) {
        val events = ArrayList<CalendarData>()
        // Each source has its own try, so a failing database read still leaves the device events,
        // and the reverse.
        try {
            val start = java.time.LocalDate.of(gridStart.year, gridStart.monthOfYear, gridStart.dayOfMonth)
            val end = java.time.LocalDate.of(gridEnd.year, gridEnd.monthOfYear, gridEnd.dayOfMonth)
            // Same day-window form as the day list: dates are stored as text, so ISO dates compare
            // in date order.
            val query = " AND startDate < '$end' AND endDate >= '$start' ORDER BY startDate ASC"
            events.addAll(DataBaseHelper(context).getCalendarData(TypeCalendarData.event, false, query, false))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // These saved events are not date-filtered, so the range check below drops the ones
            // outside the grid.
            events.addAll(appSharePrefs.listCalendarFromGoogle.list.orEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val firstDay = gridStart.toLocalDate()
        val lastDay = gridEnd.minusDays(1).toLocalDate()
        events.forEach { data ->
            val startDate = data.startDate ?: return@forEach
            // A missing end makes the event a single day on its start date.
            val endDate = data.endDate ?: startDate
            val eventStart = DateTime(startDate.time).toLocalDate()
            val eventEnd = DateTime(endDate.time).toLocalDate()
            if (eventEnd.isBefore(firstDay) || eventStart.isAfter(lastDay)) return@forEach

            val event = Event(
                id = data.id ?: "google_${data.idFromGoogleCalendar}_${startDate.time}",
                title = data.title ?: "",
                startTS = startDate.time / 1000,
                endTS = endDate.time / 1000,
                color = parseColor(data.rawColor)
            )
            days.forEach { day ->
                val date = firstDay.plusDays(day.indexOnMonthView)
                if (!date.isBefore(eventStart) && !date.isAfter(eventEnd)) {
                    day.dayEvents.add(event)
                }
            }
        }
    }

    /**
     * A null or malformed colour string makes parseColor throw, which falls back to the default
     * blue.
     */
    private fun parseColor(rawColor: String?): Int {
        return try {
            Color.parseColor(rawColor)
        } catch (e: Exception) {
            Color.parseColor(DEFAULT_COLOR)
        }
    }

    companion object {
        private const val DAYS_CNT = 42
        private const val DEFAULT_COLOR = "#3E7BF9"
    }
}
