package com.ralrazo.event.schedule.todo.data.model

/**
 * Status of a todo derived from its subtasks.
 */
object CalendarDataGetTodo {

    /**
     * completed when every subtask is completed, notstart when none is (or there are none),
     * incomplete otherwise.
     */
    @JvmStatic
    fun getStatusOfTodo(listSubTask: List<SubTaskItem>?): TypeStatus {
        if (listSubTask.isNullOrEmpty()) return TypeStatus.notstart
        val done = listSubTask.count { it.status == TypeStatus.completed }
        return when (done) {
            listSubTask.size -> TypeStatus.completed
            0 -> TypeStatus.notstart
            else -> TypeStatus.incomplete
        }
    }
}
