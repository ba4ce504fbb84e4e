package com.ralrazo.event.schedule.todo.extension

import android.util.Range

/** True when the two ranges share at least one point; ranges that only meet at an end touch too. */
fun Range<Int>.touch(other: Range<Int>): Boolean = lower <= other.upper && other.lower <= upper
