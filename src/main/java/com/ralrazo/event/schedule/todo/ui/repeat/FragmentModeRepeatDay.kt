/*
 * Lets the user choose a repeat interval and an optional end date for a day-based repeat rule.
 * newInstance stores the event end, the interval and any existing end date in the arguments
 * bundle. initialize reads these back, shows them and wires the two rows. Tapping the end row
 * either clears the end date or opens a date picker that writes into timeEndRepeat, and
 * isSettingEnd records whether that date currently applies.
 */
package com.ralrazo.event.schedule.todo.ui.repeat

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatDayBinding
import com.ralrazo.event.schedule.todo.extension.toCalendar
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * updateTitle comes through the constructor, not the arguments bundle, and defaults to a lambda
 * that does nothing.
 */
@AndroidEntryPoint
class FragmentModeRepeatDay(@JvmField var updateTitle: (interval: Int) -> Unit = {}) :
    Hilt_FragmentModeRepeatDay<EmptyViewModel, ViewModeRepeatDayBinding>(
        EmptyViewModel::class
    ) {

    private var calendarEnd: Calendar = Calendar.getInstance()
    private var timeEndRepeatBeforeSetting: Calendar? = null
    private var selectedDate: Date? = null
    // True only while the end row shows a chosen date; the end row's click listener checks it to
    // choose between clearing and opening the picker.
    var isSettingEnd: Boolean = false
    // The picker sets only year, month and day, so the time of day held here is kept across picks.
    val timeEndRepeat: Calendar = Calendar.getInstance()
    // Start of the event's end day, used as the earliest date the picker allows.
    private val timeEndEvent: Calendar = Calendar.getInstance()
    @JvmField
    var interval: Int = 1

    @SuppressLint("UseCompatLoadingForDrawables", "UseKtx")
    private fun setEndOfRepeat() {
        isSettingEnd = true
        viewBinding.ivTimeEnd.background =
            requireContext().getDrawable(R.drawable.bg_corner_border_4_selected)
        selectedDate = Date(timeEndRepeat.timeInMillis)
        // The label is the end-of-repeat prefix followed by the date in the user's stored date
        // format.
        viewBinding.tvTimeEnd.text =
            requireContext().getString(R.string.end_of_repeat_date) + " " + DateTimeUtils.convertDateMemo(
                Date(timeEndRepeat.timeInMillis),
                appSharePrefs.getCurrentDateFormat()
            )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showDialogSelectEndDate() {
        // The picker opens on timeEndRepeat, which is the restored end date or, if none was set,
        // the moment the fragment was created.
        val dpd = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
                timeEndRepeat.set(
                    mYear,
                    mMonth,
                    mDay
                )
                // Picker months are zero-based like Calendar's, so the values go into set
                // unchanged.
                setEndOfRepeat()
            },
            timeEndRepeat.get(Calendar.YEAR),
            timeEndRepeat.get(Calendar.MONTH),
            timeEndRepeat.get(Calendar.DAY_OF_MONTH)
        )
        // Any exception from setting the lower bound is swallowed, and the dialog then opens
        // without one.
        try {
            dpd.datePicker.minDate = timeEndEvent.timeInMillis
        } catch (_: Exception) {
        }

        dpd.window?.setBackgroundDrawable(
            requireContext().getDrawable(R.color.transparent)
        )
        dpd.show()
    }

    private fun showDialogSelectRepeat() {
        // Passes the current interval and an object built from this fragment to the frequency
        // dialog.
        DialogSelectFrequencyRepeat(interval, FragmentModeRepeatDayDialogSelectRepeat(this)).show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    override fun initialize() {

        timeEndRepeatBeforeSetting = arguments?.getSerializable(TIME_END_REPEAT) as? Calendar
        interval = arguments?.getInt(INTERVAL, 1) ?: 1
        calendarEnd =
            arguments?.getSerializable(CALENDAR_END) as? Calendar ?: Calendar.getInstance()
        // The saved end date is restored before the listeners are attached, so the row starts out
        // selected when the rule already had an end.
        if (timeEndRepeatBeforeSetting != null) {
            timeEndRepeat.timeInMillis = timeEndRepeatBeforeSetting!!.timeInMillis
            setEndOfRepeat()
        }

        // Hour and minute are zeroed so the event's own end day stays selectable. For example, an
        // end at 15:42 gives a minimum of 00:00 that day, with seconds and milliseconds kept.
        timeEndEvent.timeInMillis = calendarEnd.timeInMillis
        timeEndEvent.set(Calendar.HOUR_OF_DAY, 0)
        timeEndEvent.set(Calendar.MINUTE, 0)

        viewBinding.tvDayRepeat.text = interval.toString()

        // The clear branch resets only the flag and the row's look. timeEndRepeat keeps its value,
        // so the next picker opens on it.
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
        viewBinding.llRepeatDay.setOnClickListener {
            showDialogSelectRepeat()
        }
    }


    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewModeRepeatDayBinding {
        return ViewModeRepeatDayBinding.inflate(inflater)
    }




    companion object {
        @JvmStatic
        fun newInstance(
            calendar: Calendar,
            recurrenceRule: CalendarRecurrenceRule,
            updateTitle: (interval: Int) -> Unit
        ): FragmentModeRepeatDay {
            val bundle = Bundle()
            val fragmentModeRepeatDay =
                FragmentModeRepeatDay(updateTitle)
            bundle.putSerializable(CALENDAR_END, calendar)
            bundle.putInt(INTERVAL, recurrenceRule.interval?.toInt() ?: 1)
            // A missing end is stored as null, which initialize then reads as no end date.
            bundle.putSerializable(
                TIME_END_REPEAT,
                recurrenceRule.recurrenceEnd?.toCalendar()
            )
            fragmentModeRepeatDay.arguments = bundle
            return fragmentModeRepeatDay
        }

        const val CALENDAR_END = "CALENDAR_END"
        const val INTERVAL = "INTERVAL"
        const val TIME_END_REPEAT = "TIME_END_REPEAT"
    }

}
