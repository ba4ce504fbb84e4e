package com.ralrazo.event.schedule.todo.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateExt {
    /** A Calendar at the date's instant; a null date gives the current time. */
    @JvmStatic
    fun toCalendar(date: Date?): Calendar = Calendar.getInstance().apply {
        if (date != null) time = date
    }

    /** The calendar's instant; a null calendar gives the current time. */
    @JvmStatic
    fun toDate(calendar: Calendar?): Date = calendar?.time ?: Date()

    /** Formats the date with pattern in the default locale; a null date gives "". */
    @JvmStatic
    fun format(date: Date?, pattern: String): String {
        if (date == null) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}

fun Date?.toCalendar(): Calendar = DateExt.toCalendar(this)

fun Calendar?.toDate(): Date = DateExt.toDate(this)

fun Date?.format(pattern: String): String = DateExt.format(this, pattern)
