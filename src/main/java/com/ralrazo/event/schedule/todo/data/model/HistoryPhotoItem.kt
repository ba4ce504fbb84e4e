package com.ralrazo.event.schedule.todo.data.model

import java.util.Date

/**
 * The photos of one month group; startDate dates the group.
 */
data class HistoryPhotoItem(
    var startDate: Date? = null,
    var photos: ArrayList<String> = arrayListOf(),
)
