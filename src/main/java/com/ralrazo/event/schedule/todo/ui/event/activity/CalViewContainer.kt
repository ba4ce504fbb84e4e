/*
 * Binds one day cell of a calendar view and handles taps on it, keeping the activity's
 * selectedDate in step with what the calendar draws. bind stores the CalendarDay, then sets the
 * day number, the weekday title, and a month label that is hidden only inside the current month.
 * It also sets colours that mark the selected day, today, or the plain night or day background. A
 * tap goes through initCalViewContainer, which swaps selectedDate, makes the calendar redraw both
 * the new and the old date so their cells re-run bind, and then refreshes the activity's event
 * list.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.databinding.ActivityEventBinding
import com.ralrazo.event.schedule.todo.databinding.CalendarDayChallengeBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.util.Calendar

class CalViewContainer(
    private var activity: EventActivity,
    private var binding: ActivityEventBinding,
    view: View
) : ViewContainer(view) {
    val bind = CalendarDayChallengeBinding.bind(view)

    /**
     * Set by bind(); the click handler reads it, so bind must run before the first tap or the
     * lateinit access throws.
     */
    lateinit var day: CalendarDay
    
    companion object {
        @JvmStatic
        fun initCalViewContainer(
            activity: EventActivity,
            viewContainer: CalViewContainer,
            binding: ActivityEventBinding,
            v: View
        ) {
            // Tapping the day that is already selected does nothing, so there is no redraw and no
            // list refresh.
            if (activity.selectedDate == viewContainer.day.date) return
            val oldDate = activity.selectedDate
            activity.selectedDate = viewContainer.day.date
            binding.calendarView.notifyDateChanged(viewContainer.day.date)
            // The previous date is redrawn too, so its cell loses the selected styling; oldDate is
            // null when nothing was selected yet.
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }
            // The list refresh runs last, after selectedDate already holds the new date.
            activity.refreshListEvent()
        }
    }

    init {
        view.setOnClickListener { v ->
            initCalViewContainer(activity, this, binding, v)
        }
    }


    fun bind(day: CalendarDay) {
        this.day = day

        bind.apply {
            tvDay.text = day.date.dayOfMonth.toString()
            tvDayOfWeek.text = FuncSharedPref.getTitleDayChallenge(day.date.dayOfWeek, activity)

            // Calendar.MONTH is zero-based while java.time months run 1 to 12, hence the +1; for
            // example, March is 2 in Calendar and 3 in LocalDate.
            if (day.date.year == Calendar.getInstance().get(Calendar.YEAR)) {
                if (day.date.month.value == Calendar.getInstance().get(Calendar.MONTH) + 1) {
                    ViewExt.gone(tvMonth)
                } else {
                    ViewExt.show(tvMonth)
                    tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, activity)

                }
            } else {
                ViewExt.show(tvMonth)
                // Other years show the month with the two-digit year
                tvMonth.text = "${FuncSharedPref.getTitleMonth(day.date.month, activity)}, ${
                    day.date.year.toString().takeLast(2)
                }"
            }
            // The selected day gets the darker text colour and every other day gets the grey one,
            // for both weekday and month labels.
            tvDayOfWeek.setTextColor(view.context.getColor(if (day.date == activity.selectedDate) R.color.c3B3B3B else R.color.c909090))
            tvMonth.setTextColor(view.context.getColor(if (day.date == activity.selectedDate) R.color.c3B3B3B else R.color.c909090))


            // Background priority: the selected day gets a solid fill, today otherwise gets its
            // own drawable, and every other day gets a plain background.
            if (activity.selectedDate == day.date) {
                llDay.setBackgroundColor(activity.getColor(R.color.c3E7BF9))
            } else {
                if (LocalDate.now() == day.date) {
                    llDay.setBackgroundResource(R.drawable.bg_today_challenge)
                } else {
                    // Only the app's default night mode is checked here, so a follow-system
                    // setting takes the light background.
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                        llDay.setBackgroundColor(activity.getColor(R.color.c242424))
                    } else {
                        llDay.setBackgroundColor(activity.getColor(R.color.colorWhite))
                    }
                }
            }
        }
    }
}
