package com.ralrazo.event.schedule.todo.data.model

import java.time.LocalDate

/**
 * One day section of the week list: the day and its events and todos.
 */
data class EventInWeekModel(
    var date: LocalDate? = null,
    var listEvent: ArrayList<CalendarData>? = null,
)
