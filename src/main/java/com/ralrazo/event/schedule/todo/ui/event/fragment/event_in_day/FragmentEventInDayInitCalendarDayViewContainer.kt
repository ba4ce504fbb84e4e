/*
 * Binds one day cell of FragmentEventInDay's calendar view and turns a tap on that cell into a new
 * selected date. bind stores the day and styles the cell from the fragment's selectedDate: text
 * colours, the month label and a background that is chosen in priority order. A tap goes to
 * minit_view, which updates selectedDate, has the calendar view rebind the newly and previously
 * selected dates, and then calls setupWeeklyViewPager and scrollTo(0) on the fragment.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.databinding.CalendarDayChallengeBinding
import com.ralrazo.event.schedule.todo.databinding.FragmentEventInDayBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.util.Calendar

class FragmentEventInDayInitCalendarDayViewContainer(
    val fragmentEventInDay: FragmentEventInDay,
    val fragmentEventInDayBinding: FragmentEventInDayBinding,
    view: View
) : ViewContainer(view) {
    /**
     * Assigned only in bind; minit_view reads it when the cell is tapped, so the cell must be
     * bound before a tap.
     */
    lateinit var day: CalendarDay
    val bind = CalendarDayChallengeBinding.bind(view)

    init {
        // The container passed in is this one, so the date compared is the one bind last stored
        // here.
        view.setOnClickListener { minit_view(fragmentEventInDay, this, fragmentEventInDayBinding, it) }
    }

    fun bind(day: CalendarDay) {
        this.day = day
        with(bind) {
            with(fragmentEventInDay) {
                tvDay.text = day.date.dayOfMonth.toString()
                tvDayOfWeek.text =
                    FuncSharedPref.getTitleDayChallenge(day.date.dayOfWeek, requireContext())
                // A day in another year shows the month plus a two-digit year, a day in another
                // month of this year shows the month only, and a day in the current month hides
                // the label.
                if (day.date.year != Calendar.getInstance().get(Calendar.YEAR)){
                    ViewExt.show(tvMonth)
                    // Month name followed by the two-digit year
                    tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, requireContext()) + ", " + day.date.year.toString().takeLast(2)
                }else{
                    // Calendar.MONTH starts at 0 and Month.value at 1: for December, 11 + 1 = 12
                    // matches Month.DECEMBER.value.
                    if (day.date.month.value == (Calendar.getInstance().get(Calendar.MONTH)+1)){
                        ViewExt.gone(tvMonth)
                    }else{
                        ViewExt.show(tvMonth)
                        tvMonth.text = FuncSharedPref.getTitleMonth(day.date.month, requireContext())
                    }
                }

                tvDayOfWeek.setTextColor(
                    this@FragmentEventInDayInitCalendarDayViewContainer.view.context.getColor(
                        if (day.date == selectedDate) R.color.c3B3B3B else R.color.c909090
                    )
                )
                tvMonth.setTextColor(
                    this@FragmentEventInDayInitCalendarDayViewContainer.view.context.getColor(
                        if (day.date == selectedDate) R.color.c3B3B3B else R.color.c909090
                    )
                )
                // The selected state is tested before today, so selecting today shows the
                // selection colour rather than bg_today_challenge.
                if (selectedDate == day.date) {
                    llDay.setBackgroundColor(requireContext().getColor(R.color.c3E7BF9))
                } else if (LocalDate.now() == day.date) {
                    llDay.setBackgroundResource(R.drawable.bg_today_challenge)
                } else {
                    llDay.setBackgroundColor(
                        if (AppCompatDelegate.getDefaultNightMode() == 2){
                            requireContext().getColor(R.color.c242424)
                        }else {
                            requireContext().getColor(R.color.colorWhite)
                        }
                    )
                }
            }
        }
    }

    /**
     * The parameter named day is the fragment; the tapped date is container.day.date.
     */
    fun minit_view(
        day: FragmentEventInDay,
        container: FragmentEventInDayInitCalendarDayViewContainer,
        binding: FragmentEventInDayBinding,
        view: View
    ) {
        // Re-tapping the selected date returns early, so the pager is neither rebuilt nor
        // scrolled.
        if (day.selectedDate == container.day.date) {
            return
        } else {
            val oldDate = day.selectedDate
            // The new date is stored before notifyDateChanged, because the rebind calls bind,
            // which reads selectedDate to draw the highlight.
            day.selectedDate = container.day.date
            binding.calendarView.notifyDateChanged(container.day.date)
            // With no earlier selection oldDate is null, and only the tapped cell is rebound.
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }
            // The pager is set up only after selectedDate holds the new date, and scrollTo(0) is
            // called after that setup.
            day.setupWeeklyViewPager()
            day.scrollTo(0)
        }
    }
}
