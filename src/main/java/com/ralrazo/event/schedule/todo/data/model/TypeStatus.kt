package com.ralrazo.event.schedule.todo.data.model

/**
 * Progress of a todo or subtask. The constant name is stored in the status column, and
 * "ORDER BY status DESC" sorts notstart, incomplete, completed.
 */
enum class TypeStatus {
    notstart,
    incomplete,
    completed
}

/**
 * Reads a stored status back. Null, the text "null" or an unknown name give null.
 */
fun convertStringToTypeStatus(value: String?): TypeStatus? {
    return TypeStatus.values().firstOrNull { it.name == value }
}
