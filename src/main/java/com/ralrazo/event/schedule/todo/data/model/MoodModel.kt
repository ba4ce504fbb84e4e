package com.ralrazo.event.schedule.todo.data.model

/**
 * A row of the mood table. title matches a MoodType name; rawIcon is a drawable name and rawColor
 * a colour string.
 */
data class MoodModel(
    var id: String? = null,
    var title: String? = null,
    var rawIcon: String? = null,
    var rawBg: String? = null,
    var rawColor: String? = null,
    var rawColorAlpha: String? = null,
    var type: String? = null,
)
