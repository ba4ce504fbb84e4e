package com.ralrazo.event.schedule.todo.ui.challenge

import android.view.View
import com.ralrazo.event.schedule.todo.databinding.CalendarDayLayoutStatisticBinding
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * One day cell of the statistics month calendar: llDay carries the completed-day mark,
 * tvCurrentDay shows today's number and tvAnotherDay every other day's.
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    private val binding = CalendarDayLayoutStatisticBinding.bind(view)
    val llDay = binding.llDay
    val tvAnotherDay = binding.tvAnotherDay
    val tvCurrentDay = binding.tvCurrentDay
}
