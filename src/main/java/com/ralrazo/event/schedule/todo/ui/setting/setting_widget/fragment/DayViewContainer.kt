package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrazo.event.schedule.todo.databinding.CalendarDayLayoutBinding
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * A day cell of the month widget preview (calendar_day_layout): the day number and the cell that
 * marks today.
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    private val binding = CalendarDayLayoutBinding.bind(view)
    val textView: TextView = binding.calendarDayText
    val llDay: LinearLayout = binding.llDay
}
