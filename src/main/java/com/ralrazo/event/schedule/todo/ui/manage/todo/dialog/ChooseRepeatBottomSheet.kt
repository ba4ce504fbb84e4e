/*
 * Bottom sheet listing five repeat options with the current TypeRepeat preselected. The user can
 * move the single selection and confirm with Done. Selection lives in the isSelected flags of a
 * ChooseTypeRepeat list plus a tracked index, both updated on each tap. Done dismisses the sheet
 * and passes the chosen TypeRepeat to the ClickDone listener. A sheet created through the
 * no-argument constructor closes itself without showing anything.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseDialogBottomSheet
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeat
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.databinding.DialogChooseTypeBinding
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.ChooseRepeatAdapter

class ChooseRepeatBottomSheet(
    private val currentTypeRepeat: TypeRepeat
) : BaseDialogBottomSheet<DialogChooseTypeBinding>() {

    private var mListener: ClickDone? = null

    /**
     * Set only by the no-argument constructor and read once at the start of initialize.
     */
    private var isRecreated = false

    /**
     * Used by the system when it recreates the sheet. No listener can be restored, so the sheet
     * closes itself.
     */
    constructor() : this(TypeRepeat.NEVER) {
        isRecreated = true
    }

    override fun initialize() {
        if (isRecreated) {
            dismiss()
            return
        }
        val list = kotlin.collections.ArrayList<ChooseTypeRepeat>().apply {
            add(ChooseTypeRepeat(requireContext().getString(R.string.never_repeat), TypeRepeat.NEVER, currentTypeRepeat == TypeRepeat.NEVER))
            add(ChooseTypeRepeat(requireContext().getString(R.string.every_day), TypeRepeat.EVERY_DAY, currentTypeRepeat == TypeRepeat.EVERY_DAY))
            add(ChooseTypeRepeat(requireContext().getString(R.string.every_week), TypeRepeat.EVERY_WEEK, currentTypeRepeat == TypeRepeat.EVERY_WEEK))
            add(ChooseTypeRepeat(requireContext().getString(R.string.every_month), TypeRepeat.EVERY_MONTH, currentTypeRepeat == TypeRepeat.EVERY_MONTH))
            add(ChooseTypeRepeat(requireContext().getString(R.string.every_year), TypeRepeat.EVERY_YEAR, currentTypeRepeat == TypeRepeat.EVERY_YEAR))
        }
        // This local variable shadows the constructor property. The index starts at the
        // preselected row and is then moved by onClick.
        var currentTypeRepeat = list.find { it.isSelected }
        var positionCurrentTypeRepeat = list.indexOf(currentTypeRepeat)
        val adapter = ChooseRepeatAdapter(list)
        adapter.setOnClickListener(object : ChooseRepeatAdapter.ClickItemListener{
            override fun onClick(repeat: ChooseTypeRepeat, position: Int) {
                // Clearing the old flag before setting the new one keeps exactly one row selected.
                // For example, with EVERY_DAY (index 1) selected, tapping EVERY_MONTH clears index
                // 1, sets index 3 and stores 3.
                list[positionCurrentTypeRepeat].isSelected = false
                list[position].isSelected = true
                positionCurrentTypeRepeat = position
                adapter.notifyDataSetChanged()
            }

        })
        viewBinding.tvTitle.text = getString(R.string.select_repeat_type)
        viewBinding.rvSelectType.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvSelectType.adapter = adapter

        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Cancel only dismisses. Done dismisses and then reports the row at the tracked index,
        // which is the preselected type if nothing was tapped.
        viewBinding.tvDone.setOnClickListener {
            dismiss()
            mListener?.onClickDone(list[positionCurrentTypeRepeat].typeRepeat)
        }
    }

    fun setListener(listener: ClickDone) {
        mListener = listener
    }

    interface ClickDone {
        fun onClickDone(i: TypeRepeat)
    }

    /**
     * Inflated without the container, so the binding is not attached to a parent here.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogChooseTypeBinding.inflate(inflater)
}
