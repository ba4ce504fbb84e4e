package com.ralrazo.event.schedule.todo.data.model

/**
 * The option tabs of the custom background screen.
 */
enum class TypeOption {
    PHOTO,
    WEEKDAY_COLOR,
    DAY_COLOR,
    CALENDAR_BACKGROUND,
    EFFECT
}
