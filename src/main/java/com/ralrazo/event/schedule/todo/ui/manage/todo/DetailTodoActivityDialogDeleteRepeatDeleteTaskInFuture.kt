/*
 * Deletes each listed repeat entry along with its recurrence rule. Once all are gone, it notifies
 * through ContextNew, reports RESULT_OK and closes the activity.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.app.Activity

import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.extension.StringExt

internal suspend fun DetailTodoActivity.deleteRepeatTask(calendarData: ArrayList<CalendarData>) {
    for (repeat in calendarData) {
        val calendarDataId = StringExt.nullToEmpty(repeat.id)
        val recurrenceRuleId = StringExt.nullToEmpty(repeat.recurrenceRuleId)
        deleteCalendarAndRecurrence(calendarDataId, recurrenceRuleId)
    }
    ContextNew.notifyEvent(this)
    // The result is set before finish so the activity that launched this one receives it.
    setResult(Activity.RESULT_OK)
    finish()
}
