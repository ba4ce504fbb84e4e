package com.ralrazo.event.schedule.todo.ui.event.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.EventInWeekModel
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.extension.LocalDateExt
import com.ralrazo.event.schedule.todo.extension.NumberEx
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.utils.DateFormatPattern
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.time.LocalDate

class CalEventInWeekAdapter(
    private val listItem: ArrayList<EventInWeekModel>,
    private val appSharePrefs: AppSharePrefs
) : RecyclerView.Adapter<CalEventInWeekAdapter.ViewHolder>() {
    private var mListener: ClickItemListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDateOfWeek = view.findViewById<TextView>(R.id.tvDateOfWeek)
        val tvDay = view.findViewById<TextView>(R.id.tvDay)
        val rvEventTodo = view.findViewById<RecyclerView>(R.id.rvEventTodo)
        val viewBottom = view.findViewById<View>(R.id.viewBottom)
        val cpbTask = view.findViewById<CircularProgressBar>(R.id.cpbTask)
        val ivTick = view.findViewById<ImageView>(R.id.ivTick)
    }

    interface ClickItemListener {
        fun onClick(data: CalendarData, position: Int)

        fun onClickTodo(date: LocalDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event_in_week, parent, false))
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItem[position]
        // When a row's date is null, its date texts and ring click keep whatever the recycled
        // holder had from its last bind.
        item.date?.let { date ->
            holder.tvDateOfWeek?.text = LocalDateExt.format(date, DateFormatPattern.EEE)
            holder.tvDay?.text = date.dayOfMonth.toString()
            holder.cpbTask?.setOnClickListener {
                if (mListener == null) return@setOnClickListener
                mListener?.onClickTodo(date)
            }
        }
        item.listEvent?.let { list ->
            val listTodo = list.filter { it.type == "todo" }
            holder.cpbTask?.let { ViewExt.show(it, listTodo.isNotEmpty()) }
            holder.ivTick?.let { ViewExt.show(it, listTodo.isNotEmpty()) }

            val listEvent = list.filter { it.type == "event" }

            // A new nested adapter and layout manager are created on every bind, so recycled rows
            // never keep another day's events.
            val eventAdapter = OneEventWeekAdapter(ArrayList(listEvent), appSharePrefs)
            holder.rvEventTodo?.layoutManager = LinearLayoutManager(holder.tvDay?.context, RecyclerView.HORIZONTAL, false)
            holder.rvEventTodo?.adapter = eventAdapter
            // The position forwarded is the index inside the nested event list, not the index of
            // the week row.
            eventAdapter.setOnClickListener(object : OneEventWeekAdapter.ClickItemListener {
                override fun onClick(data: CalendarData, position: Int) {
                    if (mListener == null) return
                    mListener!!.onClick(data, position)
                }
            })

            // Completed todos count fully; incomplete ones add their share of completed subtasks
            val listDoneSubtask = listTodo.filter { it.status == TypeStatus.completed }.size
            var totalDone = listDoneSubtask.toFloat()
            if (NumberEx.nullToZero(listTodo.size) != 0) {
                listTodo.forEach { modelTask ->
                    modelTask.listSubTask?.size?.let { size ->
                        if (size > 0 ) {
                            if (modelTask.status == TypeStatus.incomplete) {
                                modelTask.listSubTask?.filter { it.status == TypeStatus.completed }
                                    ?.size?.let { doneSubtask ->
                                    val totalSubDone = doneSubtask.toFloat() / size
                                    totalDone += totalSubDone
                                }
                            }
                        }
                    }
                }
                holder.cpbTask?.progress = 100 * totalDone / list.filter { it.type == "todo" }.size
            }
        }
        // The divider under a row is hidden only for the last day in the list.
        holder.viewBottom?.let { ViewExt.gone(it, position == listItem.size - 1) }
    }

    fun setOnClickListener(listener: ClickItemListener) {
        mListener = listener
    }
}
