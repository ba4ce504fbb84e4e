/*
 * Lists CalDAV calendars in a RecyclerView, grouped under sticky headers that show account names,
 * with one switch per calendar. setListItem gives each calendar a header id. The sticky-headers
 * library reads that id through getHeaderId and draws the header text through
 * onBindHeaderViewHolder. selectedIds fills the checked-id list that onBindViewHolder reads to set
 * each switch. Switch toggles go by position to the listener passed to setOnClickListener. Neither
 * setListItem nor selectedIds notifies the RecyclerView, so their changes appear only on the next
 * bind.
 */
package com.ralrazo.event.schedule.todo.ui.setting.calendar

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class EmailDisplayAdapter: RecyclerView.Adapter<EmailDisplayAdapter.ViewHolder>(), StickyRecyclerHeadersAdapter<EmailDisplayAdapter.HeaderViewHolder> {
    /**
     * Replaced only by setListItem, never edited in place.
     */
    private val listItem = ArrayList<CalDAVCalendar>()
    /**
     * Compared against CalDAVCalendar.id when binding, not against positions.
     */
    private val selectedCalendarIds = ArrayList<Int>()
    private var mListener: ClickItemListener? = null

    /**
     * Rows that share an idSticker fall under one header, so header grouping depends on
     * setListItem having run first.
     */
    override fun getHeaderId(position: Int): Long {
        return listItem[position].idSticker.toLong()
    }

    override fun getItemCount(): Int = listItem.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position is its own view type, so RecyclerView never reuses a holder from one position
     * for another.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_display_email, parent, false)
        return ViewHolder(view)
    }



    /**
     * Copies the ids, so later changes to the caller's list do not affect which switches are
     * checked.
     */
    fun selectedIds(listIds: ArrayList<Int>) {
        selectedCalendarIds.clear()
        selectedCalendarIds.addAll(listIds)
    }

    // Consecutive calendars of the same account share one header id
    fun setListItem(listCalDAV: ArrayList<CalDAVCalendar>) {
        // An empty input leaves the current list untouched rather than clearing it.
        if (listCalDAV.isNotEmpty()) {
            var stickerIndex = 0
            var previousAccountName = listCalDAV.first().accountName
            val itemList = ArrayList<CalDAVCalendar>()
            listCalDAV.forEach { calDAVCalendar ->
                if (calDAVCalendar.accountName != previousAccountName) {
                    stickerIndex++
                }
                previousAccountName = calDAVCalendar.accountName
                // Writes into the caller's objects, so the ids stay on them after this call.
                calDAVCalendar.idSticker = stickerIndex
                itemList.add(calDAVCalendar)
            }
            this.listItem.clear()
            this.listItem.addAll(itemList)
        }
    }


    interface ClickItemListener {
        fun onChecked(position: Int, isChecked: Boolean)
    }

    fun setOnClickListener(mListener: ClickItemListener) {
        this.mListener = mListener
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder {
        val headerView = LayoutInflater.from(parent?.context).inflate(R.layout.item_header_email, parent, false)
        return HeaderViewHolder(headerView)
    }

    override fun onBindHeaderViewHolder(headerViewHolder: HeaderViewHolder?, index: Int) {
        // Every row under one header has the same account name, so any row in the group yields the
        // same header text.
        headerViewHolder?.tvEmail?.text = listItem[index].accountName
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameDisplay: TextView? = itemView.findViewById(R.id.tvNameDisplay)
        val ivColor: ImageView? = itemView.findViewById(R.id.ivColor)
        val scNameDisplay: SwitchCompat? = itemView.findViewById(R.id.scNameDisplay)
        val viewBottom: View? = itemView.findViewById(R.id.viewBottom)
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvEmail: TextView? = itemView.findViewById(R.id.tvTitleEmail)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItem[position]
        holder.apply {
            // Shows "Event" when the calendar's display name is just its account name.
            tvNameDisplay?.text = if(item.displayName != item.accountName) {
                item.displayName
            } else {
                "Event"
            }
            ivColor?.backgroundTintList = ColorStateList.valueOf(item.color)
            // Removes the old callback first, so setting isChecked on a reused holder does not
            // fire onChecked.
            scNameDisplay?.setOnCheckedChangeListener(null)
            scNameDisplay?.isChecked = selectedCalendarIds.contains(item.id)
            // Reports only the bound position and the new state; selectedCalendarIds itself is not
            // updated here.
            scNameDisplay?.setOnCheckedChangeListener { _, isChecked ->
                mListener?.onChecked(position, isChecked)
            }
        }
    }
}
