package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog

/**
 * How an edit of a repeating todo applies its changed subtasks: to the edited occurrence only,
 * to every occurrence of the series, or not at all.
 */
enum class UpdateSubTaskAction {
    APPLY_THIS_TASK,
    APPLY_ALL_TASK,
    NOCHANGE
}
