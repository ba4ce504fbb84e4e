/*
 * Shows the to-do items that start inside the selected week, with a completion summary, and lets
 * the user toggle tasks and subtasks. initialize creates the database helper, the week strip and
 * the list adapter, loads data, then subscribes to a bus event that reloads it. Both toggles,
 * resuming, a bus event, selecting a date and returning from the detail screen with RESULT_OK all
 * end in refreshListTodo. That method re-queries the database, refills the shared listTodo in
 * place, computes where each status group starts for the adapter, and redraws the summary.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoWeekBinding
import com.ralrazo.event.schedule.todo.extension.DateOfWeekExt
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoFeedAdapter
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class TodoWeekFragment : Hilt_TodoWeekFragment<EmptyViewModel, FragmentTodoWeekBinding>(EmptyViewModel::class)  {
    private val listTodo: ArrayList<CalendarData> = ArrayList()
    private var todoWeekAdapter: TodoFeedAdapter? = null
    private var dataBaseHelper: DataBaseHelper? = null
    /**
     * Holds the dispose call for the current bus subscription, so it can be cancelled before
     * re-subscribing or when the view is destroyed.
     */
    private var disposeFetchList: (() -> Unit)? = null
    /**
     * SQL fragment appended to the helper's query, with both week bounds exclusive. Sorting by
     * status first keeps items of one status next to each other, which the index scan in
     * refreshListTodo relies on.
     */
    private val queryTodo: String
        private get() = " AND startDate > '" + getSelectedWeek() + "' " +
                "AND startDate < '" + getSelectedWeek().plusDays(7) + "' " +
                " ORDER BY status DESC, isPin DESC, startdate ASC"

    private fun initAdapter() {
        // The adapter is given this same list instance, so the list is later changed in place
        // rather than replaced.
        todoWeekAdapter = TodoFeedAdapter(listTodo, true)
        todoWeekAdapter!!.setOnClickListener(object : TodoFeedAdapter.ClickItemListener {
            override fun onClickDetail(data: CalendarData, pos: Int) {
                val intent = Intent(requireContext(), DetailTodoActivity::class.java)
                intent.putExtra(IntentConstant.DETAIL_TODO, data)
                // The list reloads only if the detail screen finishes with RESULT_OK.
                openNewIntentResultLauncher.launch(intent)
            }

            override fun onClickDoneSubtask(index: Int, data: SubTaskItem) {
                // Only completed and notstart swap with each other; a subtask with any other
                // status is saved unchanged. The parent's status is then rebuilt from all of its
                // subtasks.
                if (data!!.status === TypeStatus.completed) {
                    data.status = TypeStatus.notstart
                } else if (data.status === TypeStatus.notstart) {
                    data.status = TypeStatus.completed
                }
                dataBaseHelper?.updateSubtask(data)

                listTodo[index].status =
                    CalendarDataGetTodo.getStatusOfTodo(listTodo[index].listSubTask)
                dataBaseHelper?.updateCalendarData(listTodo[index])

                ContextNew.updateTodoTodayWidget(requireContext())
                refreshListTodo()
            }

            override fun onClickDoneTask(index: Int) {
                // Any status other than completed, including incomplete, becomes completed; the
                // new status is then copied onto every subtask.
                if (listTodo[index].status === TypeStatus.completed) {
                    listTodo[index].status = TypeStatus.notstart
                } else {
                    listTodo[index].status = TypeStatus.completed
                }

                if (listTodo[index].listSubTask != null) {
                    for (subTaskItem in listTodo[index].listSubTask!!) {
                        subTaskItem.status = listTodo[index].status
                        dataBaseHelper?.updateSubtask(subTaskItem)
                    }
                }
                dataBaseHelper?.updateCalendarData(listTodo[index])

                ContextNew.updateTodoTodayWidget(requireContext())
                refreshListTodo()
            }
        })
        viewBinding.rvTodoWeek.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        viewBinding.rvTodoWeek.adapter = todoWeekAdapter
    }

    private fun initDataOverview() {
        val binding = viewBinding
        // Today moved to the configured first weekday of the current week; if selectedWeek equals
        // it, the label reads "this week".
        val calendarStartWeek = Calendar.getInstance()
        calendarStartWeek.firstDayOfWeek = DateOfWeekExt.getCalendarUnit(appSharePrefs.startWeek)
        calendarStartWeek[Calendar.DAY_OF_WEEK] =
            DateOfWeekExt.getCalendarUnit(appSharePrefs.startWeek)
        // Copies the selected date into a Calendar to read WEEK_OF_YEAR; Calendar months start at
        // 0, hence the minus one.
        val calendarSelected = Calendar.getInstance()
        calendarSelected[Calendar.YEAR] = selectedWeek.year
        calendarSelected[Calendar.MONTH] = selectedWeek.monthValue - 1
        calendarSelected[Calendar.DAY_OF_MONTH] = selectedWeek.dayOfMonth
        if (selectedWeek == DateTimeUtils.convertDateToLocalDate(Date(calendarStartWeek.timeInMillis))) {
            binding.tvOverview.text = requireContext().getString(R.string.this_week)
        } else {
            binding.tvOverview.text =
                requireContext().getString(R.string.week) + " " + calendarSelected[Calendar.WEEK_OF_YEAR]
        }
        binding.tvTotalTask.text =
            listTodo.size.toString() + " " + requireContext().getString(R.string.task)
        // A week with no tasks is shown as 100 percent done.
        if (listTodo.size == 0) {
            binding.tvTotalPercent.text = "100"
            binding.cpbTotal.progress = 100.0f
        } else {
            // A completed task counts as 1, and an incomplete task with subtasks counts as the
            // share of its subtasks that are done. For example, one completed task plus one
            // incomplete task with 1 of 4 subtasks done gives 1.25 of 2, so 62.5: the label shows
            // 62 and the progress bar 62.5.
            var countDone = 0.0f
            for (i in listTodo.indices) {
                if (listTodo[i].status === TypeStatus.completed) {
                    countDone++
                }
                val listSubtask = listTodo[i].listSubTask
                if (listSubtask != null && listSubtask.size > 0 && listTodo[i].status === TypeStatus.incomplete) {
                    countDone += listSubtask.filter { it.status === TypeStatus.completed }.size.toFloat() / listSubtask.size
                }
            }
            binding.tvTotalPercent.text = (100 * countDone / listTodo.size).toInt().toString()
            binding.cpbTotal.progress = 100 * countDone / listTodo.size
        }
    }

    private fun initViewListWeek() {
        val binding = viewBinding
        binding.rvWeek.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvWeek.adapter = getWeekCalendarAdapter()
        binding.rvWeek.scrollToPosition(getLengthMaxWeek()-2)
    }

    override fun initialize() {
        dataBaseHelper = DataBaseHelper(requireContext())
        initCalendarView()
        initViewListWeek()
        initAdapter()
        refreshListTodo()
        // Cancels any earlier subscription first, so calling initialize again does not stack
        // listeners.
        disposeFetchList?.invoke()
        val fetchListSubscription = RxBus.listen(RxBusEvent.FetchListInTabManage::class.java).subscribe {
            refreshListTodo()
        }
        disposeFetchList = { fetchListSubscription.dispose() }
        super.initialize()
    }

    override fun onResume() {
        super.onResume()
        refreshListTodo()
    }

    override fun onDestroyView() {
        // Ends the subscription together with the view, so bus events stop triggering refreshes
        // that touch the view binding.
        disposeFetchList?.invoke()
        disposeFetchList = null
        super.onDestroyView()
    }

    fun refreshListTodo() {
        try {
            val listTodoTmp = dataBaseHelper?.getCalendarData(
                TypeCalendarData.todo, false,
                queryTodo, true
            )

            // The result is null only when the helper has not been created; in that case the
            // current list is kept as it is.
            if (listTodoTmp == null) return
            // Refilled in place because the adapter holds this same list instance.
            listTodo.clear()
            listTodo.addAll(listTodoTmp)
            // first position of each status group in the sorted list
            var indexNotStart = -1
            var indexIncomplete = -1
            var indexCompleted = -1
            // Records the first position of each status and leaves -1 when a status is absent. For
            // example, statuses [completed, completed, notstart] give completed 0, notstart 2 and
            // incomplete -1.
            for (i in 0..<listTodo.size) {
                val item = listTodo[i]
                when (item.status) {
                    TypeStatus.notstart -> {
                        if (indexNotStart == -1) {
                            indexNotStart = i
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

            if (todoWeekAdapter != null) {
                todoWeekAdapter!!.setIndexStatus(indexNotStart, indexIncomplete, indexCompleted)
                // A full rebind, since both the items and the group indexes may have changed.
                todoWeekAdapter!!.notifyDataSetChanged()
            }

            // Recomputed after every reload, so the summary matches the freshly loaded list.
            initDataOverview()
        } catch (ex: Exception){}

    }

    /**
     * The date argument is ignored, because queryTodo reads the selected week itself.
     */
    override fun selectDate(date: LocalDate?) {
        refreshListTodo()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentTodoWeekBinding {
        return FragmentTodoWeekBinding.inflate(inflater)
    }


    /**
     * Registered as a property initializer, so it exists while the fragment is created, before it
     * starts, as the Activity Result API requires.
     */
    private val openNewIntentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshListTodo()
            }
        }
}
