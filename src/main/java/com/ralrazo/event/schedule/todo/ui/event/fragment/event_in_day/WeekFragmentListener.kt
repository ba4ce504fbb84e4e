package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day

/**
 * Implemented by the screen hosting the day pages, so a page can keep the hour column and the
 * other pages at its vertical scroll position.
 */
interface WeekFragmentListener {
    fun scrollTo(y: Int)

    fun updateHoursTopMargin(margin: Int)

    fun getCurrScrollY(): Int

    fun updateRowHeight(rowHeight: Int)
}
