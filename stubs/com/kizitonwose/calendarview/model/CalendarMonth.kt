// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.model.CalendarMonth): a
// month of the calendar with its week rows (days of the neighbouring months fill the first and
// last rows).
package com.kizitonwose.calendarview.model

import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    /** Month number, 1 (January) to 12. */
    val month: Int get() = yearMonth.monthValue
}
