package com.ralrazo.event.schedule.todo.data.model

/**
 * Kind of a calendardata row. The constant name is stored in the type column.
 */
enum class TypeCalendarData {
    event,
    todo,
    memo,
    diary
}
