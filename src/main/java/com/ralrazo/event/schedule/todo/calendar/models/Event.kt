package com.ralrazo.event.schedule.todo.calendar.models

/**
 * An event as the month grid sees it: start and end in seconds since the epoch, and its colour as
 * an ARGB int. The same id is kept on every day the event covers.
 */
data class Event(
    val id: String,
    val title: String,
    val startTS: Long,
    val endTS: Long,
    val color: Int? = null
)
