/*
 * Removes a calendar-data item, then its recurrence rule, via the non-null dataBaseHelper.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

internal suspend fun DetailTodoActivity.deleteCalendarAndRecurrence(calendarDataId: String, recurrenceRuleId: String) {
    dataBaseHelper!!.deleteCalendarDataItem(calendarDataId)
    dataBaseHelper!!.deleteRecurrenceRule(recurrenceRuleId)
}
