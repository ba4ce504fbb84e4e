package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.databinding.CalendarDayChallengeBinding
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoDailyBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer

import java.util.Calendar

class TodoDailyFragmentCalendarDayViewContainer(
    private val todoDailyFragment: TodoDailyFragment,
    private val fragmentTodoDailyBinding: FragmentTodoDailyBinding,
    view: View
) : ViewContainer(view) {
    val bind = CalendarDayChallengeBinding.bind(view)
    /**
     * Assigned in bind, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            init_DayViewContainer(todoDailyFragment, this, fragmentTodoDailyBinding, it)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun bind(day: CalendarDay) = with(bind) {
        this@TodoDailyFragmentCalendarDayViewContainer.day = day
        tvDay.text = day.date.dayOfMonth.toString()
        tvDayOfWeek.text = FuncSharedPref.getTitleDayChallenge(day.date.dayOfWeek, todoDailyFragment.requireContext())

        if (day.date.year == Calendar.getInstance()[Calendar.YEAR]) {
            // Calendar.MONTH is zero-based while java.time month values run from 1 to 12, hence
            // the +1; for example, March gives 2 + 1 = 3.
            if (day.date.month.value == (Calendar.getInstance()[Calendar.MONTH] + 1)) ViewExt.gone(tvMonth)
            else {
                ViewExt.show(tvMonth)
                tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, todoDailyFragment.requireContext())
            }
        } else {
            ViewExt.show(tvMonth)
            // Other years show the month with a two-digit year suffix
            tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, todoDailyFragment.requireContext())
                .plus(", ${day.date.year.toString().takeLast(2)}")
        }
        // The selected day gets the darker text colour and every other day gets the lighter one.
        tvDayOfWeek.setTextColor(view.context.getColor(if (day.date == todoDailyFragment.selectedDate) R.color.c3B3B3B else R.color.c909090))
        tvMonth.setTextColor(view.context.getColor(if (day.date == todoDailyFragment.selectedDate) R.color.c3B3B3B else R.color.c909090))

        // Selection takes precedence over today, so a selected today shows the selected background
        // rather than bg_today_challenge.
        if (todoDailyFragment.selectedDate != day.date) {
            if (todoDailyFragment.today == day.date) {
                llDay.setBackgroundResource(R.drawable.bg_today_challenge)
            } else {
                // Unselected days other than today follow the app-wide night mode setting.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    llDay.setBackgroundColor(todoDailyFragment.requireContext().getColor(R.color.c242424))
                } else {
                    llDay.setBackgroundColor(todoDailyFragment.requireContext().getColor(R.color.colorWhite))
                }
            }
        } else {
            llDay.setBackgroundColor(todoDailyFragment.requireContext().getColor(R.color.c3E7BF9))
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun init_DayViewContainer(
        fragment: TodoDailyFragment,
        container: TodoDailyFragmentCalendarDayViewContainer,
        binding: FragmentTodoDailyBinding,
        view: View
    ) {
        // Tapping the day that is already selected changes nothing and skips reloading the list.
        if (fragment.selectedDate != container.day.date) {
            val oldDate = fragment.selectedDate
            fragment.selectedDate = container.day.date
            binding.calendarView.notifyDateChanged(container.day.date)
            // The previous cell is redrawn so its highlight clears; oldDate is null on the first
            // selection.
            if (oldDate != null) binding.calendarView.notifyDateChanged(oldDate)
            fragment.refreshListTodo()
        }
    }
}
