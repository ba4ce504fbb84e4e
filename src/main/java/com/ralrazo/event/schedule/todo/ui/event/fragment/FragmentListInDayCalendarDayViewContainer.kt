package com.ralrazo.event.schedule.todo.ui.event.fragment

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.databinding.CalendarDayChallengeBinding
import com.ralrazo.event.schedule.todo.databinding.FragmentListInDayBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.util.Calendar

class FragmentListInDayCalendarDayViewContainer(
    private val fragmentListInDay: FragmentListInDay,
    private val fragmentListInDayBinding: FragmentListInDayBinding,
    view: View
) : ViewContainer(view) {
    /**
     * Set only by bind; the click handler reads it, so a cell has to be bound before it can be
     * tapped.
     */
    lateinit var day: CalendarDay
    val bind = CalendarDayChallengeBinding.bind(view)

    init {
        // Passes this container, so initContainer compares against whatever day bind last stored
        // in this cell.
        view.setOnClickListener {
            initContainer(
                fragmentListInDay, this,
                fragmentListInDayBinding, it
            )
        }
    }

    fun bind(day: CalendarDay) {
        this.day = day
        with(bind) {
            with(fragmentListInDay) {
                tvDay.text = day.date.dayOfMonth.toString()
                tvDayOfWeek.text =
                    FuncSharedPref.getTitleDayChallenge(day.date.dayOfWeek, requireContext())
                // Month label rules: a day in another year shows the month and a two-digit year, a
                // day in another month of this year shows the month alone, and a day in the
                // current month hides the label.
                if (day.date.year != Calendar.getInstance().get(Calendar.YEAR)) {
                    ViewExt.show(tvMonth)
                    // Month name followed by the two-digit year
                    tvMonth.text = FuncSharedPref.getTitleMonth(
                        day.date.month,
                        requireContext()
                    ) + ", " + day.date.year.toString().takeLast(2)
                } else {
                    // Calendar.MONTH counts from 0 while java.time months run 1 to 12, so +1 lines
                    // them up: March gives 2 + 1 = 3, equal to Month.MARCH.value.
                    if (day.date.month.value == (Calendar.getInstance()
                            .get(Calendar.MONTH) + 1)
                    ) {
                        ViewExt.gone(tvMonth)
                    } else {
                        ViewExt.show(tvMonth)
                        tvMonth.text =
                            FuncSharedPref.getTitleMonth(day.date.month, requireContext())
                    }
                }

                // The selected day gets the darker text colour and every other day gets the grey
                // one; tvMonth below uses the same rule.
                tvDayOfWeek.setTextColor(
                    this@FragmentListInDayCalendarDayViewContainer.view.context.getColor(
                        if (day.date == selectedDate) R.color.c3B3B3B else R.color.c909090
                    )
                )
                tvMonth.setTextColor(
                    this@FragmentListInDayCalendarDayViewContainer.view.context.getColor(
                        if (day.date == selectedDate) R.color.c3B3B3B else R.color.c909090
                    )
                )
                // The selection is checked first, so a selected today shows the selection colour
                // instead of the today drawable.
                if (selectedDate == day.date) {
                    llDay.setBackgroundColor(requireContext().getColor(R.color.c3E7BF9))
                } else if (LocalDate.now() == day.date) {
                    llDay.setBackgroundResource(R.drawable.bg_today_challenge)
                } else {
                    llDay.setBackgroundColor(
                        if (AppCompatDelegate.getDefaultNightMode() == 2) {
                            requireContext().getColor(R.color.c242424)
                        } else {
                            requireContext().getColor(R.color.colorWhite)
                        }
                    )
                }
            }
        }
    }

    /**
     * The fragment parameter is named day; the tapped date comes from container.day.
     */
    fun initContainer(
        day: FragmentListInDay,
        container: FragmentListInDayCalendarDayViewContainer,
        binding: FragmentListInDayBinding,
        view: View
    ) {
        // Tapping the date that is already selected does nothing, so nothing is rebound and no
        // list is reloaded.
        if (day.selectedDate == container.day.date) {
            return
        } else {
            val oldDate = day.selectedDate
            // selectedDate is written before the notify calls because rebinding runs bind, which
            // reads it to paint the selection.
            day.selectedDate = container.day.date
            binding.calendarView.notifyDateChanged(container.day.date)
            // oldDate is null while no date has been selected, and then only the new cell is
            // refreshed.
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }
            // The lists reload after selectedDate changes, so they read the new date.
            day.refreshListTodo()
            day.refreshListEvent()
        }
    }
}
