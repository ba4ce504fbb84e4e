package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.common.base.BaseFragment
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoMonthBinding
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.MonthCalendarTodoAdapter
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoFeedAdapter
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class TodoMonthFragment : Hilt_TodoMonthFragment<EmptyViewModel, FragmentTodoMonthBinding>(EmptyViewModel::class) {
    /**
     * The month filter: only its month and year reach the query, but the "this month" label checks
     * full equality with today.
     */
    private var selectedMonth = LocalDate.now()
    private val listMonth = ArrayList<LocalDate>()
    private var monthCalendarAdapter: MonthCalendarTodoAdapter? = null
    /**
     * The number of months on each side of the starting month; 50 gives 101 strip entries, with
     * the starting month at index 50.
     */
    private val lengthMaxMonth = 50
    private var todoMonthAdapter: TodoFeedAdapter? = null
    private var dataBaseHelper: DataBaseHelper? = null
    private val listTodo = ArrayList<CalendarData>()
    /**
     * Holds a closure that disposes the active RxBus subscription, or null when there is none.
     */
    private var disposeFetchListener: (() -> Unit)? = null


    private fun initAdapter() {
        todoMonthAdapter = TodoFeedAdapter(listTodo, true)
        todoMonthAdapter?.let { adapter ->
            adapter.setOnClickListener(object : TodoFeedAdapter.ClickItemListener {
                override fun onClickDoneTask(position: Int) {
                    // A tap flips completed to notstart; any other status, incomplete included,
                    // becomes completed.
                    if (listTodo[position].status == TypeStatus.completed) {
                        listTodo[position].status = TypeStatus.notstart
                    } else {
                        listTodo[position].status = TypeStatus.completed
                    }
                    val listSubTask = listTodo[position].listSubTask
                    listSubTask?.let {
                        for (item in listSubTask) {
                            item.status = listTodo[position].status
                            dataBaseHelper?.updateSubtask(item)
                        }
                    }
                    dataBaseHelper?.updateCalendarData(listTodo[position])
                    ContextNew.updateTodoTodayWidget(requireContext())
                    // The reload rebuilds listTodo from the database, so the old position is not
                    // used after this.
                    refreshListTodo()
                }

                override fun onClickDoneSubtask(position: Int, subTaskItem: SubTaskItem) {
                    // Only completed and notstart flip; a subtask in any other status is saved
                    // unchanged.
                    if (subTaskItem.status == TypeStatus.completed) {
                        subTaskItem.status = TypeStatus.notstart

                    } else if (subTaskItem.status == TypeStatus.notstart) {
                        subTaskItem.status = TypeStatus.completed
                    }
                    dataBaseHelper?.updateSubtask(subTaskItem)
                    // The parent's status is then derived again from all its subtasks.
                    listTodo[position].status =
                        CalendarDataGetTodo.getStatusOfTodo(listTodo[position].listSubTask)
                    dataBaseHelper?.updateCalendarData(listTodo[position])
                    ContextNew.updateTodoTodayWidget(requireContext())
                    refreshListTodo()
                }

                override fun onClickDetail(todo: CalendarData, position: Int) {
                    val i = Intent(requireContext(), DetailTodoActivity::class.java)
                    // resultLauncher reloads the list when the detail screen returns RESULT_OK.
                    i.putExtra(IntentConstant.DETAIL_TODO, todo)
                    resultLauncher.launch(i)
                }
            })
        }


        viewBinding.rvTodoMonth.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvTodoMonth.adapter = todoMonthAdapter
    }

    @SuppressLint("NewApi")
    private fun initCalendar() {
        // Fills the list oldest first: i = -50 adds the month 50 back, i = 0 adds the starting
        // month at index 50, and i = 50 adds the month 50 ahead.
        for (i in -lengthMaxMonth..lengthMaxMonth) {
            if (i < 0) {
                listMonth.add(selectedMonth.minusMonths((-i).toLong()))
            } else {
                listMonth.add(selectedMonth.plusMonths(i.toLong()))
            }
        }

        monthCalendarAdapter = MonthCalendarTodoAdapter(listMonth)
        monthCalendarAdapter?.let { adapter ->
            adapter.setCurrentMonth(selectedMonth)
            adapter.setOnClickListener(object : MonthCalendarTodoAdapter.ClickItemListener {
                override fun onClick(localDate: LocalDate, position: Int) {
                    // The tapped month becomes the filter; the strip is redrawn with it marked,
                    // and then the list is reloaded for it.
                    selectedMonth = localDate
                    monthCalendarAdapter?.let { adapter ->
                        adapter.setCurrentMonth(selectedMonth)
                        adapter.notifyDataSetChanged()
                        refreshListTodo()
                    }

                }
            })
        }


        viewBinding.rvMonth.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.rvMonth.adapter = monthCalendarAdapter
        // Scrolls to index 48, two entries before the starting month at index 50.
        viewBinding.rvMonth.scrollToPosition(lengthMaxMonth - 2)
    }


    private fun initDataOverview() {
        val viewBinding = viewBinding
        if (selectedMonth == LocalDate.now()) {
            viewBinding.tvOverview.text = requireContext().getString(R.string.this_month)
        } else {
            // monthValue is 1-based, so this passes 0 for January through 11 for December.
            viewBinding.tvOverview.text = FuncSharedPref.getTitleMonthFullText(
                (selectedMonth.monthValue - 1), requireContext()
            )
        }
        viewBinding.tvTotalTask.text = listTodo.size.toString() + " " + requireContext().getString(R.string.task)
        // An empty month shows 100 percent and returns early, which also avoids dividing by a zero
        // size below.
        if (listTodo.isEmpty()) {
            viewBinding.tvTotalPercent.text = "100"
            viewBinding.cpbTotal.progress = 100f
            return
        }
        var totalProgress = 0f
        for (item in listTodo) {
            when {
                item.status === TypeStatus.completed -> totalProgress++
                item.status === TypeStatus.incomplete -> {
                    val listSubTask = item.listSubTask
                    if (listSubTask?.isNotEmpty() == true) {
                        val total = listSubTask.size
                        val completed = listSubTask.stream().filter { it.status === TypeStatus.completed }.count()
                        totalProgress += completed.toFloat() / total
                    }
                }
            }
        }
        // Continuing the example, 1.5 / 4 * 100 = 37.5; the text shows "37" because toInt
        // truncates, while the ring gets 37.5.
        totalProgress = totalProgress / listTodo.size * 100
        viewBinding.tvTotalPercent.text = totalProgress.toInt().toString()
        viewBinding.cpbTotal.progress = totalProgress
    }


    /**
     * Returns condition text that starts with AND and ends with an ORDER BY. Month 3 is padded to
     * '03' to match strftime's two-digit %m.
     */
    private fun getQueryTodo(): String {
        val month = selectedMonth.monthValue
        val year = selectedMonth.year
        val localMonth: String = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }
        // Sorting by status first keeps each status in one run of rows, which the first-index scan
        // in refreshListTodo relies on; pinned rows then come first, then earlier start dates.
        return " AND " + "strftime('%m', startdate) = " + "'" + localMonth + "'" + " AND " +
                "strftime('%Y', startdate) = " + "'" + year + "'" + " ORDER BY status DESC, isPin DESC, startdate ASC"
    }

    override fun initialize() {
        // The helper and both adapters must exist before refreshListTodo, which does nothing
        // without the helper and updates the list through the adapter.
        dataBaseHelper = DataBaseHelper(requireContext())
        initCalendar()
        initAdapter()
        refreshListTodo()

        // Disposing any earlier subscription first keeps repeated initialize calls from leaving
        // two listeners that each reload the list.
        disposeFetchListener?.invoke()
        val fetchListener = RxBus.listen(RxBusEvent.FetchListInTabManage::class.java).subscribe {
           refreshListTodo()
        }
        disposeFetchListener = { fetchListener.dispose() }
    }

    override fun onDestroyView() {
        // Ends the subscription with the view, so fetch events no longer reach refreshListTodo
        // after the view is gone.
        disposeFetchListener?.invoke()
        disposeFetchListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up changes made on other screens.
        refreshListTodo()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTodoMonthBinding {
        return FragmentTodoMonthBinding.inflate(inflater)
    }

    fun getSelectedMonth(): LocalDate? {
        return selectedMonth
    }

    /**
     * Only stores the month; neither the list nor the strip is refreshed here.
     */
    fun setSelectedMonth(selectedMonth: LocalDate) {
        this.selectedMonth = selectedMonth
    }

    fun refreshListTodo() {
        // Before initialize, the helper is null, so listData is null and nothing changes.
        val listData = dataBaseHelper?.getCalendarData(
            TypeCalendarData.todo,
            false,
            getQueryTodo(),
            true
        )
        if (dataBaseHelper != null && listData != null) {
            listTodo.clear()
            listTodo.addAll(listData)
            // -1 marks a status that is absent; otherwise each index is where that status's run of
            // rows begins, and the adapter receives all three.
            var indexNow = -1
            var indexIncomplete = -1
            var indexCompleted = -1
            for (i in listTodo.indices) {
                val todo = listTodo[i]
                when (todo.status) {
                    TypeStatus.notstart -> {
                        if (indexNow == -1) {
                            indexNow = i
                        }
                    }

                    TypeStatus.incomplete -> {
                        if (indexIncomplete == -1) {
                            indexIncomplete = i
                        }
                    }

                    TypeStatus.completed -> {
                        if (indexCompleted == -1) {
                            indexCompleted = i
                        }
                    }
                    else -> {}
                }
            }
            todoMonthAdapter?.let { adapter ->
                adapter.setIndexStatus(indexNow, indexIncomplete, indexCompleted)
                adapter.notifyDataSetChanged()
            }
            // The overview is computed after listTodo is replaced, so its totals match the rows
            // shown.
            initDataOverview()
        }

    }

    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
           refreshListTodo()
        }
    }

}
