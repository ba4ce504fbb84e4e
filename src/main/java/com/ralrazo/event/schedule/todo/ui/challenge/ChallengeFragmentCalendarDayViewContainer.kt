/*
 * Renders one day cell of the challenge calendar and handles taps on it. bind fills in the day
 * number, weekday and month label, and colors the cell by whether it is the fragment's
 * selectedDate, today or neither. A tap goes through initDayViewContainer, which moves
 * selectedDate to the tapped day, has the calendar rebind the old and new cells, updates the title
 * and reloads the fragment's list. The container reads selectedDate and today from the fragment on
 * every bind, so the highlight follows whatever the fragment holds.
 */
package com.ralrazo.event.schedule.todo.ui.challenge

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.databinding.CalendarDayChallengeBinding
import com.ralrazo.event.schedule.todo.databinding.FragmentChallengeBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import java.util.Calendar

class ChallengeFragmentCalendarDayViewContainer(
    var challengeFragment: ChallengeFragment,
    var challengeBinding: FragmentChallengeBinding,
    view: View
) :
    ViewContainer(view) {
    val bind = CalendarDayChallengeBinding.bind(view)
    /**
     * Set by bind before the cell can be tapped. A click reads it to learn which date the cell
     * stands for.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            initDayViewContainer(challengeFragment, this, challengeBinding, it)
        }
    }

    companion object {
        fun initDayViewContainer(
            challengeFragment: ChallengeFragment,
            calendarDayViewContainer: ChallengeFragmentCalendarDayViewContainer,
            binding: FragmentChallengeBinding,
            it: View
        ) {
            // Tapping the day that is already selected does nothing.
            if (challengeFragment.selectedDate == calendarDayViewContainer.day.date) return
            val oldDate = challengeFragment.selectedDate
            challengeFragment.selectedDate = calendarDayViewContainer.day.date
            // Both dates are notified, so the new cell gains the selected colors and the old one
            // loses them.
            binding.calendarView.notifyDateChanged(calendarDayViewContainer.day.date)
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }

            // The title now follows the selected date. The month is passed zero-based, as in
            // initData.
            binding.tvTitle.text =
                "${challengeFragment.selectedDate.dayOfMonth} ${
                    FuncSharedPref.getTitleMonthFullText(
                        challengeFragment.selectedDate.monthValue - 1,
                        challengeFragment.requireContext()
                    )
                } ${challengeFragment.selectedDate.year}"

            // The adapter's date is set before the reload, so the rows refresh against the new
            // date.
            challengeFragment.challengeAdapter?.selectedDate = challengeFragment.selectedDate
            challengeFragment.fetchChallengeFromSqlite()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun bind(day: CalendarDay) {
        this.day = day
        bind.tvDay.text = day.date.dayOfMonth.toString()
        bind.tvDayOfWeek.text =
            FuncSharedPref.getTitleDayChallenge(day.date.dayOfWeek, challengeFragment.requireContext())

        // The calendar month is zero-based, hence the plus one. Days in the current month hide the
        // month label, other months of this year show the month name, and other years show the
        // month name with the year.
        if (day.date.year == Calendar.getInstance().get(Calendar.YEAR)) {
            if (day.date.month.value == Calendar.getInstance().get(Calendar.MONTH) + 1) {
                ViewExt.gone(bind.tvMonth)
            } else {
                ViewExt.show(bind.tvMonth)
                bind.tvMonth.text =
                    FuncSharedPref.getTitleMonth(day.date.month, challengeFragment.requireContext())
            }
        } else {
            ViewExt.show(bind.tvMonth)
            // The year loses a leading "20", so 2025 shows as 25, while 1999 stays whole.
            bind.tvMonth.text = "${
                FuncSharedPref.getTitleMonth(
                    day.date.month,
                    challengeFragment.requireContext()
                )
            }, ${day.date.year.toString().removePrefix("20")}"
        }

        // Weekday and month text are dark for the selected day and grey for all others.
        bind.tvDayOfWeek.setTextColor(
            view.context.getColor(
                if ((day.date == challengeFragment.selectedDate)) R.color.c3B3B3B else R.color.c909090
            )
        )
        bind.tvMonth.setTextColor(
            view.context.getColor(
                if ((day.date == challengeFragment.selectedDate)) R.color.c3B3B3B else R.color.c909090
            )
        )

        // Background priority is selected, then today, then a plain background.
        if (day.date == challengeFragment.selectedDate) {
            bind.llDay.setBackgroundColor(
                challengeFragment.requireContext().getColor(R.color.c3E7BF9)
            )
        } else if (day.date == challengeFragment.today) {
            bind.llDay.setBackgroundResource(R.drawable.bg_today_challenge)
        } else {
            // Only an explicit MODE_NIGHT_YES default gets the dark background. A follow-system
            // setting falls to white.
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                bind.llDay.setBackgroundColor(
                    challengeFragment.requireContext().getColor(R.color.c242424)
                )
            } else {
                bind.llDay.setBackgroundColor(
                    challengeFragment.requireContext().getColor(R.color.colorWhite)
                )
            }
        }
    }
}
