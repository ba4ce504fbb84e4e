/*
 * Edits the weekly part of a recurrence rule: which weekdays repeat, the week interval and an
 * optional end date. newInstance packs the event's end, the interval, the weekday bit mask and the
 * rule's end into arguments. initialize unpacks them, decodes the mask into listSelectedDayByBits,
 * binds the seven day cells and wires the end and interval rows. Toggling a cell flips its bit,
 * repaints every cell and calls updateTitle with the interval, and getCountBits folds the
 * selection back into one mask. The end row switches between a chosen date (isSettingEnd true) and
 * none, and the date picker takes the event's end day as its lowest date.
 */
package com.ralrazo.event.schedule.todo.ui.repeat

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeatObj
import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatWeekBinding
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.extension.DateExt
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlin.math.pow

@AndroidEntryPoint
class FragmentModeRepeatWeek(updateTitle: (Int) -> Unit = {}) : Hilt_FragmentModeRepeatWeek<EmptyViewModel, ViewModeRepeatWeekBinding>(EmptyViewModel::class) {
    // Called with interval at the end of initialize and after every day toggle; it is set only
    // from the constructor, so a fragment built without it calls the empty default.
    @JvmField
    internal var updateTitle: (Int) -> Unit = updateTitle
    // The seven weekday cells; a cell's index i matches bit 2^i in listSelectedDayByBits.
    internal var tabDay = arrayListOf<TextView>()
    // The event's end with only hour and minute cleared, set in initialize and used as the
    // picker's lowest date.
    internal var timeEndEvent: Calendar = Calendar.getInstance()
    // The end date passed in, or null when the rule has none; only copied into timeEndRepeat
    // during initialize.
    internal var timeEndRepeatBeforeSetting: Calendar? = null
    // Week interval, 1 when the argument is missing; shown in tvWeekRepeat and handed to the
    // interval dialog as its starting value.
    @JvmField
    internal var interval = 1

    // Assigned in initialize before any use, falling back to the current time when no Calendar was
    // passed.
    internal lateinit var calendarEnd: Calendar
    // Chosen end of repeat, meaningful only while isSettingEnd is true; it keeps its value when
    // the end is cleared, so the picker reopens on the last chosen date.
    var timeEndRepeat: Calendar = Calendar.getInstance()
        private set
    // Set by setEndOfRepeat and cleared by onTimeEndClick; only this class can change it.
    var isSettingEnd = false
        private set

    companion object {
        /**
         * Each key is written by newInstance and read back in initialize under the same name.
         */
        @JvmStatic
        internal val REPEAT_RULE_BIT = "REPEAT_RULE_BIT"

        @JvmStatic
        internal val CALENDAR_END = "CALENDAR_END"

        @JvmStatic
        internal val TIME_END_REPEAT = "TIME_END_REPEAT"

        @JvmStatic
        internal val INTERVAL = "INTERVAL"

        /**
         * Click on the interval row (ViewClickDispatcher type 0): opens the 1-99 picker.
         */
        @JvmStatic
        fun showRepeatDialog(fragment: FragmentModeRepeatWeek, view: View) {
            fragment.onRepeatWeekClick(view)
        }

        @JvmStatic
        fun newInstance(calendarEnd: Calendar,calendarRecurrenceRule: CalendarRecurrenceRule,updateTitle:(Int) -> Unit) =
            FragmentModeRepeatWeek(updateTitle).apply {

                arguments = Bundle().apply {
                    putSerializable(CALENDAR_END, calendarEnd)
                    // A null interval is stored as 1.
                    putInt(INTERVAL, calendarRecurrenceRule.interval?.toInt() ?: 1 )
                    putInt(REPEAT_RULE_BIT, calendarRecurrenceRule.repeatRuleBits)
                    // A rule with no end stores null here, which initialize reads as no end.
                    putSerializable(TIME_END_REPEAT, calendarRecurrenceRule.recurrenceEnd?.let { DateExt.toCalendar(it) })
                }
            }

    }
    override fun initialize() {
        // Anything under the key that is not a Calendar, including nothing at all, leaves the end
        // unset.
        timeEndRepeatBeforeSetting =
            if (arguments.takeIf { it?.getSerializable(TIME_END_REPEAT) is Calendar } != null) (arguments?.getSerializable(
                TIME_END_REPEAT
            ) as Calendar) else null
        interval = arguments?.getInt(INTERVAL, 1) ?: 1
        calendarEnd =
            arguments.takeIf { it?.getSerializable(CALENDAR_END) is Calendar }?.run { this?.getSerializable(
                CALENDAR_END
            ) as Calendar } ?: Calendar.getInstance()
        // Runs after the arguments are read: it fills timeEndRepeat and shows the end as chosen
        // before the rows are wired.
        timeEndRepeatBeforeSetting?.let {
            timeEndRepeat.timeInMillis = it.timeInMillis
            setEndOfRepeat()
        }

        timeEndEvent.timeInMillis = calendarEnd.timeInMillis
        timeEndEvent.set(Calendar.HOUR_OF_DAY, 0)
        timeEndEvent.set(Calendar.MINUTE, 0)

        // A missing value comes back as -1 and zero means no day. Neither is decoded, so the
        // selection stays empty. Only the first view decodes it (tabDay is empty until then): a
        // later view keeps the days chosen so far.
        val repeatRuleBits = arguments?.getInt(REPEAT_RULE_BIT, -1) ?: -1
        if(repeatRuleBits > 0 && tabDay.isEmpty()){
            // one bit per weekday, Monday first
            val daysBits = arrayListOf(1, 2, 4, 8, 16, 32, 64)
            for (i in daysBits.indices){
                // Example: mask 21 = 16 + 4 + 1 adds 1, 4 and 16, selecting Monday, Wednesday and
                // Friday.
                if(repeatRuleBits and daysBits[i] != 0){
                    listSelectedDayByBits.add(daysBits[i])
                }
            }
        }

        with(viewBinding){
            // This order must follow the bit order above, from Monday (1) to Sunday (64). Each
            // view created lists its own cells, in place of an earlier view's.
            tabDay = arrayListOf(tvMonday,tvTuesday,tvWed,tvThurs,tvFriday,tvSat,tvSun)
            // Must follow the assignment of tabDay, since it paints and binds the cells just
            // listed.
            changeWeekdayColor()
            tvWeekRepeat.text = interval.toString()

            llTimeEnd.setOnClickListener { onTimeEndClick(this, it) }
            llRepeatWeek.setOnClickListener { onRepeatWeekClick(it) }
        }

        // Lets the caller refresh its title with the restored interval once the view is ready.
        updateTitle.invoke(interval)
    }
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewModeRepeatWeekBinding {
        return ViewModeRepeatWeekBinding.inflate(inflater)
    }

    // Selected weekdays as single bits from 1 to 64; clickDayView adds a bit only when it is
    // absent, so clicks never store the same bit twice.
    internal val listSelectedDayByBits = arrayListOf<Int>()

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeWeekdayColor() {
        // For index 3 the bit is 2^3 = 8, Thursday. Selected cells get white text and the selected
        // background; the others get white or black text by theme. Each call also replaces every
        // cell's click listener.
        tabDay.forEachIndexed { index, cardView ->
            cardView.setTextColor(
                if (listSelectedDayByBits.contains(2f.pow(index).toInt()))
                    requireContext().getColor(R.color.colorWhite)
                else {
                    var darkMode: Boolean? = appSharePrefs.isDarkMode
                    // With auto theme on, the system's night mode overrides the stored dark-mode
                    // choice.
                    if (appSharePrefs.isAutoTheme == true) {
                        darkMode = (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
                    }
                    if (BooleanExt.isTrue(darkMode)) requireContext().getColor(R.color.colorWhite)
                    else requireContext().getColor(R.color.colorBlack)
                }
            )
            cardView.background = if (listSelectedDayByBits.contains(2f.pow(index).toInt())) requireContext().getDrawable(R.drawable.bg_corner_border_4_selected) else requireContext().getDrawable(R.drawable.bg_corner_border_4)
            cardView.setOnClickListener {
                clickDayView(index)
            }
        }
    }

    // An empty selection gives ChooseTypeRepeatObj.getDefaultBit(); otherwise the result is the
    // sum of the selected bits, which equals their OR because each is a distinct power of two.
    // Example: Monday and Wednesday give 1 + 4 = 5. skippedBit is 0 whenever a day is selected,
    // and no stored bit is 0, so the filter drops nothing.
    fun getCountBits():Int{
        var result = 0
        if(listSelectedDayByBits.size == 0){
            result += ChooseTypeRepeatObj.getDefaultBit()
        }
        val skippedBit = result
        listSelectedDayByBits.forEach{
            if(it != skippedBit){
                result += it
            }
        }
        return result
    }

    // daysBit is the cell index 0 to 6, not a bit: index 5 becomes 2^5 = 32, Saturday. The bit is
    // toggled, all cells are repainted and the title is refreshed.
    private fun clickDayView(daysBit: Int){
        val bit = 2f.pow(daysBit).toInt()
        if(listSelectedDayByBits.contains(bit)){
            listSelectedDayByBits.remove(bit)
        }
        else{
            listSelectedDayByBits.add(bit)
        }
        changeWeekdayColor()
        updateTitle.invoke(interval)
    }

    @SuppressLint("SetTextI18n")
    private fun setEndOfRepeat() {
        // Marks the end as chosen and shows its date, in the user's date format, after the label.
        isSettingEnd = true
        viewBinding.ivTimeEnd.background =
            requireContext().getDrawable(R.drawable.bg_corner_border_4_selected)
        viewBinding.tvTimeEnd.text = requireContext().getString(R.string.end_of_repeat_date) + " " + DateTimeUtils.convertDateMemo(Date(timeEndRepeat.timeInMillis), appSharePrefs.currentDateFormat)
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
                this.datePicker.minDate =timeEndEvent.timeInMillis
            } catch (_: Exception) {

            }
        }.apply {
            window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
            show()
        }
    }

    private fun showDialogSelectRepeat() {
        // The dialog gets the current interval and a listener built around this fragment.
        DialogSelectFrequencyRepeat(interval,FragmentModeRepeatWeekDialogSelectRepeat(this)).show(requireActivity().supportFragmentManager,"")
    }

    private fun onRepeatWeekClick(view: View) {
        showDialogSelectRepeat()
    }

    private fun onTimeEndClick(view: ViewModeRepeatWeekBinding, v: View) {
        // A click on a chosen end clears it back to the prompt text; otherwise the picker opens.
        if (isSettingEnd) {
            isSettingEnd = false
            view.ivTimeEnd.background =
                requireContext().getDrawable(R.drawable.bg_corner_border_4)
            view.tvTimeEnd.text = requireContext().getString(R.string.select_repeat_end_date)
        } else {
            showDialogSelectEndDate()
        }
    }
}
