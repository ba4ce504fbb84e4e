/*
 * Shows search results as a RecyclerView list with one row per CalendarData item. Each row has the
 * title, the start date in the user's date format and either an all-day label or the start time in
 * the user's hour format, with both formats read from AppSharePrefs. filterList swaps in a new
 * result list and redraws every row. Each SearchHolder keeps the data binding created when its row
 * is inflated.
 */
package com.ralrazo.event.schedule.todo.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.databinding.ItemSearchBinding
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class SearchAdapter(
    private val context: Context,
    private var list: List<CalendarData>,
    var sharePrefs: AppSharePrefs,
) : RecyclerView.Adapter<SearchAdapter.SearchHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The adapter keeps the caller's list reference rather than a copy, then refreshes every row
     * because no per-item change is computed.
     */
    fun filterList(list: List<CalendarData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both format patterns are read from sharePrefs on every bind, so a preference change shows up
     * as soon as rows are rebound.
     */
    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.itemBinding!!.tvTitle.text = "list"
        val memo: CalendarData = list[position]
        holder.itemBinding!!.tvTitle.text = list[position].title
        holder.itemBinding!!.tvDate.text =
            DateTimeUtils.convertTimeMemo(memo.startDate, sharePrefs.currentDateFormat).toString()

        // All-day items show the localized all-day text in place of a clock time; other items
        // format the same startDate with the hour pattern instead of the date pattern.
        if (BooleanExt.isTrue(memo.isAllDay)) {
            if (holder.itemBinding!!.tvTime != null) {
                holder.itemBinding!!.tvTime.text = context.getText(R.string.all_day)
            }
        } else {
            holder.itemBinding!!.tvTime.text =
                DateTimeUtils.convertTimeMemo(memo.startDate, sharePrefs.formatHourTime).toString()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve.
        val rowItem: View = inflater.inflate(R.layout.item_search, parent, false)
        return SearchHolder(rowItem)
    }


    inner class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Nullable because DataBindingUtil.bind returns null for a view that isn't a data-binding
         * layout; the bind code dereferences it with !!.
         */
        val itemBinding: ItemSearchBinding?
        override fun onClick(v: View) {
        }

        init {
            // The row is not attached yet when the holder is built, so rootView is the inflated
            // item_search view itself.
            itemBinding = DataBindingUtil.bind(itemView.rootView)
        }
    }

    companion object {
        @JvmStatic
        fun gethrFromMillisecondList(timeMillisecond: Long): String {
            val formatter: DateFormat = SimpleDateFormat("hh:mm aaa")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillisecond
            return formatter.format(calendar.time)
        }
    }
}
