/*
 * Row data for choosing which day starts the week, with its selection state.
 */
package com.ralrazo.event.schedule.todo.data.model

import java.time.DayOfWeek

data class ChooseStartWeekItem(
    val content: String?,
    val dayOfWeek: DayOfWeek?,
    var isSelected: Boolean = false
)
