package com.ralrazo.event.schedule.todo.data.model

/**
 * The user's custom backgrounds, kept in prefs (as Gson JSON).
 */
data class ListCustomBackgroundModel(
    var list: ArrayList<BackgroundModel>? = null,
)
