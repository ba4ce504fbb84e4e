package com.ralrazo.event.schedule.todo.calendar.models

/**
 * One bar drawn on the month grid. startDayIndex is the grid cell where the bar starts and daysCnt
 * the number of cells it covers; originalStartDayIndex keeps the first cell when a bar is split
 * over several week rows.
 */
data class MonthViewEvent(
    val id: String,
    val title: String,
    val startTS: Long,
    val endTS: Long,
    val color: Int,
    val startDayIndex: Int,
    val daysCnt: Int,
    val originalStartDayIndex: Int,
    val isAllDay: Boolean,
    val isPastEvent: Boolean,
    val isTask: Boolean,
    val isTaskCompleted: Boolean
)
