package com.ralrazo.event.schedule.todo.data.model

import java.util.Calendar

/**
 * One row of a repeat-type picker: its label, the type it stands for and whether it is checked.
 */
data class ChooseTypeRepeat(
    val content: String?,
    val typeRepeat: TypeRepeat,
    var isSelected: Boolean = false,
)

/**
 * Weekday bits of a weekly rule: Monday is 1, Tuesday 2, ... Sunday 64.
 */
object ChooseTypeRepeatObj {

    private val weekdays = intArrayOf(
        Calendar.MONDAY,
        Calendar.TUESDAY,
        Calendar.WEDNESDAY,
        Calendar.THURSDAY,
        Calendar.FRIDAY,
        Calendar.SATURDAY,
        Calendar.SUNDAY
    )

    /**
     * The bit of today's weekday, used when no weekday was picked.
     */
    @JvmStatic
    fun getDefaultBit(): Int {
        return getBitByWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
    }

    /**
     * The Calendar weekday (Calendar.MONDAY ... Calendar.SUNDAY) of a single bit. A value that is
     * not a single weekday bit gives -1.
     */
    @JvmStatic
    fun getWeekdayByBit(bit: Int): Int {
        for (i in weekdays.indices) {
            if (bit == 1 shl i) return weekdays[i]
        }
        return -1
    }

    /**
     * The bit of a Calendar weekday (Calendar.SUNDAY ... Calendar.SATURDAY).
     */
    @JvmStatic
    fun getBitByWeekday(weekday: Int): Int {
        val index = weekdays.indexOf(weekday)
        return if (index == -1) 0 else 1 shl index
    }
}
