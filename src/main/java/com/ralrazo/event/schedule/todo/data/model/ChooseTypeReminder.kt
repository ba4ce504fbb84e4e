/*
 * Row data for picking a reminder type, tracking whether it is selected.
 */
package com.ralrazo.event.schedule.todo.data.model

data class ChooseTypeReminder(
    val type: TypeReminder?,
    var isSelected: Boolean = false,
)
