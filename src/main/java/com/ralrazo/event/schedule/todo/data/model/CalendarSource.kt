package com.ralrazo.event.schedule.todo.data.model

/**
 * A row of the calendarsource table. The first row is the local calendar that new local events
 * take as their sourceId.
 */
data class CalendarSource(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
)
