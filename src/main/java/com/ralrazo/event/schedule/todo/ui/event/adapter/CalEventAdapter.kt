/*
 * Lists the events of one selected day as timeline rows. The host calls setSelectedDay before
 * binding, because both the time range text and the done or not-done icons compare each item
 * against selectedDate. onBindViewHolder formats the time span, tints the row with the item's
 * rawColor, and hides the connector lines at both ends of the list. Taps on the task area go to
 * the ClickItemListener stored through setOnClickListener, which is read at tap time, so it may be
 * set after rows are bound.
 */
package com.ralrazo.event.schedule.todo.ui.event.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

class CalEventAdapter(
    private val listItem: ArrayList<CalendarData>,
    private val appSharePrefs: AppSharePrefs
) : RecyclerView.Adapter<CalEventAdapter.ViewHolder>() {
    private var mListener: ClickItemListener? = null
    private var selectedDate: LocalDate? = null

    /**
     * Every view is looked up as nullable, and each use below goes through a safe call, so a
     * layout lacking one of these ids still binds.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView? = view.findViewById(R.id.tvTime)
        val tvTitle: TextView? = view.findViewById(R.id.tvTitle)
        val tvDetail: TextView? = view.findViewById(R.id.tvDetail)
        val viewColor: View? = view.findViewById(R.id.viewColor)
        val lineTop: View? = view.findViewById(R.id.lineTop)
        val lineBottom: View? = view.findViewById(R.id.lineBottom)
        val ivDone: ImageView? = view.findViewById(R.id.ivDone)
        val ivNotDone: ImageView? = view.findViewById(R.id.ivNotDone)
        val clTask: ConstraintLayout? = view.findViewById(R.id.clTask)
        val llStatus: LinearLayout? = view.findViewById(R.id.llStatus)
    }

    interface ClickItemListener {
        fun onClick(data: CalendarData, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalEventAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItem[position]
        // Both ends are turned into LocalDate so that an event spanning several days can be told
        // apart from a single-day one.
        val date = DateTimeUtils.convertDateToLocalDate(item.startDate)
        val endDate = DateTimeUtils.convertDateToLocalDate(item.endDate)

        if (BooleanExt.isTrue(item.isAllDay)) {
            holder.tvTime?.text = holder.tvTime?.context?.getText(R.string.all_day)
        } else {
            // A start day before the end day means a multi-day event, and the range shown depends
            // on which of its days is selected. For an event from 10:00 on the 5th to 14:00 on the
            // 7th, the 5th shows "10:00 - 23:59", the 6th shows "00:00 - 23:59" and the 7th shows
            // "00:00 - 14:00".
            if (BooleanExt.isTrue(date?.isBefore(endDate))) {
                if (selectedDate == date) {
                    holder.tvTime?.text =
                        "${DateTimeUtils.convertTimeMemo(item.startDate, appSharePrefs.formatHourTime)} - 23:59"
                } else {
                    if (BooleanExt.isTrue(selectedDate?.isBefore(endDate))) {
                        holder.tvTime?.text = "00:00 - 23:59"
                    } else {
                        holder.tvTime?.text =
                            "00:00 - ${DateTimeUtils.convertTimeMemo(item.endDate, appSharePrefs.formatHourTime)}"
                    }

                }
            } else {
                // A single-day event shows its own start and end times, formatted with the user's
                // hour format from appSharePrefs.
                holder.tvTime?.text = "${
                    DateTimeUtils.convertTimeMemo(item.startDate, appSharePrefs.formatHourTime)
                } - ${DateTimeUtils.convertTimeMemo(item.endDate, appSharePrefs.formatHourTime)}"
            }
        }
        // A null rawColor falls back to one fixed hex colour, which is also used for the colour
        // bar and the status background below.
        holder.tvTime?.setTextColor(Color.parseColor(item.rawColor ?: "#51ca9e"))

        holder.tvDetail?.text = item.note
        holder.tvDetail?.let { ViewExt.gone(it, BooleanExt.isTrue(item.note?.isEmpty())) }
        holder.tvTitle?.text = item.title

        holder.viewColor?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.rawColor ?: "#51ca9e"))
        holder.llStatus?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.rawColor ?: "#51ca9e"))

        // A lone row shows no connectors; in longer lists the first row drops its top line and the
        // last row drops its bottom line, so the lines form one continuous timeline.
        if (listItem.size == 1) {
            holder.lineTop?.let { ViewExt.gone(it) }
            holder.lineBottom?.let { ViewExt.gone(it) }
        }
        if (listItem.size > 1) {
            holder.lineTop?.let { ViewExt.gone(it, position == 0) }
            holder.lineBottom?.let { ViewExt.gone(it, position == (listItem.size - 1)) }
        }
        // The two icons take opposite conditions, so exactly one of them is visible per row.
        holder.ivDone?.let { ViewExt.gone(it, !conditionDoneEvent(item.startDate!!)) }
        holder.ivNotDone?.let { ViewExt.gone(it, conditionDoneEvent(item.startDate!!)) }

        // position is captured when the row is bound, so the listener is set again on every bind
        // to match the row's current item.
        holder.clTask?.setOnClickListener {
            if (mListener == null) return@setOnClickListener
            try {
                mListener?.onClick(listItem[position], position)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    // Done when the selected day is already past, or it is today and the start time has passed
    private fun conditionDoneEvent(date: Date): Boolean {
        if (BooleanExt.isTrue(selectedDate?.isBefore(LocalDate.now()))) return true
        val startTime = Calendar.getInstance()
        val currentTime = Calendar.getInstance()
        startTime.timeInMillis = date.time
        val minutesStartTime = startTime.get(Calendar.HOUR_OF_DAY) * 60 + startTime.get(Calendar.MINUTE)
        val minutesCurrentTime = currentTime.get(Calendar.HOUR_OF_DAY) * 60 + currentTime.get(Calendar.MINUTE)
        // Equal minutes count as not started, so an event starting this very minute is still shown
        // as not done.
        return if (minutesStartTime < minutesCurrentTime) {
            BooleanExt.isTrue(selectedDate?.isBefore(LocalDate.now().plusDays(1)))
        } else {
            false
        }
    }

    fun setOnClickListener(listener: ClickItemListener) {
        mListener = listener
    }

    /**
     * Only stores the date and does not notify the adapter, so the caller must rebind the rows for
     * the new date to show.
     */
    fun setSelectedDay(locateDate: LocalDate?) {
        selectedDate = locateDate
    }
}
