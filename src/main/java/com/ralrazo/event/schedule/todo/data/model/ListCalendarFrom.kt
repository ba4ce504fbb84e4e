package com.ralrazo.event.schedule.todo.data.model

/**
 * The device calendar events kept in prefs (as Gson JSON), one CalendarData per occurrence.
 */
data class ListCalendarFrom(
    var list: ArrayList<CalendarData>? = null,
)
