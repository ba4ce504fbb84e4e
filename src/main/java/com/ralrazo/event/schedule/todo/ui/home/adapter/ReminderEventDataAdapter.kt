package com.ralrazo.event.schedule.todo.ui.home.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlin.math.roundToInt

class ReminderEventDataAdapter(private val data: ArrayList<CalendarData>) :
    RecyclerView.Adapter<ReminderEventDataAdapter.ViewHolder>() {

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder to pick a layout.
     */
    enum class ViewType(val value: Int) {
        EVENT(0), TODO(1)
    }

    override fun getItemViewType(position: Int): Int {
        if (data[position].type == TypeCalendarData.todo.name) return ViewType.TODO.value
        return ViewType.EVENT.value
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == ViewType.EVENT.value) {
            bindEvent(holder, position)
            return
        }
        bindTodo(holder, position)
    }

    private fun bindTodo(holder: ViewHolder, position: Int) {
        // Preferences are read on each bind; the stored string is passed as the time pattern,
        // falling back to hh_mm when unset.
        val pref =
            holder.itemView.context.getSharedPreferences(
                SharedPrefKeys.SHARED_PREFS_NAME,
                Context.MODE_PRIVATE
            )
        val item = data[position]
        holder.tvTitle?.text = item.title
        holder.tvTime?.text = DateTimeUtils.convertTimeMemo(
            item.startDate,
            pref.getString(SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm)
        ) + " - " + DateTimeUtils.convertTimeMemo(
            item.endDate,
            pref.getString(SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm)
        )

        val listSubTask = item.listSubTask
        val numTask = listSubTask?.size ?: 0
        var numTaskCompleted = 0
        if (numTask > 0 && item.status == TypeStatus.incomplete) {
            numTaskCompleted = listSubTask?.count { it.status == TypeStatus.completed } ?: 0
        }

        val cpbTask = holder.cpbTask
        val tvPercent = holder.tvPercent
        // Reset first because recycled holders keep the previous row's values; statuses not
        // matched below keep this 0.
        tvPercent?.text = "0"
        cpbTask?.progress = 0f

        when (item.status) {
            TypeStatus.completed -> {
                tvPercent?.text = "100"
                cpbTask?.progress = 100f
            }

            TypeStatus.incomplete -> {
                if (numTask > 0) {
                    val percent = (numTaskCompleted.toFloat() / numTask.toFloat() * 100).roundToInt()
                    tvPercent?.text = "$percent"
                    cpbTask?.progress = percent.toFloat()
                }
            }

            TypeStatus.notstart -> {
                tvPercent?.text = "0"
                cpbTask?.progress = 0f
            }

            else -> {}
        }
    }

    private fun bindEvent(holder: ViewHolder, position: Int) {
        val pref =
            holder.itemView.context.getSharedPreferences(
                SharedPrefKeys.SHARED_PREFS_NAME,
                Context.MODE_PRIVATE
            )
        val item = data[position]
        holder.tvTitle?.text = item.title
        holder.tvTime?.text = DateTimeUtils.convertTimeMemo(
            item.startDate,
            pref.getString(SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm)
        ) + " - " + DateTimeUtils.convertTimeMemo(
            item.endDate,
            pref.getString(SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm)
        )

        // Falls back to a fixed default color when rawColor is null; parseColor throws on a string
        // it cannot parse.
        holder.tvTitle?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.rawColor ?: "#51ca9e"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == ViewType.EVENT.value) {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reminder_event_data, parent, false)
            )
        }
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reminder_todo_data, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lookups give null when a layout lacks the id, and the binds use safe calls, so such
         * views are skipped.
         */
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        val tvPercent = itemView.findViewById<TextView>(R.id.tvTotalPercent)
        val cpbTask = itemView.findViewById<CircularProgressBar>(R.id.cpbTotal)
    }
}
