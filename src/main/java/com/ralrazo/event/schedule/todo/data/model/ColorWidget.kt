package com.ralrazo.event.schedule.todo.data.model

/**
 * Background colour of a home-screen widget, kept in prefs as Gson JSON. endColor is set for a
 * gradient.
 */
data class ColorWidget(
    var startColor: String = "",
    var endColor: String? = null,
)
