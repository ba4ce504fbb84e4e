/*
 * Shows a single-choice list of four repeat options (never, every day, every week, every month).
 * The chosen ChooseTypeRepeat goes to the caller only when Done is tapped. The entry equal to
 * currentTypeRepeat starts selected. Taps in the adapter only move the isSelected flags and the
 * currentSelected index, which the adapter callback and the Done handler share. Cancel closes
 * without calling the listener.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeat
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.databinding.DialogSelectStartweekBinding
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.ChooseRepeatAdapter as CalSelectRepeatReminderAdapter

class CalChooseRepeatReminderDialog(private val mListener: ClickChoose, private val currentTypeRepeat: TypeRepeat) :
    BaseDialogFragment<DialogSelectStartweekBinding>() {
    override fun initialize() {
        viewBinding.run {
            // The order of the adds fixes each option's index, and both currentSelected and the
            // adapter positions rely on it.
            val listTypeRepeat = arrayListOf<ChooseTypeRepeat>()
            listTypeRepeat.add(
                ChooseTypeRepeat(
                    requireContext().getString(R.string.never),
                    TypeRepeat.NEVER,
                    currentTypeRepeat == TypeRepeat.NEVER
                )
            )
            listTypeRepeat.add(
                ChooseTypeRepeat(
                    requireContext().getString(R.string.every_day),
                    TypeRepeat.EVERY_DAY,
                    currentTypeRepeat == TypeRepeat.EVERY_DAY
                )
            )
            listTypeRepeat.add(
                ChooseTypeRepeat(
                    requireContext().getString(R.string.every_week),
                    TypeRepeat.EVERY_WEEK,
                    currentTypeRepeat == TypeRepeat.EVERY_WEEK
                )
            )
            listTypeRepeat.add(
                ChooseTypeRepeat(
                    requireContext().getString(R.string.every_month),
                    TypeRepeat.EVERY_MONTH,
                    currentTypeRepeat == TypeRepeat.EVERY_MONTH
                )
            )
            // Stays 0 (NEVER) when no entry matches currentTypeRepeat. Otherwise it becomes the
            // index of the selected entry, so EVERY_WEEK gives 2.
            var currentSelected = 0
            if (listTypeRepeat.find { it.isSelected }
                    ?.let { listTypeRepeat.indexOf(it) } != null) {
                currentSelected = listTypeRepeat.find { it.isSelected }!!
                    .let { listTypeRepeat.indexOf(it) }
            }

            val startWeekAdapter = CalSelectRepeatReminderAdapter(listTypeRepeat)
            startWeekAdapter.setOnClickListener(object : CalSelectRepeatReminderAdapter.ClickItemListener {
                override fun onClick(repeatItem: ChooseTypeRepeat, postion: Int) {
                    // The old flag is cleared before the new one is set, so after any tap exactly
                    // one entry is flagged. Tapping the row that is already selected clears the
                    // flag and sets it again.
                    listTypeRepeat[currentSelected].isSelected = false
                    listTypeRepeat[postion].isSelected = true
                    currentSelected = postion
                    // Redraws every row, because both the old row and the new row have changed.
                    startWeekAdapter.notifyDataSetChanged()
                }
            })
            rvStartWeek.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvStartWeek.adapter = startWeekAdapter

            tvCancel.setOnClickListener {
                dismiss()
            }

            tvDone.setOnClickListener {
                dismiss()
                // Reads the current index after dismiss(). The list is a local captured by this
                // closure, so it is still readable. The listener gets the whole item, with its
                // label and flag.
                val repeat = listTypeRepeat[currentSelected]
                mListener.onClick(repeat)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectStartweekBinding {
        return DialogSelectStartweekBinding.inflate(inflater)

    }

    interface ClickChoose {
        fun onClick(repeat: ChooseTypeRepeat)
    }
}
