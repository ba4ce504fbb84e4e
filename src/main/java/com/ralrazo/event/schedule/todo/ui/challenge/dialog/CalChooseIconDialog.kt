/*
 * Shows a dialog with a four-column grid of icons tinted with one color, and hands the tapped
 * position to the caller before closing. The adapter gets the icon list, the context and the
 * color. Its click callback sends only the position on to ClickChoose and drops the column value.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.databinding.DialogSelectIconBinding
import com.ralrazo.event.schedule.todo.ui.challenge.adapter.CalChooseIconAdapter

/**
 * listIcon defaults to an empty list. The listener receives the position the adapter reports, not
 * an icon id.
 */
class CalChooseIconDialog(
    private val mListener: ClickChoose,
    private val colorIcon: Int,
    private val listIcon: ArrayList<Int> = arrayListOf()
) :
    BaseDialogFragment<DialogSelectIconBinding>() {
    override fun initialize() {
        viewBinding.run {
            val calColorSelectMarkEventAdapter = CalChooseIconAdapter(
                listIcon,
                requireContext(),
                colorIcon
            )
            calColorSelectMarkEventAdapter.setOnClickListener(object :
                CalChooseIconAdapter.ClickItemListener {
                override fun onClick(postion: Int, column: Int) {
                    mListener.onClick(postion)
                    // Dismissing straight after the callback means a single tap both chooses and
                    // closes, with no confirm step.
                    dismiss()
                }

            })
            // The 4 sets the number of grid columns.
            rvSelected.layoutManager = GridLayoutManager(requireContext(), 4)
            rvSelected.adapter = calColorSelectMarkEventAdapter
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectIconBinding {
        return DialogSelectIconBinding.inflate(inflater)

    }

    interface ClickChoose {
        fun onClick(type: Int)
    }
}
