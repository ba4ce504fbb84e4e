package com.ralrazo.event.schedule.todo.extension

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object LocalDateExt {
    /** Formats the date with pattern in the default locale (e.g. "EEE" gives the short day name). */
    @JvmStatic
    fun format(date: LocalDate, pattern: String): String =
        date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}
