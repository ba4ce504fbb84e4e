package com.ralrazo.event.schedule.todo.ui.event.activity

/**
 * Which occurrences of a repeating event or task an edit applies to: only this one, this one and
 * the later ones, or the whole series.
 */
enum class TypeEdit {
    THIS_TASK,
    TASK_FUTURE,
    ALL_TASK
}
