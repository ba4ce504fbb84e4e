/*
 * Loads the event from the intent in initialize, fetches its recurrence rule when only the rule's
 * id is known, renders it and wires the back, edit and delete buttons. Local events are grouped by
 * rootId and share a rule by id, while events whose sourceId starts with "google" go through
 * CalDataHelper instead. Edits run through CreateEventDialog and redraw in place. Local deletes
 * remove rows, reminders and sometimes the rule, and every completed delete ends in onDeleted.
 * eventModel is the state all these steps read, and it is replaced after an edit.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.databinding.ActivityDetailEventBinding
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.extension.DateExt
import com.ralrazo.event.schedule.todo.extension.StringExt
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventOneTimeDialog
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventRepeatDialog
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalWarningEditRepeatEventDialog
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref

import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one event (extra DETAIL_EVENT) and lets the user edit or delete it. A repeating event asks
 * first whether the change is for this occurrence, this and the later ones, or the whole series.
 * Every change sets RESULT_OK so the calling list reloads.
 */
@AndroidEntryPoint
class DetailEventActivity :
    Hilt_DetailEventActivity<EmptyViewModel, ActivityDetailEventBinding>(EmptyViewModel::class) {
    /**
     * Null until initialize runs, or if the intent has no DETAIL_EVENT; the render and delete
     * paths then return early.
     */
    private var eventModel: CalendarData? = null
    /**
     * Both helpers are created in initialize; showDialogEdit builds its own CalDataHelper if this
     * one is still null.
     */
    private var dataBaseHelper: DataBaseHelper? = null
    private var calDAVHelper: CalDataHelper? = null

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityDetailEventBinding {
        return ActivityDetailEventBinding.inflate(inflater)
    }

    /**
     * The rule must be loaded before initEventData, which reads it for the repeat text and the
     * until date.
     */
    override fun initialize() {
        dataBaseHelper = DataBaseHelper(this)
        calDAVHelper = CalDataHelper(this, appSharePrefs)
        eventModel = intent?.extras?.getParcelable(IntentConstant.DETAIL_EVENT)
        loadRecurrenceRule()
        initEventData()
        initOnClick()
    }

    /**
     * Local rows carry only the id of their rule; the rule itself is read from the database.
     */
    private fun loadRecurrenceRule() {
        val event = eventModel ?: return
        // Skipped for Google events and for a model that already holds its rule, so only a rule
        // known by its id alone is fetched.
        if (isLocalEvent(event) && event.recurrenceRule == null && !event.recurrenceRuleId.isNullOrEmpty()) {
            event.recurrenceRule = dataBaseHelper?.getCalendarRecurrenceRule(event.recurrenceRuleId!!)
        }
    }

    private fun isLocalEvent(event: CalendarData?): Boolean {
        // Only a sourceId starting with "google" marks a remote event; a null event or sourceId
        // gives null, and null != true, so it counts as local, as does "local_3".
        return event?.sourceId?.startsWith("google") != true
    }

    @SuppressLint("NewApi")
    fun initEventData() {
        val event = eventModel ?: return
        with(viewBinding) {
            tvTitle.text = event.title
            tvTitleEvent.text = event.title
            // A null or empty note, url or location shows the not_setup text.
            tvDetail.text = if (event.note.isNullOrEmpty()) getString(R.string.not_setup) else event.note
            tvUrl.text = if (event.url.isNullOrEmpty()) getString(R.string.not_setup) else event.url
            tvLocation.text = if (event.location.isNullOrEmpty()) getString(R.string.not_setup) else event.location
            tvCalendar.text =
                if (isLocalEvent(event)) getString(R.string.calendar) else getString(R.string.google_calendar)
            // The rule's type wins over event.repeat; an end date is added as " (Until dd/MM/yyyy)".
            tvRepeat.text = FuncSharedPref.convertTypeRepeatToString(
                getRepeatType(event) ?: TypeRepeat.NEVER,
                this@DetailEventActivity,
                event.recurrenceRule?.interval?.toIntOrNull() ?: 1,
                event.recurrenceRule?.repeatRuleBits ?: -1
            ).let {
                // The label above gets the rule's interval as a number, "3" giving 3 and a missing
                // or non-numeric value giving 1, and bits -1 when there is no rule.
                val recurrenceEnd = event.recurrenceRule?.recurrenceEnd
                if (recurrenceEnd != null) {
                    it + " (Until " + DateExt.format(recurrenceEnd, "dd/MM/yyyy") + ")"
                } else {
                    it
                }
            }
            tvReminder.text = event.reminderDes(this@DetailEventActivity)

            // All-day events show their dates only.
            ViewExt.gone(tvStartTime, BooleanExt.isTrue(event.isAllDay))
            ViewExt.gone(tvEndTime, BooleanExt.isTrue(event.isAllDay))
            // A null start or end date leaves that date and time text untouched.
            event.startDate?.let {
                tvStartDate.text = FuncSharedPref.formatDateInDetailTodo(it, this@DetailEventActivity)
                tvStartTime.text = DateTimeUtils.convertTimeMemo(it, appSharePrefs.formatHourTime)
            }
            event.endDate?.let {
                tvEndDate.text = FuncSharedPref.formatDateInDetailTodo(it, this@DetailEventActivity)
                tvEndTime.text = DateTimeUtils.convertTimeMemo(it, appSharePrefs.formatHourTime)
            }

            // rawColor must be a colour string Color.parseColor accepts, such as "#4CAF50"; a
            // malformed one throws, and the catch leaves the colour bar and icons as laid out.
            try {
                val color = Color.parseColor(event.rawColor)
                viewColor.setBackgroundColor(color)
                ivBack.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivEdit.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivCalendar.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivRepeat.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivReminder.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivDetail.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivLocation.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
                ivUrl.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun initOnClick() {
        with(viewBinding) {
            ivBack.setOnClickListener {
                // As on the todo detail, the caller always gets RESULT_OK on back.
                setResult(RESULT_OK)
                finish()
            }
            ivEdit.setOnClickListener {
                handleEditAction()
            }
            ivDelete.setOnClickListener {
                handleDeleteAction()
            }
        }
    }

    /**
     * A rule attached to the event wins over the event's own repeat field; the result is null when
     * neither is set.
     */
    private fun getRepeatType(data: CalendarData?): TypeRepeat? {
        return data?.recurrenceRule?.typeRepeat ?: data?.repeat
    }

    /**
     * Null and NEVER both count as a one-time event.
     */
    private fun isRepeating(data: CalendarData?): Boolean {
        val typeRepeat = getRepeatType(data)
        return typeRepeat != null && typeRepeat != TypeRepeat.NEVER
    }

    /**
     * The local rows of the event's series (same rootId), earliest first.
     */
    private fun getSeries(): List<CalendarData> {
        // Empty when the event has no rootId. Every event row is loaded and filtered in memory,
        // and sortedBy puts rows with a null startDate first.
        val rootId = eventModel?.rootId ?: return emptyList()
        return dataBaseHelper?.getCalendarData(TypeCalendarData.event, false, "", false)
            ?.filter { it.rootId == rootId }
            ?.sortedBy { it.startDate }
            ?: emptyList()
    }

    private fun handleEditAction() {
        // One-time events open the form straight away, with no TypeEdit.
        if (!isRepeating(eventModel)) {
            showDialogEdit()
        } else {
            // Editing the whole series rebuilds it from this occurrence's dates, so it is offered
            // only on the first occurrence of a local series.
            val isRootEvent = !isLocalEvent(eventModel) || getSeries().firstOrNull()?.id == eventModel?.id
            // isRootEvent is true for every Google event; a local event needs the earliest row to
            // have its id, so with rows A on day 1 and B on day 8, opening B gives false.
            val dialog = CalWarningEditRepeatEventDialog(isRootEvent)
            // Each choice reopens the form with the matching TypeEdit, which CreateEventDialog
            // receives as its third argument.
            dialog.setListener(object : CalWarningEditRepeatEventDialog.ClickOption {
                override fun onEditThisTask() {
                    showDialogEdit(TypeEdit.THIS_TASK)
                }

                override fun onEditTaskFuture() {
                    showDialogEdit(TypeEdit.TASK_FUTURE)
                }

                override fun onEditAllTaskRepeat() {
                    showDialogEdit(TypeEdit.ALL_TASK)
                }
            })
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * type is null for one-time events and the chosen TypeEdit for repeating ones.
     */
    fun showDialogEdit(type: TypeEdit? = null) {
        val helper = calDAVHelper ?: CalDataHelper(this, appSharePrefs)
        val dialogEdit = CreateEventDialog(eventModel, null, type, helper)
        dialogEdit.setListener(object : CreateEventDialog.ClickDone {
            override fun onClickDone(result: CalendarData?) {
                // RESULT_OK is set even when the form returns no model, so the caller reloads
                // either way.
                setResult(RESULT_OK)
                // The saved model replaces the shown one; its rule is read again from the
                // database.
                result?.let {
                    eventModel = it
                    // Clearing the rule makes loadRecurrenceRule fetch it again, because that step
                    // skips models that already hold one.
                    it.recurrenceRule = null
                    loadRecurrenceRule()
                }
                // Redraws from the new model, or from the old one when result is null.
                initEventData()
            }
        })
        dialogEdit.show(supportFragmentManager, "")
    }

    private fun handleDeleteAction() {
        if (!isRepeating(eventModel)) {
            showDialogDeleteOneTime()
        } else {
            showDialogDeleteRepeat()
        }
    }

    private fun showDialogDeleteOneTime() {
        val dialogDelete = CalDeleteEventOneTimeDialog()
        dialogDelete.setListener(object : CalDeleteEventOneTimeDialog.ClickDelete {
            override fun onDelete() {
                // Without an event the handler returns before onDeleted, so the screen stays open.
                val event = eventModel ?: return
                if (isLocalEvent(event)) {
                    // true: the rule of a one-time event, if it has an id, is removed with it.
                    deleteLocalEvent(event, true)
                } else {
                    calDAVHelper?.deleteCalDAVEvent(event)
                }
                onDeleted()
            }
        })
        dialogDelete.show(supportFragmentManager, "")
    }

    private fun showDialogDeleteRepeat() {
        val dialogDeleteRepeat = CalDeleteEventRepeatDialog()
        dialogDeleteRepeat.setListener(object : CalDeleteEventRepeatDialog.ClickDelete {
            override fun onDeleteOnlyTask() {
                val event = eventModel ?: return
                // With three rows in the series, a size of 3 keeps the rule for the other two;
                // once a single row is left, that row takes the rule with it.
                if (isLocalEvent(event)) {
                    // Each occurrence is its own row; the rule is shared with the rest of the
                    // series and goes only with the last row.
                    deleteLocalEvent(event, getSeries().size <= 1)
                } else {
                    // A Google occurrence is not deleted as a row; it goes through the helper's
                    // insertEventRepeatException, followed by refreshCalendars.
                    calDAVHelper?.insertEventRepeatException(event)
                    calDAVHelper?.refreshCalendars(appSharePrefs)
                }
                onDeleted()
            }

            override fun onDeleteTaskInFuture() {
                val event = eventModel ?: return
                // Without a start date there is no point to split at, so the handler returns and
                // the screen stays open.
                val startDate = event.startDate ?: return
                if (isLocalEvent(event)) {
                    val series = getSeries()
                    // Keeps rows starting at or after this one, and a row with a null start date
                    // never qualifies; with rows on days 1, 8 and 15, deleting from day 8 picks 8
                    // and 15.
                    val future = series.filter { it.startDate != null && !it.startDate!!.before(startDate) }
                    // List minus a set keeps the series order, so lastOrNull below is the latest
                    // occurrence still kept.
                    val remaining = series - future.toSet()
                    // The rule goes with the deleted rows only when no earlier row is left:
                    // deleting from day 8 keeps it, and deleting from day 1 removes it.
                    future.forEach { deleteLocalEvent(it, remaining.isEmpty()) }
                    // The rule of the earlier occurrences now ends with the last of them.
                    remaining.lastOrNull()?.let { last ->
                        val ruleId = last.recurrenceRuleId ?: return@let
                        // In the days 1, 8, 15 example the rule now ends at day 1's start, and the
                        // stored rule is updated so later reads see that end.
                        dataBaseHelper?.getCalendarRecurrenceRule(ruleId)?.let { rule ->
                            rule.recurrenceEnd = last.startDate
                            dataBaseHelper?.updateRecurrenceData(rule)
                        }
                    }
                } else {
                    calDAVHelper?.endCalDAVEventBefore(event)
                }
                onDeleted()
            }

            override fun onDeleteAllTask() {
                val event = eventModel ?: return
                if (isLocalEvent(event)) {
                    // Each series row is deleted together with its rule id, so a shared rule is
                    // deleted once per row.
                    getSeries().forEach { deleteLocalEvent(it, true) }
                    // The shown row may predate its series' rootId; it goes in any case.
                    deleteLocalEvent(event, true)
                } else {
                    calDAVHelper?.deleteCalDAVEvent(event)
                }
                onDeleted()
            }
        })
        dialogDeleteRepeat.show(supportFragmentManager, "")
    }

    /**
     * Reminders go first, then the row, and withRule also drops the rule by its id; the row delete
     * gets the id through nullToEmpty, while the reminder delete gets it unchanged.
     */
    private fun deleteLocalEvent(event: CalendarData, withRule: Boolean) {
        // Does nothing if initialize has not created the helper.
        dataBaseHelper?.let {
            it.deleteReminders(event.id)
            it.deleteCalendarDataItem(StringExt.nullToEmpty(event.id))
            if (withRule && !event.recurrenceRuleId.isNullOrEmpty()) {
                it.deleteRecurrenceRule(event.recurrenceRuleId!!)
            }
        }
    }

    /**
     * Reschedules the reminders and refreshes the widgets, then closes with RESULT_OK.
     */
    private fun onDeleted() {
        // A failure in either call is only printed; the screen still closes with RESULT_OK.
        try {
            ContextNew.notifyEvent(this)
            ContextNew.updateWidgets(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setResult(RESULT_OK)
        finish()
    }
}
