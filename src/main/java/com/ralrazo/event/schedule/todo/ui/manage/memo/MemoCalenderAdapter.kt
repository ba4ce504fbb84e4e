/*
 * Binds a list of calendar memos to item_memo rows in a RecyclerView and reports row taps to an
 * optional listener. Each row shows the title, the note and a date formatted from the shared
 * preferences. The pin icon and date are tinted with the memo's own colour, with a faded copy used
 * as the date background. In feed mode every row gets a fixed width.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.isNotTrue
import com.ralrazo.event.schedule.todo.extension.nullToZero
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils

/**
 * listItem is read directly on every bind, so changes to it show only after the caller notifies
 * the adapter.
 */
class MemoCalenderAdapter(
    private val listItem: ArrayList<CalendarData>,
    private val isShowInFeed: Boolean = false,
    private val appSharePrefs: AppSharePrefs
) : RecyclerView.Adapter<MemoCalenderAdapter.ViewHolder>() {

    /**
     * Rows are clickable even when no listener is set; taps are then ignored.
     */
    private var mListener: ClickItemListener? = null

    override fun getItemCount(): Int = listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_memo, parent, false)
        )
    }

    fun setOnClickListener(_mListener: ClickItemListener?) {
        mListener = _mListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = listItem[position]
        holder.tvTitle?.text = itemData.title
        holder.tvDetail?.text = itemData.note
        // The pin icon is coloured before its visibility is set from isPin.
        holder.ivPin?.setColorFilter(Color.parseColor(itemData.rawColor), PorterDuff.Mode.SRC_IN)
        holder.ivPin?.gone(itemData.isPin.isNotTrue)
        holder.tvDate?.text = DateTimeUtils.convertDateMemo(itemData.startDate, appSharePrefs.currentDateFormat)
        holder.tvDate?.setTextColor(Color.parseColor(itemData.rawColor))
        holder.tvDate?.backgroundTintList = ColorStateList
            .valueOf(Color.parseColor("#33${itemData.rawColor?.substring(3, itemData.rawColor?.length.nullToZero())}"))
        // The flag is true for every row except the last.
        holder.viewBelow?.gone((position != listItem.size - 1))
        // isShowInFeed is fixed per adapter, so recycled holders never need the width reset.
        if (isShowInFeed) {
            holder.clMemoItem?.layoutParams?.width =
                holder.clMemoItem?.resources?.getDimension(R.dimen.dp_160)!!.toInt()
        }
        // Captures the position at bind time and passes both the item and that position to the
        // listener.
        holder.clMemoItem?.setOnClickListener {
            mListener?.onClick(listItem[position], position)
        }
    }

    interface ClickItemListener {
        fun onClick(data: CalendarData, position: Int)
    }

    /**
     * Views are looked up once per holder; they are nullable so a missing id only skips that field
     * during binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        val tvDetail: TextView? = itemView.findViewById(R.id.tvDetail)
        val ivPin: ImageView? = itemView.findViewById(R.id.ivPin)
        val tvDate: TextView? = itemView.findViewById(R.id.tvDate)
        val clMemoItem: ConstraintLayout? = itemView.findViewById(R.id.clMemoItem)
        val viewBelow: View? = itemView.findViewById(R.id.viewBelow)
    }
}
