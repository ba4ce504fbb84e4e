package com.ralrazo.event.schedule.todo.data.model

/**
 * A row of the theme table.
 */
data class ThemeModel(
    var id: String? = null,
    var rawBg: String? = null,
    var category: String? = null,
)
