package com.ralrazo.event.schedule.todo.calendar.models

/**
 * One cell of the 42-cell month grid. value is the day of month shown, code its yyyyMMdd day code,
 * and indexOnMonthView its position in the grid (0..41), row by row.
 */
data class DayMonthly(
    val value: Int,
    val isThisMonth: Boolean,
    val isToday: Boolean,
    val code: String,
    val weekOfYear: Int,
    var dayEvents: ArrayList<Event>,
    val indexOnMonthView: Int,
    var isWeekend: Boolean
)
