package com.ralrazo.event.schedule.todo.data.model

/**
 * The five moods of a challenge check-in. The name is shown as the label and matches the title of
 * the mood row with the same meaning.
 */
enum class MoodType {
    Rad,
    Good,
    Worried,
    Meh,
    Awful
}
