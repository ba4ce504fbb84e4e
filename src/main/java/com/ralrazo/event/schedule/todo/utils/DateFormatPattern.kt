package com.ralrazo.event.schedule.todo.utils

/**
 * Date and time patterns shared by the formatters.
 */
object DateFormatPattern {
    const val DD_MM = "dd/MM"
    const val MM_YYYY = "MM/yyyy"
    const val hh_mm = "hh:mm"
    const val HH = "HH"
    const val mm = "mm"
    const val EEE = "EEE"
}
