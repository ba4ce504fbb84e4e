/*
 * Data holder pairing a nullable percent value with a nullable color string, both defaulting to
 * null.
 */
package com.ralrazo.event.schedule.todo.ui.challenge

data class ChartMoodModel(
    var percent: Float? = null,
    var rawColor: String? = null
)
