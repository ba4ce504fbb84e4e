/*
 * Holds one chart status entry: a percent that is null unless set, and a required Int colorId.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

data class ChartStatusModel(
    var percent: Float? = null,
    var colorId: Int
)
