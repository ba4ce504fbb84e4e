package com.ralrazo.event.schedule.todo.calendar.extension

import org.joda.time.DateTime

/** Seconds since the epoch, the unit of Event.startTS / endTS. */
fun DateTime.seconds(): Long = millis / 1000L
