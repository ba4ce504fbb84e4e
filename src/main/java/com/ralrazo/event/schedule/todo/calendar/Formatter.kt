package com.ralrazo.event.schedule.todo.calendar

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.time.LocalDate

/**
 * Conversions between day codes ("yyyyMMdd"), timestamps and Joda DateTimes, in the device's
 * time zone.
 */
object Formatter {

    const val DAYCODE_PATTERN = "yyyyMMdd"

    /**
     * Midnight at the start of the day a code names.
     */
    fun getDateTimeFromCode(dayCode: String): DateTime {
        return DateTimeFormat.forPattern(DAYCODE_PATTERN).withZone(DateTimeZone.getDefault())
            .parseDateTime(dayCode)
    }

    fun getDayCodeFromDateTime(dateTime: DateTime): String {
        return dateTime.toString(DAYCODE_PATTERN)
    }

    fun getDateTimeFromMillisecond(millisecond: Long): DateTime {
        return DateTime(millisecond, DateTimeZone.getDefault())
    }

    /**
     * ts is in seconds.
     */
    fun getDateTimeFromTS(ts: Long): DateTime {
        return DateTime(ts * 1000L, DateTimeZone.getDefault())
    }

    /**
     * Today's day of the month, as shown on the date widgets: "7", "23".
     */
    fun getTodayDayNumber(): String {
        return DateTime.now().dayOfMonth.toString()
    }

    fun toLocalDate(dateTime: DateTime): LocalDate {
        return LocalDate.of(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth)
    }
}
