/*
 * Binds one day cell of `ListTodoDialog`'s calendar strip and handles taps on it. `bind` stores
 * the day and shows the day number, the weekday title and a month label. The label appears only
 * when the day is outside the current month, with a short year added when it is outside the
 * current year. The text and background colors depend on whether the day is selected, is today, or
 * neither, and night mode also decides the background. A tap on a different day moves the dialog's
 * `selectedDate`, redraws both cells and reloads the list.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.databinding.CalendarDayChallengeBinding
import com.ralrazo.event.schedule.todo.databinding.DialogListTodoBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import java.util.Calendar

class ListTodoDialogCalendarDayViewContainer(
    val listTodoDialog: ListTodoDialog,
    val listTodoBinding: DialogListTodoBinding,
    view: View
) : ViewContainer(view) {
    val bind = CalendarDayChallengeBinding.bind(view)
    /**
     * Assigned in `bind`; the click handler reads it, so it must be bound before the cell can be
     * tapped.
     */
    lateinit var day: CalendarDay // Will be set when this container is bound.

    init {
        view.setOnClickListener { initListTodoDialogCalendarDayViewContainer(listTodoDialog, this,listTodoBinding, view) }
    }

    @SuppressLint("NewApi")
    fun bind(day: CalendarDay) = bind.run {
        this@ListTodoDialogCalendarDayViewContainer.day = day
        tvDay.text = day.date.dayOfMonth.toString()
        tvDayOfWeek.text = FuncSharedPref.getTitleDayChallenge(day.date.dayOfWeek, listTodoDialog.requireContext())
        if (day.date.year == Calendar.getInstance()[Calendar.YEAR]) {
            // `Calendar.MONTH` is zero-based, hence the +1 to match `java.time`'s one-based month
            // value.
            if (day.date.month.value == Calendar.getInstance()[Calendar.MONTH] + 1) {
                ViewExt.gone(tvMonth)
            } else {
                ViewExt.show(tvMonth)
                tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, listTodoDialog.requireContext())
            }
        } else {
            ViewExt.show(tvMonth)
            // For other years, a four-digit year beginning with "20" loses those two digits in the
            // label.
            tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, listTodoDialog.requireContext()
            ) + ", " + day.date.year.toString().removePrefix("20")
        }

        // The selected day's weekday and month labels get the darker color, and all other days get
        // the lighter one.
        tvDayOfWeek.setTextColor(view.context.getColor(
            if (day.date == listTodoDialog.selectedDate) R.color.c3B3B3B else R.color.c909090))
        tvMonth.setTextColor(view.context.getColor(
            if (day.date == listTodoDialog.selectedDate) R.color.c3B3B3B else R.color.c909090))

        // Selection takes precedence over the today background. Days that are neither use a color
        // chosen by the default night mode.
        if (listTodoDialog.selectedDate != day.date) {
            if (listTodoDialog.today == day.date) {
                llDay.setBackgroundResource(R.drawable.bg_today_challenge)
            } else {
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    llDay.setBackgroundColor(listTodoDialog.requireContext().getColor(R.color.c242424))
                } else {
                    llDay.setBackgroundColor(listTodoDialog.requireContext().getColor(R.color.colorWhite))
                }
            }
        } else {
            llDay.setBackgroundColor(listTodoDialog.requireContext().getColor(R.color.c3E7BF9))
        }

        Unit
    }

    companion object {
        fun initListTodoDialogCalendarDayViewContainer(
            listTodoDialog: ListTodoDialog,
            container: ListTodoDialogCalendarDayViewContainer,
            listTodoBinding: DialogListTodoBinding,
            view: View
        ) {
            listTodoBinding.run {
                if (listTodoDialog.selectedDate != container.day.date) {
                    val oldDate = listTodoDialog.selectedDate
                    listTodoDialog.selectedDate = container.day.date

                    calendarView.notifyDateChanged(oldDate)
                    calendarView.notifyDateChanged(container.day.date)

                    listTodoDialog.refreshListTodo()
                }
            }
        }
    }
}
