/*
 * Shows the reminder types that are still free as a single-choice list and reports the chosen one
 * through a listener. initialize filters the enum entries, builds one row per type, makes sure a
 * row starts selected, then hands the rows to an adapter. One selected index, kept in a mutable
 * box, is shared by the row click handler and the Done button, so Done reports the row tapped
 * last. setListener has to be called before Done is tapped, or Done only closes the sheet.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.event.schedule.todo.common.base.BaseDialogBottomSheet
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeReminder
import com.ralrazo.event.schedule.todo.data.model.TypeReminder
import com.ralrazo.event.schedule.todo.databinding.DialogChooseTypeBinding
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.ChooseReminderAdapter
import java.util.Arrays
import java.util.stream.Collectors
import java.util.stream.IntStream
import kotlin.jvm.internal.Ref

/**
 * Lists only the reminder types not already in selectedReminders, with currentReminder preselected
 * when it is still offered. Done reports the chosen type to the listener and closes the sheet.
 */
class ReminderAtBottomSheet(
    private val currentReminder: TypeReminder?,
    private val selectedReminders: ArrayList<TypeReminder> = arrayListOf()
) : BaseDialogBottomSheet<DialogChooseTypeBinding>() {

    /**
     * Stays null until setListener is called; Done then closes the sheet without reporting
     * anything.
     */
    private var listener: ClickDone? = null

    override fun initialize() {
        // Rows keep the enum's declaration order. Types in selectedReminders are dropped before
        // mapping, so a current reminder that is already taken produces no selected row.
        val typeReminders = Arrays.stream(TypeReminder.entries.toTypedArray())
            .filter(::isNotSelectedReminder)
            .collect(Collectors.toList())
            .stream()
            .map(::toChooseTypeReminder)
            .collect(Collectors.toList())
        val isNotAnyItemSelected = typeReminders.stream().noneMatch { it.isSelected }
        if (isNotAnyItemSelected) {
            // Example: the current reminder is null or already taken, so no row is selected and
            // the first free type becomes the default.
            typeReminders[0].isSelected = true
        }
        // Boxed so the adapter's click handler and the Done listener read and write the same
        // index.
        val indexCurrent = Ref.IntRef()
        indexCurrent.element =
            IntStream.range(0, typeReminders.size).filter { typeReminders[it].isSelected }
                .findFirst().orElse(0)

        val adapter = typeReminders.createChooseReminderAdapter(indexCurrent)

        viewBinding.apply {
            rvSelectType.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }

            tvCancel.setOnClickListener { dismiss() }
            tvDone.setOnClickListener {
                listener?.onClickDone(typeReminders[indexCurrent.element].type!!)
                dismiss()
            }
        }

    }

    fun setListener(listener: ClickDone) {
        this.listener = listener
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DialogChooseTypeBinding {
        return DialogChooseTypeBinding.inflate(inflater)
    }


    private fun isNotSelectedReminder(value: TypeReminder): Boolean {
        return !selectedReminders.contains(value)
    }

    private fun toChooseTypeReminder(value: TypeReminder): ChooseTypeReminder {
        return ChooseTypeReminder(value, value === currentReminder)
    }



    fun interface ClickDone {
        fun onClickDone(typeReminder: TypeReminder)
    }


    companion object {

        /**
         * One row of the list (FunctionDispatcher): the type, selected when it is the current one.
         */
        @JvmStatic
        fun toChooseTypeReminder(sheet: ReminderAtBottomSheet, value: TypeReminder): ChooseTypeReminder =
            sheet.toChooseTypeReminder(value)

        /**
         * A click that closes the sheet (ViewClickDispatcher).
         */
        @JvmStatic
        fun dismissFromClick(sheet: ReminderAtBottomSheet, view: View) {
            sheet.dismiss()
        }

        private fun List<ChooseTypeReminder>.createChooseReminderAdapter(
            indexCurrent: Ref.IntRef
        ): ChooseReminderAdapter {
            // The copied list holds the same row objects as typeReminders, so isSelected changes
            // made by the click handler are seen through both lists.
            val adapter = ChooseReminderAdapter(ArrayList(this))
            adapter.setOnClickListener(fun (item: ChooseTypeReminder, position: Int) {
                // Clears the old row before marking the new one, so one row stays selected.
                // Example: index is 2 and row 0 is tapped, so row 2 goes off, row 0 goes on, the
                // index becomes 0 and every row is redrawn.
                this [indexCurrent.element].isSelected = false
                this[position].isSelected = true
                indexCurrent.element = position
                adapter.notifyDataSetChanged()
            })
            return adapter
        }
    }

}
