/*
 * Shows a monthly repeat on the start date's day of month and lets the user pick an optional end
 * date. newInstance stores the start, the end, the interval and any existing end date in
 * arguments. initialize restores these before it sets up the end row. That row switches between a
 * cleared state and a date picker that writes year, month and day into timeEndRepeat, and
 * isSettingEnd tells whether that date applies.
 */
package com.ralrazo.event.schedule.todo.ui.repeat

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatMonthBinding
import com.ralrazo.event.schedule.todo.extension.toCalendar
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class FragmentModeRepeatMonth :
    Hilt_FragmentModeRepeatMonth<EmptyViewModel, ViewModeRepeatMonthBinding>(
        EmptyViewModel::class
    ) {
    /**
     * Both lateinit fields are assigned in initialize, so they must not be read before it runs.
     */
    private lateinit var calendarStart: Calendar
    private lateinit var calendarEnd: Calendar
    private var timeEndRepeatBeforeSetting: Calendar? = null
    /**
     * setEndOfRepeat turns this on, and the clear branch of the end row's listener turns it off.
     */
    var isSettingEnd: Boolean = false
    /**
     * Picks change only the date fields, so any time of day loaded from arguments is kept.
     */
    val timeEndRepeat: Calendar = Calendar.getInstance()
    /**
     * Lower bound for the picker, derived from calendarEnd in initialize.
     */
    private val timeEndEvent: Calendar = Calendar.getInstance()
    private var interval: Int = 1

    @SuppressLint("UseCompatLoadingForDrawables", "UseKtx")
    private fun setEndOfRepeat() {
        isSettingEnd = true
        viewBinding.ivTimeEnd.background =
            requireContext().getDrawable(R.drawable.bg_corner_border_4_selected)
        // Builds the label from the end-of-repeat string and the date in the stored date format.
        viewBinding.tvTimeEnd.text =
            requireContext().getString(R.string.end_of_repeat_date) + " " + DateTimeUtils.convertDateMemo(
                Date(timeEndRepeat.timeInMillis),
                appSharePrefs.getCurrentDateFormat()
            )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showDialogSelectEndDate() {
        // The picker starts at timeEndRepeat, which is the restored end date or the creation
        // moment.
        val dpd = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
                timeEndRepeat.set(
                    mYear,
                    mMonth,
                    mDay
                )
                setEndOfRepeat()
            },
            timeEndRepeat.get(Calendar.YEAR),
            timeEndRepeat.get(Calendar.MONTH),
            timeEndRepeat.get(Calendar.DAY_OF_MONTH)
        )
        // If assigning minDate fails, the error is ignored and the dialog still shows.
        try {
            dpd.datePicker.minDate = timeEndEvent.timeInMillis
        } catch (_: Exception) {
        }

        dpd.window?.setBackgroundDrawable(
            requireContext().getDrawable(R.color.transparent)
        )
        dpd.show()
    }


    override fun initialize() {

        timeEndRepeatBeforeSetting = arguments?.getSerializable(TIME_END_REPEAT) as? Calendar
        interval = arguments?.getInt(INTERVAL, 1) ?: 1
        calendarStart =
            arguments?.getSerializable(CALENDAR_START) as? Calendar ?: Calendar.getInstance()
        calendarEnd =
            arguments?.getSerializable(CALENDAR_END) as? Calendar ?: Calendar.getInstance()
        // Restoring before the listeners are attached makes the row start out selected when the
        // rule already had an end.
        if (timeEndRepeatBeforeSetting != null) {
            timeEndRepeat.timeInMillis = timeEndRepeatBeforeSetting!!.timeInMillis
            setEndOfRepeat()
        }
        // Clearing hour and minute keeps the end day itself pickable. An event ending at 09:30
        // gets a minimum of 00:00 on that date.
        timeEndEvent.timeInMillis = calendarEnd.timeInMillis
        timeEndEvent.set(Calendar.HOUR_OF_DAY, 0)
        timeEndEvent.set(Calendar.MINUTE, 0)

        // The start's day of month fills the label, so a start on the 31st puts "31" into the
        // string.
        viewBinding.tvRepeatMonth.text =
            calendarStart.get(Calendar.DAY_OF_MONTH).toString().let {
                requireContext().getString(R.string.repeat_every_month_on_s, it)
            }

        // Clearing resets only the flag and the row's look. timeEndRepeat keeps the old date for
        // the next picker.
        viewBinding.llTimeEnd.setOnClickListener {
            // bỏ đi lặp đến
            if (isSettingEnd) {
                isSettingEnd = false
                viewBinding.ivTimeEnd.background =
                    requireContext().getDrawable(R.drawable.bg_corner_border_4)
                viewBinding.tvTimeEnd.text =
                    requireContext().getString(R.string.select_repeat_end_date)
            } else {
                // lặp đến
                showDialogSelectEndDate()
            }
        }
    }


    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewModeRepeatMonthBinding {
        return ViewModeRepeatMonthBinding.inflate(inflater)
    }



    companion object {
        @JvmStatic
        fun newInstance(
            calendarStart: Calendar,
            calendarEnd: Calendar,
            recurrenceRule: CalendarRecurrenceRule
        ): FragmentModeRepeatMonth {
            val bundle = Bundle()
            val fragmentModeRepeatMonth =
                FragmentModeRepeatMonth()
            bundle.putSerializable(CALENDAR_END, calendarEnd)
            bundle.putSerializable(CALENDAR_START, calendarStart)
            // A null interval is stored as 1.
            bundle.putInt(INTERVAL, recurrenceRule.interval?.toInt() ?: 1)
            // With no end in the rule, null is stored, and initialize treats that as no end date.
            bundle.putSerializable(
                TIME_END_REPEAT,
                recurrenceRule.recurrenceEnd?.toCalendar()
            )
            fragmentModeRepeatMonth.arguments = bundle
            return fragmentModeRepeatMonth
        }

        /**
         * The keys are private, so only this class's newInstance and initialize use them.
         */
        private const val CALENDAR_END = "CALENDAR_END"
        private const val CALENDAR_START = "CALENDAR_START"
        private const val INTERVAL = "INTERVAL"
        private const val TIME_END_REPEAT = "TIME_END_REPEAT"
    }
}
