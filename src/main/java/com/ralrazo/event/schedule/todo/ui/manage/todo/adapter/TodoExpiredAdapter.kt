package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.isNotTrue
import com.ralrazo.event.schedule.todo.extension.show
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlin.math.roundToInt

class TodoExpiredAdapter(private val listItem: ArrayList<CalendarData>) :
    RecyclerView.Adapter<TodoExpiredAdapter.DiaryViewHolder>() {
    /**
     * Stays null until setOnClickListener is called, and every click handler reads it with ?. so
     * early taps are dropped.
     */
    private var mListener: ClickItemListener? = null

    /**
     * Views are looked up once per inflated row and reused across binds. Each may be null if the
     * layout lacks that id, which is why binding uses ?. throughout.
     */
    class DiaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llTask = view.findViewById<LinearLayout>(R.id.llTask)
        val llStatus = view.findViewById<LinearLayout>(R.id.llStatus)
        val clSubtask = view.findViewById<ConstraintLayout>(R.id.clSubtask)
        val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvPercent = view.findViewById<TextView>(R.id.tvPercent)
        val ivNotDone = view.findViewById<ImageView>(R.id.ivNotDone)
        val ivDone = view.findViewById<ImageView>(R.id.ivDone)
        val ivPin = view.findViewById<ImageView>(R.id.ivPin)
        val ivSubtask = view.findViewById<ImageView>(R.id.ivSubtask)
        val cpbTask = view.findViewById<CircularProgressBar>(R.id.cpbTask)
        val viewBottom = view.findViewById<View>(R.id.viewBottom)
        val rvSubtask = view.findViewById<RecyclerView>(R.id.rvSubtask)

    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_task_feed_todo,
            parent,
            false
        )
        return DiaryViewHolder(view)
    }

    fun setOnClickListener(listener: ClickItemListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: DiaryViewHolder, position: Int) {
        val item = listItem[position]
        holder.tvTitle?.text = item.title
        // rawColor must be a string that Color.parseColor accepts, such as "#RRGGBB". Otherwise
        // parseColor throws IllegalArgumentException and binding fails.
        holder.llStatus?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.rawColor))
        holder.cpbTask?.progressBarColor = Color.parseColor(item.rawColor)
        // Only the last row passes false here, so only it is treated differently for the bottom
        // divider.
        holder.viewBottom?.gone(position != listItem.size - 1)
        holder.clSubtask?.gone(item.listSubTask.isNullOrEmpty())
        holder.ivPin?.gone(item.isPin.isNotTrue())
        holder.ivPin?.setColorFilter(
            Color.parseColor(item.rawColor),
            PorterDuff.Mode.SRC_IN
        )
        holder.ivSubtask?.setColorFilter(
            Color.parseColor(item.rawColor),
            PorterDuff.Mode.SRC_IN
        )
        // Both click lambdas capture the position from this bind. If the list changes and the row
        // is not rebound, the callback receives the old index.
        holder.llTask?.setOnClickListener {
            mListener?.onClickDetail(item, position)
        }
        holder.llStatus?.setOnClickListener {
            mListener?.onClickDoneTask(position)
        }
        holder.ivDone?.gone(item.status != TypeStatus.completed)
        holder.ivNotDone?.gone(item.status == TypeStatus.completed)
        // Position 0 always gets a header. Other rows get one only when their startDate converts
        // to a different calendar value than the previous row's. For rows starting Mon, Mon, Tue,
        // headers show on rows 0 and 2, so the list must already be grouped by start date.
        if (position == 0 || DateTimeUtils.convertDateToCalendar(item.startDate) != DateTimeUtils.convertDateToCalendar(listItem[position - 1].startDate)) {
            holder.tvStatus?.show()
            holder.tvStatus?.text = DateTimeUtils.convertDateMemo(item.startDate)
        } else {
            holder.tvStatus?.gone()
        }
        // Holders are recycled, so progress is reset to 0 first. Without this, a completed or
        // not-started row could show the previous row's percentage.
        holder.tvPercent?.text = "0"
        holder.cpbTask?.progress = 0f
        if (item.status == TypeStatus.notstart) {
            holder.tvPercent?.text = "0"
            holder.cpbTask?.progress = 0f
        }
        // For example, 3 subtasks with 1 completed gives 33.33, so the text reads "33" and the bar
        // is set to 33.33. An incomplete item with no subtasks keeps the 0 from the reset above.
        if (item.status == TypeStatus.incomplete) {
            val sizeAll = item.listSubTask?.size
            if (sizeAll != null && sizeAll > 0) {
                val count = item.listSubTask?.filter { it.status == TypeStatus.completed }?.size ?: 0
                holder.tvPercent?.text = ((count.toFloat() / sizeAll.toFloat()) * 100f).roundToInt().toString()
                holder.cpbTask?.progress = (count.toFloat() / sizeAll.toFloat()) * 100f
            }
        }
        // A new SubTaskInFeedAdapter is built on every bind. A subtask tap reports the parent
        // row's position plus the subtask and drops positionSubTask. When there are no subtasks,
        // rvSubtask keeps its old adapter, but clSubtask is hidden.
        val list = item.listSubTask
        if (!list.isNullOrEmpty()) {
            val adapter = SubTaskInFeedAdapter(list)
            adapter.setCurrentColor(item.rawColor)
            adapter.setOnClickListener(object : SubTaskInFeedAdapter.ClickItemSubtaskListener {
                override fun onClickDoneSubtask(subTaskItem: SubTaskItem, positionSubTask: Int) {
                    mListener?.onClickDoneSubtask(position, subTaskItem)
                }
            })
            holder.rvSubtask?.layoutManager =
                LinearLayoutManager(holder.rvSubtask!!.context, RecyclerView.VERTICAL, false)
            holder.rvSubtask?.adapter = adapter
        }
    }

    /**
     * Callbacks receive adapter positions as they were at bind time.
     */
    interface ClickItemListener {
        fun onClickDetail(item: CalendarData, position: Int)

        fun onClickDoneTask(position: Int)

        fun onClickDoneSubtask(taskPosition: Int, subtaskItem: SubTaskItem)

    }
}
