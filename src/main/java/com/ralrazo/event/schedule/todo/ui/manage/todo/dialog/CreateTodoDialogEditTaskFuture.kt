package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog

import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.extension.nullToEmpty
import com.ralrazo.event.schedule.todo.extension.toCalendar
import com.ralrazo.event.schedule.todo.extension.toDate
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.coroutines.Continuation

class CreateTodoDialogEditTaskFuture(
    private val createTodoDialog: CreateTodoDialog,
    private val queryText: String?,
    private val todoModel: CalendarData,
    private val updateSubTaskAction: UpdateSubTaskAction,
    continuation: Continuation<CreateTodoDialogEditTaskFuture>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * result is ignored. All work happens synchronously within this call.
     */
    fun invokeSuspend(result: Any?): Any? {
        // If dataBaseHelper is null, the list is empty. No rows change, but the listener,
        // notifications and dismiss below still run.
        val listData = createTodoDialog.dataBaseHelper?.getCalendarData(TypeCalendarData.todo,
            false, queryText, true)
            ?: arrayListOf()
        // Shift every following task by how far the edited task's dates moved
        val milisecondsStartDate = todoModel.startDate.toCalendar().timeInMillis - createTodoDialog.originalTodoData!!.startDate.toCalendar().timeInMillis
        // For example, moving the end from 10:00 to 11:30 gives +5,400,000 ms. A stored row ending
        // at 10:00 on a later day then ends at 11:30 that day.
        val milisecondsEndDate =
            todoModel.endDate.toCalendar().timeInMillis - createTodoDialog.originalTodoData!!.endDate.toCalendar().timeInMillis
        var subTask: ArrayList<SubTaskItem>? = null

        listData.forEachIndexed { index, calendarData ->
            calendarData.run {
                val new = todoModel.copy()
                new.id = this.id
                new.rootId = todoModel.id
                val copiedReminders = arrayListOf<CalendarReminder>()
                new.reminders.forEach { reminder ->
                    copiedReminders.add(reminder.copy())
                }
                new.reminders = ArrayList(copiedReminders)
                // subTask is declared outside the loop, so once APPLY_ALL_TASK sets it, later rows also
                // receive it. For actions other than these two it stays null and subtasks are left
                // untouched.
                when (updateSubTaskAction) {
                    UpdateSubTaskAction.APPLY_THIS_TASK -> subTask = if (new.id == todoModel.id) {
                        new.listSubTask
                    } else null
                    UpdateSubTaskAction.APPLY_ALL_TASK -> {
                        subTask = new.listSubTask
                    }
                    else -> {

                    }
                }
                val calendar = startDate.toCalendar().apply {
                    timeInMillis += milisecondsStartDate
                }
                new.startDate = calendar.toDate()
                val calendarEndDate = endDate.toCalendar().apply {
                    timeInMillis += milisecondsEndDate
                }
                new.endDate = calendarEndDate.toDate()
                new.updatedAt = Date()
                createTodoDialog.dataBaseHelper?.updateCalendarData(new)
                    subTask?.let {
                        // Receives the row's id, the subtasks to apply and the row's existing
                        // listSubTask, so both the old and new sets are available.
                        createTodoDialog.updateSubtasks(new.id, it, listSubTask)
                    }
                // Deleting before inserting means repeated edits replace this row's reminders
                // instead of adding to them. Fresh UUIDs keep the new reminders apart from the
                // deleted ones.
                createTodoDialog.dataBaseHelper?.deleteReminders(new.id.nullToEmpty())
                new.reminders.forEach { reminder ->
                    reminder.id = UUID.randomUUID().toString()
                    reminder.calendarDataId = new.id
                    createTodoDialog.dataBaseHelper?.insertCalendarReminder(new.startDate, reminder)
                }
            }
        }
        // The recurrence interval is used when it is set. Otherwise 0 is reported when no rows
        // were found, and 1 when at least one was.
        createTodoDialog.mListener?.onClickDone(
            todoModel, createTodoDialog.recurrenceRule.interval?.toInt() ?: if (listData.isEmpty()) 0 else 1,
            createTodoDialog.recurrenceRule.repeatRuleBits
        )
        // requireContext throws once the dialog is detached, so these refreshes run before
        // dismiss.
        ContextNew.notifyEvent(createTodoDialog.requireContext())
        ContextNew.updateTodoTodayWidget(createTodoDialog.requireContext())
        createTodoDialog.dismiss()
        return Unit
    }

    /**
     * Runs the whole update on the caller's thread and returns Unit. It never suspends, and the
     * scope and continuation are unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return invokeSuspend(Unit)
    }
}
