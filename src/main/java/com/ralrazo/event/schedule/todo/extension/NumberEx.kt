package com.ralrazo.event.schedule.todo.extension

object NumberEx {
    @JvmStatic
    fun nullToZero(value: Int?): Int = value ?: 0
}

fun Int?.nullToZero(): Int = NumberEx.nullToZero(this)
