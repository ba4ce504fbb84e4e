package com.ralrazo.event.schedule.todo.data.model

/**
 * How often an item repeats. value is the text stored in the repeat and frequency columns.
 */
enum class TypeRepeat(val value: String) {
    NEVER("never"),
    EVERY_DAY("daily"),
    EVERY_WEEK("weekly"),
    EVERY_MONTH("monthly"),
    EVERY_YEAR("yearly")
}
