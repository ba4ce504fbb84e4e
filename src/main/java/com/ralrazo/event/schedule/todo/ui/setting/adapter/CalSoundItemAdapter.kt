/*
 * Binds each sound to a row showing its title. Every row but the last gets a divider, and a row
 * shows the check mark only when its item is flagged. A tap hands the item and its position to the
 * single listener set through setOnClickListener.
 */
package com.ralrazo.event.schedule.todo.ui.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.data.model.SoundItem
import com.ralrazo.event.schedule.todo.databinding.ItemSoundLayoutBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.show

/**
 * The alarm sounds, one row each: its title, and the check mark on the row marked isSelected.
 * Shares the dialog's list, so flag changes made there show after notifyDataSetChanged.
 */
class CalSoundItemAdapter(private val listItem: ArrayList<SoundItem>) :
    RecyclerView.Adapter<CalSoundItemAdapter.ViewHolder>() {

    interface ClickItemListener {
        fun onClick(item: SoundItem, position: Int)
    }

    /**
     * This stays null until setOnClickListener is called, so taps made before then are ignored.
     */
    private var mListener: ClickItemListener? = null

    fun setOnClickListener(listener: ClickItemListener) {
        this.mListener = listener
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSoundLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvSoundName.text = listItem[position].title
            // With three sounds, only position 2 hides its divider, so no line sits under the
            // list's final row.
            if (position == listItem.size - 1) viewBelow.gone() else viewBelow.show()
            if (listItem[position].isSelected) llCheck.show() else llCheck.gone()
            clItemSound.setOnClickListener {
                // The item is read from the shared list when the tap happens, using the position
                // captured when the row was bound.
                mListener?.onClick(listItem[position], position)
            }
        }
    }

    class ViewHolder(val binding: ItemSoundLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
