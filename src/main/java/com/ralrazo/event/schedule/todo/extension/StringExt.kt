/*
 * Maps a null string to an empty one, callable from Java or as an extension.
 */
package com.ralrazo.event.schedule.todo.extension

object StringExt {
    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""
}

fun String?.nullToEmpty(): String = StringExt.nullToEmpty(this)
