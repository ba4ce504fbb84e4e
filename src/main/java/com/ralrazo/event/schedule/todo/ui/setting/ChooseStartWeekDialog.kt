/*
 * Shows the seven weekdays in a list so the user can choose the first day of the week, with
 * currentStartWeek preselected and Monday labelled as the default. Tapping a row moves the
 * selection only inside the dialog. Done dismisses the dialog and reports the chosen DayOfWeek to
 * the listener, while Cancel dismisses it without reporting. Selection is held twice, in the
 * items' isSelected flags and in currentIndex, and the click handler keeps the two in step.
 */
package com.ralrazo.event.schedule.todo.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.data.model.ChooseStartWeekItem
import com.ralrazo.event.schedule.todo.databinding.DialogSelectStartweekBinding
import java.time.DayOfWeek

class ChooseStartWeekDialog(
    private val listener: ClickChoose,
    private val currentStartWeek: DayOfWeek
) :
    BaseDialogFragment<DialogSelectStartweekBinding>() {

    /**
     * Receives the day confirmed with Done; it is called after the dialog is dismissed.
     */
    interface ClickChoose {
        fun onClick(item: DayOfWeek)
    }

    override fun initialize() {
        val viewBinding = viewBinding
        // Items are added Monday through Sunday, so list indexes equal adapter positions, and the
        // click handler relies on that.
        val listWeek = arrayListOf<ChooseStartWeekItem>()
        // Only Monday gets the default-start text appended after a space.
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.monday) + " " + requireContext().getString(R.string.default_start),
                DayOfWeek.MONDAY,
                currentStartWeek == DayOfWeek.MONDAY
            )
        )
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.tuesday),
                DayOfWeek.TUESDAY,
                currentStartWeek == DayOfWeek.TUESDAY
            )
        )
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.wednesday),
                DayOfWeek.WEDNESDAY,
                currentStartWeek == DayOfWeek.WEDNESDAY
            )
        )
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.thursday),
                DayOfWeek.THURSDAY,
                currentStartWeek == DayOfWeek.THURSDAY
            )
        )
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.friday),
                DayOfWeek.FRIDAY,
                currentStartWeek == DayOfWeek.FRIDAY
            )
        )
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.saturday),
                DayOfWeek.SATURDAY,
                currentStartWeek == DayOfWeek.SATURDAY
            )
        )
        listWeek.add(
            ChooseStartWeekItem(
                requireContext().getString(R.string.sunday),
                DayOfWeek.SUNDAY,
                currentStartWeek == DayOfWeek.SUNDAY
            )
        )

        // Every DayOfWeek value is added once and currentStartWeek is a non-null DayOfWeek, so
        // exactly one item is selected and currentIndex starts between 0 and 6, never -1.
        var currentIndex = listWeek.indexOfFirst { it.isSelected }
        val itemAdapter = ChooseStartWeekAdapter(listWeek)
        itemAdapter.setOnClickListener(object : ChooseStartWeekAdapter.ClickItemListener {
            override fun onClick(item: ChooseStartWeekItem, position: Int) {
                // Clearing the old flag before setting the new one keeps a single selected item.
                // Tapping the row that is already selected clears and then re-sets the same flag,
                // so nothing changes.
                listWeek[currentIndex].isSelected = false
                listWeek[position].isSelected = true
                currentIndex = position
                // A full refresh redraws both the old and the new row in one call.
                itemAdapter.notifyDataSetChanged()
            }
        })
        viewBinding.rvStartWeek.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvStartWeek.adapter = itemAdapter
        // Cancel discards any taps made in the dialog because the listener is not called.
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvDone.setOnClickListener {
            dismiss()
            // If the chosen item's dayOfWeek is null, the original currentStartWeek is reported
            // instead.
            listener.onClick(listWeek[currentIndex].dayOfWeek ?: currentStartWeek)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DialogSelectStartweekBinding {
        return DialogSelectStartweekBinding.inflate(inflater)
    }
}
