package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day

import com.ralrazo.event.schedule.todo.data.model.CalendarData

/**
 * Receives the events of the days a page shows.
 */
interface WeeklyCalendar {
    fun updateWeeklyCalendar(events: ArrayList<CalendarData>)
}
