package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.databinding.DialogListTodoBinding
import com.ralrazo.event.schedule.todo.extension.HandlerExt
import com.ralrazo.event.schedule.todo.ui.manage.todo.DetailTodoActivity
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoStatisticActivity
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoFeedAdapter
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.utils.Size
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date

@AndroidEntryPoint
class ListTodoDialog(var selectedDate: LocalDate) : Hilt_ListTodoDialog<DialogListTodoBinding>() {

    /**
     * Captured once when the dialog is constructed; day containers compare against it to mark the
     * current day.
     */
    val today: LocalDate = LocalDate.now()

    private var dataBaseHelper: DataBaseHelper? = null

    private var todoFeedAdapter: TodoFeedAdapter? = null
    /**
     * The adapter holds this same instance, so `refreshListTodo` clears and refills it in place
     * rather than replacing it.
     */
    private val listTodo = ArrayList<CalendarData>()

    private var mListener: ClickBack? = null

    /**
     * Builds an SQL fragment for `getCalendarData` that keeps rows whose `startdate` date part
     * equals `selectedDate`. `LocalDate.toString()` yields `yyyy-MM-dd`, the same text `strftime`
     * produces, so the two compare as strings. Rows are sorted by status descending, then pinned
     * first, then most recently updated.
     */
    private fun getQueryTodo(): String {
        val queryFeed = StringBuilder()
        queryFeed.append(" AND strftime('%Y-%m-%d', startdate) = \"$selectedDate\"")
        queryFeed.append(" ORDER BY status DESC, isPin DESC, updatedAt DESC")
        return queryFeed.toString()
    }

    /**
     * The helper must exist before `refreshListTodo`, which dereferences it with `!!`. The adapter
     * is created first so the first load fills the view already attached to it.
     */
    override fun initialize() {
        dataBaseHelper = DataBaseHelper(requireContext())

        initAdapter()
        refreshListTodo()

        val cal = viewBinding.calendarView
        cal.daySize = Size(
            cal.resources.getDimension(R.dimen.dp_70).toInt(),
            cal.resources.getDimension(R.dimen.dp_90).toInt()
        )

        initOnClick()

        // The calendar setup runs 50 ms later rather than inside `initialize`.
        HandlerExt.runDelayed(50) { initCalendar() }
    }

    private fun initAdapter() {
        todoFeedAdapter = TodoFeedAdapter(listTodo, false, 2).apply {
            setOnClickListener(object : TodoFeedAdapter.ClickItemListener {
                // Opens the detail screen; `resultLauncher` reloads the list when it returns
                // `RESULT_OK`.
                override fun onClickDetail(data: CalendarData, position: Int) {
                    Intent(requireContext(), DetailTodoActivity::class.java).apply {
                        putExtra(IntentConstant.DETAIL_TODO, data)
                    }.run {
                        resultLauncher.launch(this)
                    }
                }

                // Only flips between completed and notstart; a subtask in any other status keeps
                // it, but it is still saved and its parent is still recomputed.
                override fun onClickDoneSubtask(position: Int, item: SubTaskItem) {
                    if (item.status == TypeStatus.completed) {
                        item.status = TypeStatus.notstart
                    } else if (item.status == TypeStatus.notstart) {
                        item.status = TypeStatus.completed
                    }

                    dataBaseHelper?.let { helper ->
                        helper.updateSubtask(item)

                        listTodo[position].apply {
                            status = CalendarDataGetTodo.getStatusOfTodo(listSubTask)
                        }

                        dataBaseHelper?.run {
                            updateCalendarData(listTodo[position])
                            ContextNew.updateTodoTodayWidget(requireContext())

                            // Reloading after the write re-sorts the list, so the positions the
                            // adapter passes back stay aligned with `listTodo`.
                            refreshListTodo()
                        }
                    }
                }

                override fun onClickDoneTask(position: Int) {
                    listTodo[position].apply {
                        status = if (status == TypeStatus.completed) {
                            TypeStatus.notstart
                        } else {
                            TypeStatus.completed
                        }

                        listSubTask?.forEach { sub ->
                            sub.status = status

                            dataBaseHelper!!.updateSubtask(sub)
                        }
                    }

                    dataBaseHelper!!.updateCalendarData(listTodo[position])
                    ContextNew.updateTodoTodayWidget(requireContext())
                    refreshListTodo()
                }
            })
        }

        viewBinding.rvTodo.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = todoFeedAdapter
        }
    }

    fun refreshListTodo() {
        listTodo.run {
            clear()
            addAll(dataBaseHelper!!.getCalendarData(TypeCalendarData.todo, false, getQueryTodo(), true))
        }

        // Finds the first row in each status. If a status is absent, `firstOrNull` gives null and
        // `indexOf(null)` gives -1, because the list holds no nulls.
        val indexNotStart = listTodo.indexOf(listTodo.firstOrNull { it.status == TypeStatus.notstart })
        val indexInComplete = listTodo.indexOf(listTodo.firstOrNull { it.status == TypeStatus.incomplete })
        val indexCompleted = listTodo.indexOf(listTodo.firstOrNull { it.status == TypeStatus.completed })
        todoFeedAdapter?.setIndexStatus(indexNotStart, indexInComplete, indexCompleted)
        todoFeedAdapter?.notifyDataSetChanged()

        initDataOverview()
    }

    /**
     * Fills the header with the formatted date, a today/overview title, the task count and the
     * completion percentage.
     */
    @SuppressLint("SetTextI18n")
    private fun initDataOverview() {
        viewBinding.run {
            tvDate.text = DateTimeUtils.formatLocalDate(selectedDate)

            if (selectedDate == LocalDate.now()) {
                tvOverview.text = requireContext().getString(R.string.today)
            } else {
                tvOverview.text = requireContext().getString(R.string.overview)
            }

            val totalAll = listTodo.size
            tvTotalTask.text =
                "${totalAll} ${requireContext().getString(R.string.task)}"

            if (listTodo.size == 0) {
                tvTotalPercent.text = 100.toString()
                cpbTotal.progress = 100f
            } else {
                val actualProgress = listTodo.filter { it.status == TypeStatus.completed }

                var totalProgress = actualProgress.size.toFloat()

                // Partly done todos count by their share of completed subtasks
                listTodo.forEach { item ->
                    val sizeSub = item.listSubTask?.size
                    if (sizeSub != null && sizeSub > 0 && item.status == TypeStatus.incomplete) {
                        totalProgress += item.listSubTask?.filter { it.status == TypeStatus.completed }?.size
                            ?.toFloat()?.div(sizeSub)!!
                    }
                }

                val progress = (totalProgress.times(100) / listTodo.size).toInt()
                tvTotalPercent.text = progress.toString()
                cpbTotal.progress = (totalProgress.times(100) / listTodo.size).toFloat()
            }
        }
    }

    private fun initOnClick() {
        viewBinding.run {
            llStatistic.setOnClickListener {
                Intent(requireContext(), TodoStatisticActivity::class.java).run {
                    resultLauncherStatistic.launch(this)
                }
            }

            // The dialog is dismissed before the listener's `onBack` runs.
            ivBack.setOnClickListener {
                dismiss()
                mListener?.onBack()
            }
        }
    }

    /**
     * Binds day cells to `ListTodoDialogCalendarDayViewContainer` and sets the range from 12
     * months before to 12 months after the current month. The first day of the week comes from
     * preferences, defaulting to Monday.
     */
    fun initCalendar() {
        viewBinding.apply {
            calendarView.dayBinder = object :
                com.kizitonwose.calendarview.ui.DayBinder<com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.ListTodoDialogCalendarDayViewContainer> {

                override fun bind(
                    container: com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.ListTodoDialogCalendarDayViewContainer,
                    day: CalendarDay
                ) {
                    container.bind(day)
                }

                // Each container gets this dialog and its binding, so a tap can change
                // `selectedDate` and reload the list.
                override fun create(view: View): com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.ListTodoDialogCalendarDayViewContainer {
                    return com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.ListTodoDialogCalendarDayViewContainer(
                        this@ListTodoDialog, viewBinding, view
                    )
                }
            }

            val currentMonth = YearMonth.now()
            val firstMonth = currentMonth.minusMonths(12)
            val lastMonth = currentMonth.plusMonths(12)
            val firstDayOfWeek = appSharePrefs.startWeek ?: DayOfWeek.MONDAY
            calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)

            // Scrolls to three days before the selected date, so the selected day sits away from
            // the strip's leading edge.
            calendarView.scrollToDate(selectedDate.minusDays(3))
        }
    }

    /**
     * Registered as a property initializer, which runs at construction, because the Activity
     * Result API requires registration before the fragment is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshListTodo()
            }
        }

    /**
     * Reads the `Date` extra that the statistics screen returns, turns it into a string and parses
     * it back into a `LocalDate`. If parsing gives null, the old date is kept. Both the old and
     * the new date are redrawn so the highlight moves, then the list is reloaded and scrolled to
     * the new date.
     */
    private val resultLauncherStatistic =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val date = DateTimeUtils.convertDateToString(
                    result.data?.extras?.getSerializable(IntentConstant.DATE_STATISTIC) as Date?
                )

                val oldDate = selectedDate

                selectedDate = DateTimeUtils.convertDateLocalToDate(
                    date,
                    DateTimeUtils.YYYY_MM_DD_HH_MM_SS
                ) ?: oldDate

                viewBinding.calendarView.notifyDateChanged(selectedDate)
                viewBinding.calendarView.notifyDateChanged(oldDate)

                refreshListTodo()
                viewBinding.calendarView.scrollToDate(selectedDate.minusDays(3))
            }
        }

    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogListTodoBinding {
        // Inflated without a parent view group.
        return DialogListTodoBinding.inflate(inflater)
    }

    /**
     * Lets the host react after the back button has dismissed the dialog.
     */
    interface ClickBack {
        fun onBack()
    }

    fun setListener(mListener: ClickBack) {
        this.mListener = mListener
    }
}
