/*
 * Holds one calendar's account and display details; only color and idSticker can change, and
 * idSticker starts at -1.
 */
package com.ralrazo.event.schedule.todo.calendar.models

data class CalDAVCalendar (
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
    val ownerName: String,
    var color: Int,
    val accessLevel: Int,
    var idSticker: Int = -1
)
