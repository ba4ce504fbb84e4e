package com.ralrazo.event.schedule.todo.extension

import java.time.DayOfWeek
import java.util.Calendar

object DateOfWeekExt {
    /** The java.util.Calendar day constant (SUNDAY = 1 ... SATURDAY = 7); null gives MONDAY, the default start of week. */
    @JvmStatic
    fun getCalendarUnit(dayOfWeek: DayOfWeek?): Int = when (dayOfWeek) {
        null -> Calendar.MONDAY
        DayOfWeek.SUNDAY -> Calendar.SUNDAY
        else -> dayOfWeek.value + 1
    }
}
