/*
 * Edits a yearly recurrence: it shows the start's day and month as the yearly date and lets the
 * user set or clear an end date. newInstance packs the start, the event's end, the interval and
 * the rule's end into arguments. initialize restores them, shows any stored end and sets
 * timeEndEvent to the event's end day as the picker's lowest date. The end row toggles through
 * onTimeEndClick between a chosen date, held in timeEndRepeat with isSettingEnd true, and none.
 * Both of those members can be read from outside, but isSettingEnd is changed only here.
 */
package com.ralrazo.event.schedule.todo.ui.repeat

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatYearBinding
import com.ralrazo.event.schedule.todo.extension.DateExt
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class FragmentModeRepeatYear :
    Hilt_FragmentModeRepeatYear<EmptyViewModel, ViewModeRepeatYearBinding>(EmptyViewModel::class) {
    /**
     * The event's end with hour and minute cleared, used as the picker's lowest date.
     */
    private val timeEndEvent: Calendar = Calendar.getInstance()

    /**
     * The rule's end passed in, or null when there is none; only copied into timeEndRepeat.
     */
    private var timeEndRepeatBeforeSetting: Calendar? = null
    /**
     * Read from the arguments, 1 when the key is missing.
     */
    private var interval: Int = 1
    /**
     * Chosen end of repeat; it keeps its value when the end is cleared, so the picker reopens on
     * the last chosen date.
     */
    val timeEndRepeat: Calendar = Calendar.getInstance()

    /**
     * Both calendars fall back to the current time when the argument is missing or is not a
     * Calendar.
     */
    private var calendarStart: Calendar? = null
    private var calendarEnd: Calendar? = null
    /**
     * True while an end date is shown: set by setEndOfRepeat, cleared by onTimeEndClick.
     */
    var isSettingEnd = false
        private set


    companion object {
        @JvmStatic
        private val CALENDAR_END = "CALENDAR_END"

        @JvmStatic
        private val CALENDAR_START = "CALENDAR_START"

        @JvmStatic
        private val TIME_END_REPEAT = "TIME_END_REPEAT"

        @JvmStatic
        private val INTERVAL = "INTERVAL"

        /**
         * Click on the end row (RepeatClickListener mode 0): drops a chosen end, or opens the
         * picker.
         */
        @JvmStatic
        fun invokeToggleEndRepeat(fragment: FragmentModeRepeatYear, binding: ViewModeRepeatYearBinding, view: View) {
            fragment.onTimeEndClick(binding, view)
        }

        @JvmStatic
        fun newInstance(
            calendarStart: Calendar,
            calendarEnd: Calendar,
            calendarRecurrenceRule: CalendarRecurrenceRule
        ) =
            FragmentModeRepeatYear().apply {

                arguments = Bundle().apply {
                    putSerializable(CALENDAR_END, calendarEnd)
                    putSerializable(CALENDAR_START, calendarStart)
                    // A null interval is stored as 1.
                    putInt(INTERVAL, calendarRecurrenceRule.interval?.toInt() ?: 1)
                    // A rule with no end stores null, so initialize shows no end.
                    putSerializable(TIME_END_REPEAT, calendarRecurrenceRule.recurrenceEnd?.let { DateExt.toCalendar(it) })
                }
            }

    }
    override fun initialize() {
        // An absent key reads as null, so no end is shown.
        timeEndRepeatBeforeSetting =
            arguments?.getSerializable(TIME_END_REPEAT) as Calendar?
        interval = arguments?.getInt(INTERVAL, 1) ?: 1
        calendarStart =
            if (arguments?.getSerializable(CALENDAR_START) is Calendar) (arguments?.getSerializable(
                CALENDAR_START
            ) as Calendar) else Calendar.getInstance()

        calendarEnd =
            if (arguments?.getSerializable(CALENDAR_END) is Calendar) (arguments?.getSerializable(
                CALENDAR_END
            ) as Calendar) else Calendar.getInstance()
        // Fills timeEndRepeat and shows the end as chosen before the end row is wired.
        timeEndRepeatBeforeSetting?.let {
            timeEndRepeat.timeInMillis = it.timeInMillis
            setEndOfRepeat()
        }
        calendarEnd?.let {
            timeEndEvent.timeInMillis = it.timeInMillis
            timeEndEvent.set(Calendar.HOUR_OF_DAY, 0)
            timeEndEvent.set(Calendar.MINUTE, 0)
        }


        with(viewBinding) {
            calendarStart?.let {
                // The label uses the start's day of month and the month name for Calendar's
                // zero-based MONTH; a start on 14 March passes day 14 and month 2.
                tvRepeatYear.text = getString(R.string.repeat_on_s_every_year,calendarStart?.get(Calendar.DAY_OF_MONTH).toString() + " " + FuncSharedPref.getTitleMonthFullText(calendarStart?.get(Calendar.MONTH)!!, requireContext()))
            }

            llTimeEnd.setOnClickListener { onTimeEndClick(this, it) }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewModeRepeatYearBinding {
        return ViewModeRepeatYearBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    private fun setEndOfRepeat() {
        // Marks the end as chosen and shows its date, in the user's date format, after the label.
        isSettingEnd = true
        viewBinding.ivTimeEnd.background =
            requireContext().getDrawable(R.drawable.bg_corner_border_4_selected)
        viewBinding.tvTimeEnd.text =
            requireContext().getString(R.string.end_of_repeat_date) + " " + DateTimeUtils.convertDateMemo(
                Date(timeEndRepeat.timeInMillis),
                appSharePrefs.currentDateFormat,
            )
    }

    @SuppressLint("SetTextI18n")
    private fun showDialogSelectEndDate() {
        // The picker opens on timeEndRepeat's date; a chosen date replaces only year, month and
        // day, so the earlier time of day stays.
        DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { v, year, monthOfYear, dayOfMonth ->
                timeEndRepeat.set(year, monthOfYear, dayOfMonth)
                setEndOfRepeat()
            },
            timeEndRepeat.get(
                Calendar.YEAR
            ),
            timeEndRepeat.get(
                Calendar.MONTH
            ),
            timeEndRepeat.get(
                Calendar.DAY_OF_MONTH
            )
        ).apply {
            // Any exception while setting the lowest date is swallowed, and the picker is still
            // shown.
            try {
                this.datePicker.minDate = timeEndEvent.timeInMillis
            } catch (_: Exception) {

            }
        }.apply {
            window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
            show()
        }
    }

    private fun onTimeEndClick(view: ViewModeRepeatYearBinding, v: View) {
        // A click on a chosen end clears it back to the prompt text; otherwise the picker opens.
        if (isSettingEnd) {
            isSettingEnd = false
            view.ivTimeEnd.background =
                requireContext().getDrawable(R.drawable.bg_corner_border_4)
            viewBinding.tvTimeEnd.text = requireContext().getString(R.string.select_repeat_end_date)
        } else {
            showDialogSelectEndDate()
        }
    }
}
