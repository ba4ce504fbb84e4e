/*
 * Shows a one-month calendar preview whose rounded background takes the widget colour picked in
 * the settings screen. initialize reads the saved widget colour and resolves it to an index in the
 * hosting SettingWidgetActivity's palette, or else to a raw start colour. It then paints the
 * background and sets up the calendar. The two colour fields are shared state, and at most one is
 * in use: index -1 and an empty string mean unset, and each setter clears the other before
 * repainting. The fragment must be hosted by SettingWidgetActivity, because it casts
 * requireActivity to it.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView


import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseFragment
import com.ralrazo.event.schedule.todo.databinding.FragmentMonthWidgetSettingBinding
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder

import dagger.hilt.android.AndroidEntryPoint

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar

@AndroidEntryPoint
class MonthWidgetFragment : Hilt_MonthWidgetFragment<EmptyViewModel, FragmentMonthWidgetSettingBinding>(
    EmptyViewModel::class
) {
    /**
     * Captured once when the fragment is created, so the current-day highlight keeps this date
     * even if the fragment outlives midnight.
     */
    private val today = LocalDate.now()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMonthWidgetSettingBinding {
        return FragmentMonthWidgetSettingBinding.inflate(inflater)
    }

    /**
     * -1 means no palette entry is chosen; any other value is passed to the activity's
     * getStartColor and getEndColor.
     */
    var currentIndexChooseColor = -1
    /**
     * A raw colour string for Color.parseColor, used only while the index is -1; empty means no
     * colour.
     */
    var currentChooseColor = ""

    private fun initCalendar() {
        val binding: FragmentMonthWidgetSettingBinding = getViewBinding()
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)
            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.textView.text = data.date.dayOfMonth.toString()
                // Days from neighbouring months are drawn transparent, so they keep their cells in
                // the grid but show nothing.
                if (data.owner == DayOwner.THIS_MONTH) {
                    // Black in both themes: the preview stands on the widget's colour, white
                    // unless one is chosen, not on the app's background.
                    container.textView.setTextColor(requireContext().getColor(R.color.colorBlack))
                } else {
                    container.textView.setTextColor(requireContext().getColor(R.color.transparent))
                }
                //current day
                if (today == data.date) {
                    container.llDay.setBackgroundResource(R.drawable.ic_current_day)
                } else {
                    // Containers are reused, so the highlight must be cleared or a recycled cell
                    // would keep it.
                    container.llDay.background = null
                }
            }
        }
        // The listener ignores the month it receives and reads the system's current month; with
        // the single-month range set up below, both are the same month.
        binding.calendarView.monthScrollListener = { _ ->
            // Handle month change
            binding.tvTitleMonth.text = FuncSharedPref.getTitleMonthFullText(
                Calendar.getInstance().get(Calendar.MONTH), requireContext()
            )
        }

        // Falls back to Monday when no start day is saved, so the value is never null and the !!
        // below holds.
        val FIRST_DAY_OF_WEEK: DayOfWeek? = getAppSharePrefs().getStartWeek() ?: DayOfWeek.MONDAY

        val currentMonth = YearMonth.now()
        // Adding and subtracting zero months makes the range exactly the current month, so the
        // preview cannot scroll.
        val firstMonth = currentMonth.minusMonths(0)
        val lastMonth = currentMonth.plusMonths(0)
        binding.calendarView.setup(firstMonth, lastMonth, FIRST_DAY_OF_WEEK!!)
        binding.calendarView.scrollToMonth(currentMonth)

        val lstTextView = arrayListOf<TextView>(
            binding.layoutCalendarTitle.tvDay1,
            binding.layoutCalendarTitle.tvDay2,
            binding.layoutCalendarTitle.tvDay3,
            binding.layoutCalendarTitle.tvDay4,
            binding.layoutCalendarTitle.tvDay5,
            binding.layoutCalendarTitle.tvDay6,
            binding.layoutCalendarTitle.tvDay7
        )
        // DayOfWeek.plus wraps around the week, so with a SUNDAY start, index 1 gives MONDAY and
        // index 6 gives SATURDAY.
        for ((index, value) in lstTextView.withIndex()) {
            value.text =
                FuncSharedPref.getTitleDay(FIRST_DAY_OF_WEEK.plus(index.toLong()), requireContext())
        }

    }

    /**
     * Builds a top-to-bottom gradient, and a palette index takes priority over a raw string. A
     * palette entry with no end colour uses its start colour twice, giving a flat fill, and a raw
     * string is always flat. With neither set, both ints stay -1, which is 0xFFFFFFFF, opaque
     * white.
     */
    private fun setBackgroundCalendarColor() {
        var iStartColor = -1
        var iEndColor = -1
        if (currentIndexChooseColor != -1) {
            iStartColor = Color.parseColor(
                (requireActivity() as SettingWidgetActivity).getStartColor(
                    currentIndexChooseColor
                )
            )

            val endColor =
                (requireActivity() as SettingWidgetActivity).getEndColor(currentIndexChooseColor)
            iEndColor = if (endColor != null) {
                Color.parseColor(endColor)
            } else {
                Color.parseColor(
                    (requireActivity() as SettingWidgetActivity).getStartColor(
                        currentIndexChooseColor
                    )
                )
            }

        } else if (currentChooseColor.isNotEmpty()) {
            iStartColor = Color.parseColor(currentChooseColor)
            iEndColor = Color.parseColor(currentChooseColor)

        }
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(iStartColor, iEndColor)
        )
        // GradientDrawable takes this radius in pixels, not dp.
        gd.cornerRadius = 50f



        // Any exception from assigning the background is caught and ignored, leaving the previous
        // background in place.
        try {
            getViewBinding().llCalendar.background = gd

        } catch (e: Exception) {

        }

    }


    override fun initialize() {
        getViewBinding()
        // With no saved colour, both fields keep their defaults and the background is white. A
        // saved colour that is not in the palette gives index -1, and then only its start colour
        // is used.
        getAppSharePrefs().getColorWidget()?.let {
            currentIndexChooseColor = (requireActivity() as SettingWidgetActivity)
                .getIndexColorWithColorWidget(it)

            if (currentIndexChooseColor == -1) {
                currentChooseColor = it.startColor
            }
        }
        setBackgroundCalendarColor()
        initCalendar()

    }

    /**
     * Switches to a raw colour and drops any palette index before repainting.
     */
    fun setChooseColor(currentChooseColor: String) {
        currentIndexChooseColor = -1
        this.currentChooseColor = currentChooseColor
        setBackgroundCalendarColor()
    }

    /**
     * Switches to a palette entry and clears the raw colour before repainting.
     */
    fun setIndexChooseColor(currentIndexChooseColor: Int) {
        this.currentIndexChooseColor = currentIndexChooseColor
        this.currentChooseColor = ""
        setBackgroundCalendarColor()
    }
}
