package com.ralrazo.event.schedule.todo.data.model

/**
 * When a reminder fires, as a lead time before the start. value is the lead in minutes (lists
 * sort on it) and content the label shown for it.
 */
enum class TypeReminder(val value: Int, val content: String) {
    onday(0, "At time of event"),
    before5minute(5, "5 minutes before"),
    before10minute(10, "10 minutes before"),
    before15minute(15, "15 minutes before"),
    before30minute(30, "30 minutes before"),
    before1hour(60, "1 hour before"),
    before2hour(120, "2 hours before"),
    before1day(24 * 60, "1 day before"),
    before2day(2 * 24 * 60, "2 days before"),
    before1week(7 * 24 * 60, "1 week before")
}

/**
 * Reads a stored reminder type back by its name. Null, the text "null" or an unknown name give
 * null.
 */
fun convertStringToTypeReminder(value: String?): TypeReminder? {
    return TypeReminder.values().firstOrNull { it.name == value }
}

/**
 * Lead time in minutes; no reminder type counts as 0.
 */
fun convertTypeReminderToMinute(typeReminder: TypeReminder?): Int {
    return typeReminder?.value ?: 0
}
