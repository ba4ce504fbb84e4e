package com.ralrazo.event.schedule.todo.extension

/** Moves the last item to index 0; an empty list stays as it is. */
fun <T> ArrayList<T>.moveLastItemToFront() {
    if (isNotEmpty()) add(0, removeAt(size - 1))
}
