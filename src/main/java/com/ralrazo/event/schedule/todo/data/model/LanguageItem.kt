package com.ralrazo.event.schedule.todo.data.model

/**
 * One row of the language list. image is the drawable name of its flag.
 */
data class LanguageItem(
    var languageName: String? = null,
    var code: String? = null,
    var image: String? = null,
    var isSelected: Boolean = false,
)
