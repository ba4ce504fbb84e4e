package com.ralrazo.event.schedule.todo.calendar.interfaces

import android.content.Context
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import org.joda.time.DateTime

/**
 * Receives the 42 days of a month grid once they and their events are built.
 */
interface MonthlyCalendar {
    fun updateMonthlyCalendar(
        context: Context,
        month: String,
        days: ArrayList<DayMonthly>,
        checkedEvents: Boolean,
        currTargetDate: DateTime
    )
}
