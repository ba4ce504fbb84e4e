package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.app.Activity

import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.extension.StringExt

internal suspend fun DetailTodoActivity.deleteRepeatTask() {
    deleteCalendarAndRecurrence(StringExt.nullToEmpty(todoModel?.id), StringExt.nullToEmpty(todoModel?.recurrenceRuleId))
    ContextNew.notifyEvent(this)
    setResult(Activity.RESULT_OK)
    finish()
}
