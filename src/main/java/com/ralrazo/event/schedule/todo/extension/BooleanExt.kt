package com.ralrazo.event.schedule.todo.extension

object BooleanExt {
    /** A null value counts as false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /** A null value counts as not true. */
    @JvmStatic
    fun isNotTrue(value: Boolean?): Boolean = value != true
}

fun Boolean?.isTrue(): Boolean = BooleanExt.isTrue(this)

fun Boolean?.isNotTrue(): Boolean = BooleanExt.isNotTrue(this)

// The same tests read as properties; renamed on the JVM, where they would clash with the functions.
val Boolean?.isTrue: Boolean
    @JvmName("isTrueValue") get() = BooleanExt.isTrue(this)

val Boolean?.isNotTrue: Boolean
    @JvmName("isNotTrueValue") get() = BooleanExt.isNotTrue(this)
