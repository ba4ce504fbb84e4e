/*
 * Shows one to-do item passed in through the launching intent and lets the user pin it, mark it
 * done or not started, tick its subtasks, edit it, or delete it. initialize builds the database
 * helper, attaches the stored recurrence rule, then calls initTodoData, which binds every view and
 * rebuilds the popup menu. initTodoData runs again after a status change from the menu or after an
 * edit, so the screen and menu follow the model. Menu choices arrive in onMenuItemClick, which
 * sends the item to one-time or repeat-aware dialogs depending on its repeat type. Menu status
 * changes and deletes write through dataBaseHelper and then call notifyEvent and
 * updateTodoTodayWidget; deletes also set RESULT_OK and finish.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.notifyEvent
import com.ralrazo.event.schedule.todo.calendar.extension.updateTodoTodayWidget
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.databinding.ActivityDetailTodoBinding
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.extension.DateExt
import com.ralrazo.event.schedule.todo.extension.StringExt
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.event.activity.TypeEdit
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventOneTimeDialog
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventRepeatDialog
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.SubTaskInFeedAdapter
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTodoActivity :
    Hilt_DetailTodoActivity<EmptyViewModel, ActivityDetailTodoBinding>(EmptyViewModel::class),
    PopupMenu.OnMenuItemClickListener {
    /**
     * A new instance is built on each initTodoData call, with its listener and items set again
     * each time; initOnClick shows whichever instance is current.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * The item on screen, replaced by the dialog result after an edit and read by handlePinToggle
     * through the activity passed to it; if the intent lacks the extra it stays null, initTodoData
     * binds no item data and onMenuItemClick returns false.
     */
    var todoModel: CalendarData? = null
    /**
     * Set in initialize before anything reads it; every database write in this class goes through
     * it.
     */
    var dataBaseHelper: DataBaseHelper? = null
    /**
     * Assigned only when the item has subtasks, and rebuilt on each initTodoData call.
     */
    private var subTaskInFeedAdapter: SubTaskInFeedAdapter? = null

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityDetailTodoBinding {
        return ActivityDetailTodoBinding.inflate(inflater)
    }

    /**
     * The order matters: the helper must exist before the rule lookup, and the rule must be
     * attached before initTodoData, because the repeat text and the delete and edit routing read
     * recurrenceRule.
     */
    override fun initialize() {
        dataBaseHelper = DataBaseHelper(this)
        todoModel =
            intent?.extras?.getParcelable(IntentConstant.DETAIL_TODO)

        // A lookup happens only for a non-null, non-empty id; otherwise recurrenceRule keeps what
        // the parcel carried.
        if (todoModel?.recurrenceRuleId != null && todoModel?.recurrenceRuleId != "") {
            todoModel?.recurrenceRule =
                dataBaseHelper?.getCalendarRecurrenceRule(todoModel?.recurrenceRuleId)
        }
        initTodoData()

        initOnClick()
    }

    /**
     * Binds the model into the views and recreates the popup menu, so it can be called again after
     * any change to the model; the subtask adapter is also rebuilt each time.
     */
    @SuppressLint("NewApi")
    fun initTodoData() {
        popupMenu = PopupMenu(this, viewBinding.ivMore)
        //gán sự kiện click cho PopupMenu
        popupMenu?.setOnMenuItemClickListener(this)
        //liên kết PopupMenu với menu file
        popupMenu?.inflate(R.menu.detail_todo)

        // The done and not-done entries are switched only for items without subtasks; exactly one
        // shows, e.g. a completed item offers only viewNotDoneTask. Items with subtasks keep the
        // visibility from the menu resource, and their status is derived from the subtasks
        // instead.
        if (todoModel?.listSubTask.isNullOrEmpty()) {
            val itemDoneSubTask =
                popupMenu?.menu?.findItem(R.id.viewDoneThisTask)
            val itemNotDoneSubTask =
                popupMenu?.menu?.findItem(R.id.viewNotDoneTask)
            itemNotDoneSubTask?.isVisible = todoModel?.status == TypeStatus.completed
            itemDoneSubTask?.isVisible = todoModel?.status != TypeStatus.completed
        }

        todoModel?.let { event ->
            with(viewBinding) {
                // Note, URL and location each fall back to the not_setup string when null or
                // empty.
                tvDetail.text =
                    if (event.note.isNullOrEmpty()) {
                        getString(R.string.not_setup)
                    } else {
                        event.note
                    }
                tvUrl.text =
                    if (event.url.isNullOrEmpty()) {
                        getString(R.string.not_setup)
                    } else {
                        event.url
                    }
                tvLocation.text =
                    if (event.location.isNullOrEmpty()) {
                        getString(R.string.not_setup)
                    } else {
                        event.location
                    }
                // The rule's repeat type wins over event.repeat; with no rule, interval defaults
                // to 1 and repeatRuleBits to -1. A rule end date appends " (Until dd/MM/yyyy)"
                // filled with that date.
                tvRepeat.text =
                    FuncSharedPref.convertTypeRepeatToString(
                        event.recurrenceRule?.typeRepeat ?: event.repeat,
                        this@DetailTodoActivity,
                        event.recurrenceRule?.interval?.toInt() ?: 1,
                        event.recurrenceRule?.repeatRuleBits ?: -1
                    ).let {
                        val recurrenceEnd = event.recurrenceRule?.recurrenceEnd
                        if (recurrenceEnd != null) {
                            val strUntil = " (Until " +
                                    DateExt.format(recurrenceEnd, "dd/MM/yyyy") + ")"
                            it + strUntil
                        } else {
                            it
                        }
                    }
                tvReminder.text = event.reminderDes(this@DetailTodoActivity)
                // The whole subtask group hides when the list is null or empty.
                ViewExt.gone(grSubtask, event.listSubTask.isNullOrEmpty())

                tvTitle.text = event.title
                tvTitleTodo.text = event.title
                // All-day items hide both time views while keeping both date views.
                ViewExt.gone(tvStartTime, BooleanExt.isTrue(event.isAllDay))
                ViewExt.gone(
                    tvEndTime,
                    BooleanExt.isTrue(event.isAllDay)
                )
                // A null start or end date leaves the matching views as they were.
                event.startDate?.let {
                    tvStartDate.text = FuncSharedPref.formatDateInDetailTodo(it, this@DetailTodoActivity)
                    tvStartTime.text = DateTimeUtils.convertTimeMemo(it, appSharePrefs.formatHourTime)
                }
                event.endDate?.let {
                    tvEndDate.text = FuncSharedPref.formatDateInDetailTodo(it, this@DetailTodoActivity)
                    tvEndTime.text = DateTimeUtils.convertTimeMemo(it, appSharePrefs.formatHourTime)
                }

                if (event.listSubTask.isNullOrEmpty().not()) {
                    subTaskInFeedAdapter =
                        SubTaskInFeedAdapter(event.listSubTask)

                    //gán màu
                    subTaskInFeedAdapter?.setCurrentColor(event.rawColor)
                    subTaskInFeedAdapter?.setOnClickListener(object : SubTaskInFeedAdapter.ClickItemSubtaskListener {
                        // Toggles completed and notstart; any other status is left as is but still
                        // saved. The change is copied into the event's list at the same index,
                        // then the item's overall status is recomputed from all subtasks by
                        // getStatusOfTodo and saved.
                        override fun onClickDoneSubtask(item: SubTaskItem, index: Int) {
                            if(item.status == TypeStatus.completed) {
                                item.status = TypeStatus.notstart
                            } else if(item.status == TypeStatus.notstart) {
                                item.status = TypeStatus.completed
                            }
                            dataBaseHelper?.updateSubtask(item)
                            // The list is non-null here because the adapter is only built when it
                            // is non-empty.
                            event.listSubTask!![index].status = item.status
                            todoModel?.status = CalendarDataGetTodo.getStatusOfTodo(event.listSubTask)
                            // Saving the item and refreshing the list both run only when the
                            // helper exists.
                            dataBaseHelper?.let {
                                it.updateCalendarData(todoModel)
                                subTaskInFeedAdapter?.notifyDataSetChanged()
                            }
                        }
                    })
                    rvSubTask.layoutManager = LinearLayoutManager(this@DetailTodoActivity, LinearLayoutManager.VERTICAL, false)
                    rvSubTask.adapter = subTaskInFeedAdapter
                }

                // rawColor must be a string Color.parseColor accepts, such as #RRGGBB, or the call
                // throws; all icons below are tinted with it.
                val color = Color.parseColor(event.rawColor)
                ivBack.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivMore.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                //check item is pin
                if(BooleanExt.isTrue(event.isPin)) {
                    ivPin.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                } else {
                    ivPin.setColorFilter(getColor(R.color.cc5c5c5), android.graphics.PorterDuff.Mode.SRC_IN)
                }
                ivArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivDetail.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivUrl.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivLocation.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivReminder.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivRepeat.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivSubtask.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)


                // The delete entry gets a fixed-color span over its whole title; this repeats on
                // every rebuild because the menu is re-inflated.
                val itemDelete = popupMenu?.menu?.findItem(R.id.viewDelete)
                val spannableString = SpannableString(getString(R.string.delete))
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8049")),
                    0,
                    spannableString.length,
                    0
                )
                itemDelete?.title = spannableString

            }
        }

    }

    private fun initOnClick() {
        with(viewBinding) {
            //back
            ivBack.setOnClickListener {
                // Returns RESULT_OK whether or not anything changed.
                setResult(RESULT_OK)
                finish()
            }
            //option
            ivMore.setOnClickListener {
                popupMenu?.show()
            }
            //pin
            ivPin.setOnClickListener {
                handlePinToggle(this@DetailTodoActivity ,this, it)
            }
        }
    }

    /**
     * Flips isPin, saves the whole item and retints the pin icon; returns at once if the activity
     * or binding is null. A null isPin counts as unpinned, so the first tap sets it to true.
     */
    @SuppressLint("NewApi")
    fun handlePinToggle(activity: DetailTodoActivity?, binding: ActivityDetailTodoBinding?, rootView: View) {
        if(activity in listOf(null) || binding in listOf(null)) return

        // A null model leaves isPin unset and skips the save, and the icon is tinted grey.
        val detailTodo = activity?.todoModel
        val itemPinned = detailTodo?.isPin == true
        detailTodo?.isPin = !itemPinned
        activity?.dataBaseHelper?.apply {
            if (detailTodo != null) {
                updateCalendarData(detailTodo)
            }
        }
        if(detailTodo?.isPin == true) {
            val getColor = detailTodo?.rawColor
            binding?.ivPin?.setColorFilter(Color.parseColor(getColor), android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            binding?.ivPin?.setColorFilter(activity?.getColor(R.color.cc5c5c5) ?: Color.BLACK, android.graphics.PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The rule's type is preferred; the result is null only when neither the rule nor the item has
     * one.
     */
    private fun getRepeatType(data: CalendarData?): TypeRepeat? {
        return data?.recurrenceRule?.typeRepeat ?: data?.repeat
    }

    /**
     * The status is saved before notifyEvent and the widget refresh run.
     */
    private fun handleMarkAsCompleted() {
        todoModel?.status = TypeStatus.completed
        todoModel?.let { dataBaseHelper?.updateCalendarData(it) }
        notifyEvent()
        updateTodoTodayWidget()
        // The menu is rebuilt to offer the other mark.
        initTodoData()
    }

    /**
     * Mirrors handleMarkAsCompleted; its initTodoData call flips which mark entry is visible.
     */
    private fun handleMarkAsNotStarted() {
        todoModel?.status = TypeStatus.notstart
        todoModel?.let { dataBaseHelper?.updateCalendarData(it) }
        notifyEvent()
        updateTodoTodayWidget()
        initTodoData()
    }

    /**
     * A null or NEVER repeat opens the one-time dialog; every other type opens the three-choice
     * repeat dialog.
     */
    private fun handleDeleteAction() {
        val typeRepeat = getRepeatType(todoModel)

        if (typeRepeat == null || typeRepeat == TypeRepeat.NEVER) {
            showDialogDeleteOneTimeTask()
        } else {
            showDialogDeleteRepeat()
        }
    }
    /**
     * One-time items open the editor with a null TypeEdit; repeating items first choose the scope,
     * which is passed on as TypeEdit.
     */
    private fun handleEditAction() {
        val typeRepeat = getRepeatType(todoModel)
        if (typeRepeat == null || typeRepeat == TypeRepeat.NEVER) {
            showDialogEdit()
        } else {
            val dialog = WarningEditRepeatTaskDialog()
            dialog.setListener(object : WarningEditRepeatTaskDialog.ClickOption {
                override fun onEditAllTaskRepeat() { showDialogEdit(TypeEdit.ALL_TASK) }
                override fun onEditTaskFuture() { showDialogEdit(TypeEdit.TASK_FUTURE) }
                override fun onEditThisTask() { showDialogEdit(TypeEdit.THIS_TASK) }
            })
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Returns false with no action when either the item or the model is null, and true for the
     * four handled ids.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null || todoModel == null) return false
        return when (item.itemId) {
            R.id.viewDelete -> {
                handleDeleteAction()
                true
            }
            R.id.viewDoneThisTask -> {
                handleMarkAsCompleted()
                true
            }
            R.id.viewEdit -> {
                handleEditAction()
                true
            }
            R.id.viewNotDoneTask -> {
                handleMarkAsNotStarted()
                true
            }
            else -> false
        }
    }


    /**
     * On confirm, deletes the item's reminders, its row, its subtasks and its rule, then closes
     * with RESULT_OK; all of this runs only when the helper exists. A thrown exception is caught
     * and the activity stays open.
     */
    private fun showDialogDeleteOneTimeTask() {
        val dialogDelete = CalDeleteEventOneTimeDialog()
        dialogDelete.setListener(object: CalDeleteEventOneTimeDialog.ClickDelete{
            override fun onDelete() {
                try {
                    dataBaseHelper?.let {
                        it.deleteReminders(todoModel?.id)
                        it.deleteCalendarDataItem(StringExt.nullToEmpty(todoModel?.id))
                        // Subtasks are removed in one call keyed by the first subtask's
                        // calendarDataId; with no subtasks this step is skipped.
                        todoModel?.listSubTask?.firstOrNull()?.let { subTask ->
                            it.deleteSubtasksInCalendarData(subTask.calendarDataId)
                        }
                        //xoa repeateRule
                        it.deleteRecurrenceRule(StringExt.nullToEmpty(todoModel?.recurrenceRuleId))
                        notifyEvent()
                        updateTodoTodayWidget()
                        setResult(RESULT_OK)
                        finish()
                    }
                }catch (e: Exception){
                    e.message
                }
            }
        })
        dialogDelete.show(supportFragmentManager, "")
    }

    /**
     * Builds a filter fragment appended to getCalendarData's query, matching every row with the
     * same root id; e.g. rootId r1 gives " AND rootid = 'r1'".
     */
    fun queryAllTodoWithRootId(rootId: String?): String {
        return " AND rootid = '${rootId}'"
    }

    /**
     * Adds a start date bound compared as text; callers pass LocalDate.toString(), which has the
     * yyyy-MM-dd form.
     */
    fun queryTodoFutureWithRootId(rootId: String?, startDate: String?): String {
        return " AND rootid = '${rootId}' AND startdate >= '$startDate'"
    }

    /**
     * Offers three scopes: all occurrences, only this one, or this one and later.
     */
    private fun showDialogDeleteRepeat(){
        val dialogDeleteRepeat  = CalDeleteEventRepeatDialog()
        dialogDeleteRepeat.setListener(object : CalDeleteEventRepeatDialog.ClickDelete{
            override fun onDeleteAllTask() {

                // The query runs on the calling thread; each row is then deleted with its own rule
                // id, one at a time, before the notify and close steps on Main.
                dataBaseHelper?.let { dbHelper ->
                    val todoDatas = dbHelper.getCalendarData(TypeCalendarData.todo,
                        false,
                        queryAllTodoWithRootId(todoModel?.rootId),
                        false)

                    GlobalScope.launch(Dispatchers.Main) {
                        for (todo in todoDatas) {
                            deleteCalendarAndRecurrence(todo.id, todo.recurrenceRuleId)
                        }
                        // Empties the fetched list after the deletes finish.
                        todoDatas.clear()
                        notifyEvent()
                        updateTodoTodayWidget()
                        setResult(RESULT_OK)
                        finish()
                    }

                }

            }

            override fun onDeleteOnlyTask() {
                // A null rule id is passed, so only the row and its reminders go.
                GlobalScope.launch(Dispatchers.Main) {

                    //todo xóa nhiệm vụ chỉ của ngày hôm này
                    // This removes only this occurrence's row and reminders. The rule is shared
                    // with the other occurrences, so it stays.
                    deleteCalendarAndRecurrence(todoModel?.id, null)
                    notifyEvent()
                    updateTodoTodayWidget()
                    setResult(RESULT_OK)
                    finish()
                }
            }

            // Deletes this occurrence and every later one sharing the root id, then ends the rule
            // the day before. The start time is turned into a LocalDate in the default time zone,
            // adding 1 because Calendar.MONTH counts from zero.
            override fun onDeleteTaskInFuture() {
                val calendar = Calendar.getInstance()
                // Throws when the model or its start date is null.
                calendar.timeInMillis = todoModel?.startDate?.time!!
                val selectDate = LocalDate.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DATE)
                )

                val todoDatas = dataBaseHelper!!.getCalendarData(TypeCalendarData.todo,
                    false,
                    queryTodoFutureWithRootId(todoModel?.rootId, selectDate.toString()),
                    false)

                GlobalScope.launch(Dispatchers.Main) {

                    for(todo in todoDatas) {
                        // Every occurrence from the chosen day on is deleted with its reminders.
                        // The rule is shared with the earlier occurrences, so it stays and ends
                        // the day before.
                        deleteCalendarAndRecurrence(todo.id, null)
                    }
                    todoModel?.recurrenceRule?.let {
                        // calendar still holds the start instant, and apply subtracts a day in
                        // place, so a start on day 10 at 09:00 gives an end of day 9 at 09:00.
                        it.recurrenceEnd = calendar.apply { add(Calendar.DATE, -1) }.time
                        dataBaseHelper?.updateRecurrenceData(it)
                    }

                    todoDatas.clear()
                    notifyEvent()
                    updateTodoTodayWidget()

                    // The nested launch posts setResult and finish as a separate task on Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        })
        dialogDeleteRepeat.show(supportFragmentManager, "")
    }


    /**
     * Runs the three deletes on Dispatchers.IO and suspends the caller until they finish, so
     * callers looping over rows delete them one after another. A null rule id is passed straight
     * to deleteRecurrenceRule.
     */
    suspend fun deleteCalendarAndRecurrence(calendarDataId: String?, recurrenceRuleId: String?) {
        GlobalScope.async(Dispatchers.IO) {
            dataBaseHelper?.let {
                it.deleteReminders(calendarDataId)
                it.deleteCalendarDataItem(calendarDataId)
                it.deleteRecurrenceRule(recurrenceRuleId)
            }
        }.await()
    }

    /**
     * Opens the editor on the current model; type is null for one-time items and the chosen scope
     * for repeating ones.
     */
    fun showDialogEdit(type: TypeEdit? = null) {
        val dialogEdit = CreateTodoDialog(
            todoModel,
            null,
            true,
            type,
            false
        )
        dialogEdit.setListener(object: CreateTodoDialog.ClickDone{
            override fun onClickDone(calendarData: CalendarData, requestCode: Int, resultCode: Int) {
                // The returned data replaces the model. initTodoData then rebuilds the popup menu
                // and rebinds the views.
                todoModel = calendarData
                initTodoData()
            }
        })
        dialogEdit.show(supportFragmentManager, "")
    }

}
