package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.calendar.extension.notifyEvent
import com.ralrazo.event.schedule.todo.calendar.extension.updateTodoTodayWidget
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeReminder
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.databinding.DialogCreateTodoBinding
import com.ralrazo.event.schedule.todo.databinding.ItemChooseColorMemoBinding
import com.ralrazo.event.schedule.todo.databinding.LayoutInputUrlLocationBinding
import com.ralrazo.event.schedule.todo.extension.format
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.hide
import com.ralrazo.event.schedule.todo.extension.hideKeyboard
import com.ralrazo.event.schedule.todo.extension.isDarkMode
import com.ralrazo.event.schedule.todo.extension.isNotTrue
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.nullToEmpty
import com.ralrazo.event.schedule.todo.extension.show
import com.ralrazo.event.schedule.todo.extension.toCalendar
import com.ralrazo.event.schedule.todo.extension.toDate
import com.ralrazo.event.schedule.todo.ui.event.activity.TypeEdit
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.AddSubtaskAdapter
import com.ralrazo.event.schedule.todo.ui.repeat.DialogModeRepeat
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button
import com.ralrazo.event.schedule.todo.utils.CalendarDataUtils
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import com.flask.colorpicker.ColorPickerView
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.UUID
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

@AndroidEntryPoint
class CreateTodoDialog(
    private var currentTodoData: CalendarData? = null,
    private val selectedDate: LocalDate? = null,
    private var isEdit: Boolean = false,
    private var editType: TypeEdit? = null,
    private var isFromActivity: Boolean = false
) : Hilt_CreateTodoDialog<DialogCreateTodoBinding>() {

    @JvmField
    var currentTypeRepeat = TypeRepeat.NEVER
    private var currentReminder: TypeReminder? = null
    /**
     * Assigned in initialize, before any save. It becomes both id and rootId of the saved model
     * and the calendarDataId of every subtask added here. Reading it before initialize throws.
     */
    private lateinit var currentTodoId: String
    private lateinit var addSubTaskAdapter: AddSubtaskAdapter
    /**
     * Holds a colour string. Swatches are matched to it by exact string equality with
     * listRawColorMemo, so a colour only shows as selected when its text matches a resource string
     * character for character.
     */
    private var currentColorSelect: String = "#ff51ca9e"
    /**
     * Six colour strings, filled in initialize. Index i here, in listNameColor and in listColor
     * all refer to the same swatch.
     */
    private var listRawColorMemo: ArrayList<String> = arrayListOf()
    /**
     * Saved as hasTime. It is true once a repeat end date is picked or read from the rule, and
     * false after the end is cleared.
     */
    @JvmField
    var isSetTimeEndRepeat = false
    /**
     * Day on which repetition stops. The date picker writes it and copies it into
     * recurrenceRule.recurrenceEnd.
     */
    @JvmField
    var timeEndRepeat: Calendar = Calendar.getInstance()
    private var timeStartTodo: Calendar = Calendar.getInstance()
    private var timeEndTodo: Calendar = Calendar.getInstance()
    private var listNameColor: ArrayList<String> = arrayListOf()
    /**
     * Stays -1 unless DialogModeRepeat returns a rule. Only the insert path passes it to the
     * listener; the edit paths pass recurrenceRule.repeatRuleBits instead.
     */
    @JvmField
    var totalRuleBits: Int = -1
    /**
     * Created in initialize; no database call can run before that.
     */
    lateinit var dataBaseHelper: DataBaseHelper
    private var calendarEndRepeatTodo: Calendar? = null
    /**
     * The same list instance is handed to AddSubtaskAdapter. It must be changed in place
     * (clear/addAll/add/removeAt) and never reassigned, followed by a notify call on the adapter.
     */
    private var listSubTask: ArrayList<SubTaskItem> = arrayListOf()
    lateinit var recurrenceRule: CalendarRecurrenceRule
    /**
     * Called after a save with the saved data, the interval (1 when missing) and rule bits.
     */
    var mListener: ClickDone? = null
    /**
     * Bindings of the six swatches ccm1 to ccm6, in the same order as listRawColorMemo.
     */
    private var listColor: ArrayList<ItemChooseColorMemoBinding> = arrayListOf()
    /**
     * Snapshot taken in initialize, before the user edits anything. It is the baseline for
     * hasChangeSubtask, for the start/end shift in editTaskFuture and for the repeat comparison in
     * updateTodo. The edit paths dereference it with !!.
     */
    var originalTodoData: CalendarData? = null
    private var showHMOnDismiss = false

    /**
     * Runs at construction, before any view exists. With no rule or no end date, timeEndRepeat
     * starts at the current time.
     */
    init {
        val recurrenceRuleFromData = currentTodoData?.recurrenceRule
        val endDate = recurrenceRuleFromData?.recurrenceEnd?.toCalendar()
        timeEndRepeat = endDate ?: Calendar.getInstance()
        // A new rule gets a random id, NEVER's value as frequency and interval "1". So
        // recurrenceRule is never null after construction.
        recurrenceRule = recurrenceRuleFromData
            ?: CalendarRecurrenceRule(
                UUID.randomUUID().toString(),
                TypeRepeat.NEVER.value,
                "1"
            )
    }

    /**
     * The parent is not passed to inflate, so the root gets no layout params from a container.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogCreateTodoBinding {
        return DialogCreateTodoBinding.inflate(inflater)
    }

    /**
     * Order matters here. initOnClick runs first, so setting the switches later fires their
     * listeners. initAdapterSubtask must come before the subtask list is filled
     * (notifyDataSetChanged) and before setThemeColor, which uses addSubTaskAdapter.
     */
    @SuppressLint("NewApi", "ResourceType")
    override fun initialize() {
        MyApp.getInstance().firebaseShowEvent("Show_Todo_Dialog")
        // The copy is taken before any field of the form can change.
        originalTodoData = currentTodoData?.copy()
        dataBaseHelper = DataBaseHelper(requireContext())
        initOnClick()
        initAdapterSubtask()
        viewBinding.etTitle.requestFocus()
        currentTodoId = currentTodoData?.id ?: UUID.randomUUID().toString()
        currentTypeRepeat = currentTodoData?.repeat ?: TypeRepeat.NEVER
        // The end-of-repeat row is tied to currentTypeRepeat being NEVER; updateRepeatDes applies
        // the same rule after every repeat change.
        viewBinding.clTimeEnd.gone(currentTypeRepeat == TypeRepeat.NEVER)
        // The label shows the rule's end date, in currentDateFormat or in "yyyy-MM-dd" when no
        // format is stored.
        val recurrenceEndDate = recurrenceRule.recurrenceEnd?.toCalendar()
        if (recurrenceEndDate != null) {
            timeEndRepeat = recurrenceEndDate
            viewBinding.tvTimeEndRepeat.text = "${getString(R.string.end_of_repeat_date)} ${
                timeEndRepeat.toDate().format(
                    appSharePrefs.currentDateFormat ?: "yyyy-MM-dd"
                )
            }"
        }
        // interval is stored as a String and read with toInt, with 1 when it is null.
        viewBinding.tvRepeat.text = FuncSharedPref.convertTypeRepeatToString(
            currentTypeRepeat,
            requireContext(),
            recurrenceRule.interval?.toInt() ?: 1,
            recurrenceRule.repeatRuleBits
        )
        currentReminder = currentTodoData?.reminderType ?: TypeReminder.before15minute
        currentTodoData?.run {
            timeStartTodo = startDate!!.toCalendar()
            timeEndTodo = endDate!!.toCalendar()
        } ?: run {
            selectedDate?.run {
                timeStartTodo.set(Calendar.YEAR, year)
                // Calendar months count from 0 and LocalDate's monthValue from 1, so monthValue 3
                // becomes Calendar.MONTH 2.
                timeStartTodo.set(Calendar.MONTH, monthValue - 1)
                timeStartTodo.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                timeEndTodo.set(Calendar.YEAR, year)
                timeEndTodo.set(Calendar.MONTH, monthValue - 1)
                timeEndTodo.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            timeEndTodo.add(Calendar.HOUR, 1)
        }

        viewBinding.tvStartDate.text = DateTimeUtils.convertDateMemo(
            currentTodoData?.startDate ?: Date(timeStartTodo.timeInMillis),
            appSharePrefs.currentDateFormat
        )
        viewBinding.tvEndDate.text = DateTimeUtils.convertDateMemo(
            currentTodoData?.endDate ?: Date(timeEndTodo.timeInMillis),
            appSharePrefs.currentDateFormat
        )
        viewBinding.tvStartTime.text = DateTimeUtils.convertTimeMemo(
            currentTodoData?.startDate ?: Date(timeStartTodo.timeInMillis),
            appSharePrefs.formatHourTime
        )
        viewBinding.tvEndTime.text = DateTimeUtils.convertTimeMemo(
            currentTodoData?.endDate ?: Date(timeEndTodo.timeInMillis),
            appSharePrefs.formatHourTime
        )
        // Colours and names are added in the same order, so listNameColor[i] names
        // listRawColorMemo[i]. setThemeColor depends on this through indexOf.
        listRawColorMemo.add(requireContext().resources.getString(R.color.c51ca9e))
        listRawColorMemo.add(requireContext().resources.getString(R.color.eat1))
        listRawColorMemo.add(requireContext().resources.getString(R.color.be_active1))
        listRawColorMemo.add(requireContext().resources.getString(R.color.be_weird2))
        listRawColorMemo.add(requireContext().resources.getString(R.color.cFF8049))
        listRawColorMemo.add(requireContext().resources.getString(R.color.c424242))
        listNameColor.add(requireContext().resources.getString(R.string.green))
        listNameColor.add(requireContext().resources.getString(R.string.yellow))
        listNameColor.add(requireContext().resources.getString(R.string.pink))
        listNameColor.add(requireContext().resources.getString(R.string.purple))
        listNameColor.add(requireContext().resources.getString(R.string.orange))
        listNameColor.add(requireContext().resources.getString(R.string.gray))
        // Setting scPin, scTime and scSubTask here fires the listeners from initOnClick if the
        // state changes. A checked scTime (all-day) therefore also hides both time labels.
        currentTodoData?.run {
            isSetTimeEndRepeat = hasTime == true
            startDate?.run { timeStartTodo.time = this }
            currentColorSelect = rawColor ?: "#0093FC"
            viewBinding.etTitle.setText(title)
            viewBinding.etDetail.setText(note)
            viewBinding.scPin.isChecked = isPin.isTrue()
            viewBinding.scTime.isChecked = isAllDay.isTrue()
            viewBinding.reminderView.isAlarm = isAlarm

            this.listSubTask?.run {
                if (this.isNotEmpty()) {
                    viewBinding.scSubTask.isChecked = true
                    this@CreateTodoDialog.listSubTask.clear()
                    this@CreateTodoDialog.listSubTask.addAll(this)
                    addSubTaskAdapter.notifyDataSetChanged()
                }
            }
            // A stored location or URL shows its input and hides its "add" row. ivAdd is hidden
            // once both add rows are gone; that check sits in the URL branch because it runs after
            // the location branch.
            viewBinding.layoutInputLocation.run {
                if (!location.isNullOrEmpty()) {
                    ivLocation.show()
                    etLocation.show()
                    etLocation.setText(location)
                    llLocation.gone()
                }
                if (!url.isNullOrEmpty()) {
                    ivUrl.show()
                    etUrl.show()
                    etUrl.setText(url)
                    llUrl.gone()
                    if (llLocation.isGone) {
                        ivAdd.gone()
                    }
                }
            }
        }
        // The activity is held through a SoftReference, so reminderView does not keep it strongly
        // reachable.
        viewBinding.reminderView.activity = SoftReference(requireActivity())
        // mapNotNull drops stored reminders whose reminderType is null.
        currentTodoData?.run {
            viewBinding.reminderView.reminders =
                ArrayList(reminders.mapNotNull { it.reminderType })
        }
        viewBinding.reminderView.isReminder = currentTodoData?.isReminder ?: true
        // Must run after initAdapterSubtask, because it calls setCurrentColor on
        // addSubTaskAdapter.
        setThemeColor()
        listColor = arrayListOf()
        listColor.add(viewBinding.layoutSelectColor.ccm1)
        listColor.add(viewBinding.layoutSelectColor.ccm2)
        listColor.add(viewBinding.layoutSelectColor.ccm3)
        listColor.add(viewBinding.layoutSelectColor.ccm4)
        listColor.add(viewBinding.layoutSelectColor.ccm5)
        listColor.add(viewBinding.layoutSelectColor.ccm6)

        // Each swatch is tinted with its own colour; Color.parseColor throws
        // IllegalArgumentException on a string it cannot read. Only a swatch whose string equals
        // currentColorSelect gets its check mark.
        listColor.forEachIndexed { index, itemChooseColorMemoBinding ->
            itemChooseColorMemoBinding.ivColor.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(listRawColorMemo[index]))
            if (currentColorSelect == listRawColorMemo[index]) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            }
            itemChooseColorMemoBinding.flColorMemo.setOnClickListener {
                selectColorMemo(index, it)
            }
        }
        viewBinding.run {
            viewDisableRepeat.gone(!isDisableRowRepeat())
            viewDisableTimeEnd.gone(!isDisableRowRepeat())
            if (isDisableRowRepeat()) {
                tvTimeEndRepeat.setTextColor(resources.getColorStateList(R.color.cbcbcbc, null))
                tvRepeat.setTextColor(resources.getColorStateList(R.color.cbcbcbc, null))
            } else {
                if (requireContext().isDarkMode(appSharePrefs)) {
                    tvTimeEndRepeat.setTextColor(
                        resources.getColorStateList(
                            R.color.colorWhite,
                            null
                        )
                    )
                    tvRepeat.setTextColor(resources.getColorStateList(R.color.colorWhite, null))
                } else {
                    tvTimeEndRepeat.setTextColor(
                        resources.getColorStateList(
                            R.color.colorBlack,
                            null
                        )
                    )
                    tvRepeat.setTextColor(resources.getColorStateList(R.color.colorBlack, null))
                }
            }
        }
        // PhUtils.showInterstitialAd is called each time the form opens; onDismiss can call it
        // again.
        PhUtils.showInterstitialAd(requireActivity())
    }

    /**
     * Sets the preset at index, recolours the form, then shows the check mark only on the swatch
     * whose string matches.
     */
    private fun selectColorMemo(index: Int, view: View?) {
        currentColorSelect = listRawColorMemo[index]
        setThemeColor()
        listColor.forEachIndexed { index1, itemChooseColorMemoBinding ->
            if (currentColorSelect == listRawColorMemo[index1]) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            } else itemChooseColorMemoBinding.ivChooseColor.hide()
        }
    }

    private fun isDisableRowRepeat(): Boolean {
        return isEdit && currentTodoData?.repeat != TypeRepeat.NEVER

    }

    /**
     * With showHMOnDismiss set, the happy moment (delay 800) runs on the next activity when the
     * dialog was opened from an activity, and runs directly otherwise. Without the flag, an
     * interstitial is requested instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (showHMOnDismiss) {
            if (isFromActivity) {
                PhUtils.showHappyMomentOnNextActivity(requireActivity() as AppCompatActivity, 800)
            } else PhUtils.onHappyMoment(requireActivity() as AppCompatActivity, 800)
        } else PhUtils.showInterstitialAd(requireActivity())
    }

    /**
     * Replaces all stored subtasks of one item with subtasks. Old rows are deleted, and then every
     * subtask is inserted again with a new id. Nothing is deleted when oldSubtasks is null or
     * empty.
     */
    fun updateSubtasks(
        calendarDataId: String?,
        subtasks: ArrayList<SubTaskItem>,
        oldSubtasks: ArrayList<SubTaskItem>?
    ) {
        // The first delete uses the owner id of the first old subtask, so all old subtasks are
        // expected to share one owner. The second delete then targets the same rows by id. !!
        // throws if any old subtask has a null id.
        val deletedSubtaskIds: ArrayList<String> =
            if (oldSubtasks != null && oldSubtasks.isNotEmpty()) {
                dataBaseHelper.deleteSubtasksInCalendarData(oldSubtasks[0].calendarDataId)
                ArrayList(oldSubtasks.map { it.id!! })
            } else arrayListOf()
        if (deletedSubtaskIds.isNotEmpty()) {
            dataBaseHelper.deleteSubtasks(deletedSubtaskIds)
        }
        // The old rows are gone, so each subtask gets a new UUID and is inserted. (Updating them
        // under their old ids would write nothing, and one list applied to several occurrences
        // needs distinct ids per occurrence.)
        subtasks.forEach { subtask ->
            subtask.id = UUID.randomUUID().toString()
            // id and calendarDataId are written into the caller's SubTaskItem objects before each
            // insert, so the caller's list ends up holding the new values.
            subtask.calendarDataId = calendarDataId
            dataBaseHelper.insertSubTask(subtask)
        }
    }


    private fun getModelCalendarDone(): CalendarData {
        return CalendarData(
            currentTodoId,
            currentTodoId,
            recurrenceRule.id,
            type = TypeCalendarData.todo.name,
            title = viewBinding.etTitle.text.toString(),
            note = viewBinding.etDetail.text.toString(),
            isAllDay = viewBinding.scTime.isChecked,
            hasTime = isSetTimeEndRepeat,
            startDate = timeStartTodo.time,
            endDate = timeEndTodo.time,
            isReminder = viewBinding.reminderView.reminders.isNotEmpty(),
            reminderType = viewBinding.reminderView.reminders.firstOrNull() ?: TypeReminder.onday,
            reminders = ArrayList(viewBinding.reminderView.reminders.map {
                CalendarReminder(
                    UUID.randomUUID().toString(),
                    currentTodoId,
                    it
                )
            }),
            repeat = currentTypeRepeat,
            recurrenceRule = recurrenceRule,
            isPin = viewBinding.scPin.isChecked,
            status = getCurrentStatusTodo(),
            rawColor = currentColorSelect,
            location = viewBinding.layoutInputLocation.etLocation.text.toString(),
            url = viewBinding.layoutInputLocation.etUrl.text.toString(),
            listSubTask = if (viewBinding.scSubTask.isChecked) listSubTask else arrayListOf()
        )
    }

    /**
     * Returns notstart unless the subtask switch is on and at least one subtask exists. In that
     * case the status is derived from the subtasks by CalendarDataGetTodo.getStatusOfTodo.
     */
    private fun getCurrentStatusTodo(): TypeStatus {
        var statusTodo = TypeStatus.notstart
        if (!viewBinding.scSubTask.isChecked.isNotTrue() && listSubTask.isNotEmpty()) {
            statusTodo = CalendarDataGetTodo.getStatusOfTodo(listSubTask)
        }
        return statusTodo
    }

    /**
     * The picker opens on the current end day, and its minDate is the start, so an earlier day
     * cannot be picked. set(year, month, day) changes only the date and keeps the end's time of
     * day.
     */
    private fun clickEndDate() {
        val datePicker = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { _, year, monthOfYear, dayOfMonth ->
                timeEndTodo.set(year, monthOfYear, dayOfMonth)
                // If the end falls before the start on the chosen day, the end takes the start's
                // time. For example, start 14:00 and end 09:00 becomes end 14:00. The time label
                // is redrawn only in that case.
                if (timeEndTodo.timeInMillis < timeStartTodo.timeInMillis) {
                    timeEndTodo.set(
                        Calendar.HOUR_OF_DAY,
                        timeStartTodo.get(Calendar.HOUR_OF_DAY)
                    )
                    timeEndTodo.set(Calendar.MINUTE, timeStartTodo.get(Calendar.MINUTE))
                    viewBinding.tvEndTime.text = DateTimeUtils.convertTimeMemo(
                        Date(timeEndTodo.timeInMillis),
                        appSharePrefs.formatHourTime
                    )
                }
                viewBinding.tvEndDate.text = DateTimeUtils.convertDateMemo(
                    Date(timeEndTodo.timeInMillis),
                    appSharePrefs.currentDateFormat
                )
            },
            timeEndTodo.get(Calendar.YEAR),
            timeEndTodo.get(Calendar.MONTH),
            timeEndTodo.get(Calendar.DAY_OF_MONTH)
        )
        // Any exception from setting minDate is ignored, and the picker opens without the limit.
        try {
            datePicker.datePicker.minDate = timeStartTodo.timeInMillis
        } catch (e: Exception) {

        }
        // A transparent window background is set before show, for the Holo dialog theme.
        datePicker.window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
        datePicker.show()
    }

    /**
     * The end time picker always uses the 24-hour view, unlike the start picker, which follows
     * formatHourTime.
     */
    private fun clickEndTime() {
        TimePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { _, hourOfDay, minute ->
                timeEndTodo.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timeEndTodo.set(Calendar.MINUTE, minute)
                // A time earlier than the start is replaced by the start's time. For example,
                // start 10:30 with a chosen end of 08:00 gives 10:30, an empty span rather than a
                // negative one.
                if (timeEndTodo.timeInMillis < timeStartTodo.timeInMillis) {
                    timeEndTodo.set(
                        Calendar.HOUR_OF_DAY,
                        timeStartTodo.get(Calendar.HOUR_OF_DAY)
                    )
                    timeEndTodo.set(Calendar.MINUTE, timeStartTodo.get(Calendar.MINUTE))
                }
                viewBinding.tvEndTime.text = DateTimeUtils.convertTimeMemo(
                    Date(timeEndTodo.timeInMillis),
                    appSharePrefs.formatHourTime
                )
            },
            timeEndTodo.get(Calendar.HOUR_OF_DAY),
            timeEndTodo.get(Calendar.MINUTE),
            true
        )
            .apply {
                window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
            }.show()
    }

    /**
     * The start date has no minDate. The start's time of day is kept, and only the day changes.
     */
    private fun clickStartDate() {
        val datePicker = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { _, year, monthOfYear, dayOfMonth ->
                timeStartTodo.set(year, monthOfYear, dayOfMonth)
                viewBinding.tvStartDate.text = DateTimeUtils.convertDateMemo(
                    Date(timeStartTodo.timeInMillis),
                    appSharePrefs.currentDateFormat
                )
                // When the new start passes the end, the end moves to the same day and keeps its
                // own time of day. For example, start 15:00 and end 16:00 on one day, then the
                // start moved two days on, gives an end at 16:00 on that new day.
                if (timeStartTodo.timeInMillis > timeEndTodo.timeInMillis) {
                    timeEndTodo.set(year, monthOfYear, dayOfMonth)
                    viewBinding.tvEndDate.text = DateTimeUtils.convertDateMemo(
                        Date(timeEndTodo.timeInMillis),
                        appSharePrefs.currentDateFormat
                    )
                }
            },
            timeStartTodo.get(Calendar.YEAR),
            timeStartTodo.get(Calendar.MONTH),
            timeStartTodo.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
        datePicker.show()
    }

    /**
     * The picker uses the 24-hour view only when formatHourTime equals DateTimeUtils.HH_MM.
     */
    private fun clickStartTime() {
        TimePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { _, hourOfDay, minute ->
                timeStartTodo.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timeStartTodo.set(Calendar.MINUTE, minute)
                viewBinding.tvStartTime.text = DateTimeUtils.convertTimeMemo(
                    Date(timeStartTodo.timeInMillis),
                    appSharePrefs.formatHourTime
                )
                // If the start passes the end, the end gets the same hour and minute and its date
                // is unchanged. For example, start 11:15 against end 10:00 on the same day sets
                // the end to 11:15.
                if (timeStartTodo.timeInMillis > timeEndTodo.timeInMillis) {
                    timeEndTodo.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    timeEndTodo.set(Calendar.MINUTE, minute)
                    viewBinding.tvEndTime.text = DateTimeUtils.convertTimeMemo(
                        Date(timeEndTodo.timeInMillis),
                        appSharePrefs.formatHourTime
                    )
                }
            },
            timeStartTodo.get(Calendar.HOUR_OF_DAY),
            timeStartTodo.get(Calendar.MINUTE),
            appSharePrefs.formatHourTime == DateTimeUtils.HH_MM
        )
            .apply {
                window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
            }.show()
    }

    private fun initOnClick() {
        viewBinding.layoutSelectColor.ivDialogColor.setOnClickListener {
            showDialogColorPicker()
        }
        viewBinding.ivBack.setOnClickListener { dismiss() }
        viewBinding.layoutTodo.setOnClickListener {
            hideKeyboard(requireContext(), it)
        }
        viewBinding.tvTimeEndRepeat.setOnClickListener {
            // The repeat end date cannot be changed while editing; the click is ignored.
            if (isEdit) return@setOnClickListener
            setTimeEndRepeat()
        }
        viewBinding.ivCloseRepeat.setOnClickListener {
            closeRepeat(it)
        }
        viewBinding.ivCloseTimeEnd.setOnClickListener {
            // The flag, the label and the rule's end date are reset here.
            viewBinding.tvTimeEndRepeat.text = requireContext().getString(R.string.select_end_todo)
            isSetTimeEndRepeat = false
            recurrenceRule.recurrenceEnd = null
        }
        viewBinding.tvRepeat.setOnClickListener {
            if (isDisableRowRepeat()) return@setOnClickListener
            handleEventClickRepeat()
        }
        // A new subtask has no name, status notstart, the current time as its date and
        // currentTodoId as its owner. It is appended at the end, and only that position is
        // announced to the adapter.
        viewBinding.llAddSubtask.setOnClickListener {
            listSubTask.add(
                SubTaskItem(
                    UUID.randomUUID().toString(), currentTodoId, null,
                    TypeStatus.notstart,
                    Date(Calendar.getInstance().timeInMillis)
                )
            )
            addSubTaskAdapter.notifyItemInserted(listSubTask.size - 1)
        }
        viewBinding.tvStartDate.setOnClickListener {
            clickStartDate()
        }
        viewBinding.tvStartTime.setOnClickListener {
            clickStartTime()
        }
        viewBinding.tvEndDate.setOnClickListener {
            clickEndDate()
        }
        viewBinding.tvEndTime.setOnClickListener {
            clickEndTime()
        }
        viewBinding.run {
            // A checked scTime means all-day, so both time labels are hidden. Every switch also
            // recolours its own track when toggled.
            scTime.setOnCheckedChangeListener { compoundButton, isCheckedBk ->
                setColorSwitchCompat(compoundButton as SwitchCompat)
                tvStartTime.gone(isCheckedBk)
                tvEndTime.gone(isCheckedBk)
            }
            scPin.setOnCheckedChangeListener { compoundButton, _ ->
                setColorSwitchCompat(compoundButton as SwitchCompat)
            }
            // Unchecking scSubTask only hides the rows and keeps listSubTask. getModelCalendarDone
            // then saves an empty list instead.
            scSubTask.setOnCheckedChangeListener { compoundButton, isChecked ->
                setColorSwitchCompat(compoundButton as SwitchCompat)
                llAddSubtask.gone(!isChecked)
                rvSubTask.gone(!isChecked)
            }
            layoutInputLocation.run {
                llUrl.setOnClickListener {
                    showUrlInput(this, it)
                }
                llLocation.setOnClickListener {
                    showLocationInput(this, it)
                }
            }
            // Save runs through onDoneClicked, which checks the form before anything is written.
            ivDone.setOnClickListener { view ->
                onDoneClicked(view)
            }
        }
    }

    /**
     * A checked switch track is tinted with the current colour, and an unchecked one with
     * R.color.cbcbcbc. setThemeColor calls this for all three switches, so a colour change also
     * reaches the tracks.
     */
    private fun setColorSwitchCompat(compat: SwitchCompat) {
        if (compat.isChecked) {
            compat.trackTintList = ColorStateList.valueOf(
                Color.parseColor(currentColorSelect)
            )
        } else {
            compat.trackTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.cbcbcbc
            )

        }
    }

    /**
     * Handles the date chosen for the repeat end. set(year, month, day) keeps timeEndRepeat's time
     * of day.
     */
    private fun onTimeEndRepeatDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        timeEndRepeat.set(year, month, day)
        viewBinding.tvTimeEndRepeat.text = "${getString(R.string.end_of_repeat_date)} ${
            timeEndRepeat.toDate().format(
                appSharePrefs.currentDateFormat ?: "yyyy-MM-dd"
            )
        }"
        recurrenceRule.recurrenceEnd = timeEndRepeat.time
    }


    /**
     * The adapter works on listSubTask itself, so each callback edits that list by position and
     * the next save sees the change.
     */
    private fun initAdapterSubtask() {
        addSubTaskAdapter = AddSubtaskAdapter(listSubTask)
        addSubTaskAdapter.setOnClickListener(object : AddSubtaskAdapter.ClickItemListener {
            // Only the name is stored; there is no notify call, because the adapter passes the
            // text from its own row.
            override fun onChangeSubtask(nameSubTask: String, position: Int) {
                listSubTask[position].name = nameSubTask
            }

            // Toggles notstart and completed. Any other status also becomes notstart.
            override fun onClickComplete(position: Int) {
                listSubTask[position].run {
                    status = if (status == TypeStatus.notstart) {
                        TypeStatus.completed
                    } else TypeStatus.notstart
                }
                addSubTaskAdapter.notifyItemChanged(position)
            }

            // Positions outside the list are ignored. The name is cleared on the removed item
            // before removeAt, and the whole list is then redrawn.
            override fun onClickDelete(position: Int) {
                listSubTask.run {
                    if (position < 0 || position >= size) return@run
                    get(position).apply {
                        name = ""
                    }
                    removeAt(position)
                    // The stored subtasks are replaced on Save (updateSubtasks), not here.
                    addSubTaskAdapter.notifyDataSetChanged()
                }
            }
        })
        // Subtasks are shown in a vertical, non-reversed list.
        viewBinding.rvSubTask.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        viewBinding.rvSubTask.adapter = addSubTaskAdapter
    }

    /**
     * DialogModeRepeat gets a copy of the rule, so changes made there do not reach recurrenceRule
     * unless its callback runs.
     */
    private fun handleEventClickRepeat() {
        DialogModeRepeat(
            timeStartTodo,
            timeEndTodo,
            recurrenceRule.copy()
        ) { recurrenceRule ->
            this@CreateTodoDialog.recurrenceRule = recurrenceRule
            // The callback replaces the rule object, copies its type and bits into the fields,
            // then redraws the repeat rows.
            currentTypeRepeat = recurrenceRule.typeRepeat
            totalRuleBits = recurrenceRule.repeatRuleBits
            updateRepeatDes()
        }.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Brings the repeat rows and isSetTimeEndRepeat in line with recurrenceRule. It is called
     * after DialogModeRepeat and after closeRepeat.
     */
    fun updateRepeatDes() {
        viewBinding.clTimeEnd.gone(currentTypeRepeat == TypeRepeat.NEVER)
        // An end date in the rule sets the flag, timeEndRepeat and the label. With no end date,
        // the label falls back to the select_end_todo text and the flag is cleared.
        val endRule = recurrenceRule.recurrenceEnd?.toCalendar()
        if (endRule != null) {
            isSetTimeEndRepeat = true
            timeEndRepeat = endRule
            viewBinding.tvTimeEndRepeat.text = "${getString(R.string.end_of_repeat_date)} ${
                timeEndRepeat.toDate().format(
                    appSharePrefs.currentDateFormat ?: "yyyy-MM-dd"
                )
            }"
        } else {
            viewBinding.tvTimeEndRepeat.text = requireContext().getString(R.string.select_end_todo)
            isSetTimeEndRepeat = false
        }
        viewBinding.tvRepeat.text = FuncSharedPref.convertTypeRepeatToString(
            currentTypeRepeat,
            requireContext(),
            recurrenceRule.interval?.toInt() ?: 1,
            recurrenceRule.repeatRuleBits
        )


    }

    /**
     * Reports whether the subtasks differ from the snapshot. A different count (a null list
     * against a non-null one counts as different) returns true.
     */
    private fun hasChangeSubtask(calendarData: CalendarData): Boolean {
        if (originalTodoData?.listSubTask?.size == calendarData.listSubTask?.size) {
            // Each original subtask must appear in the new list by id with the same name and
            // status. Any miss returns true at once. Because a new subtask gets a new id, removing
            // one and adding one still counts as a change.
            originalTodoData?.listSubTask?.forEach { subTask ->
                if (calendarData.listSubTask?.firstOrNull { it.id == subTask.id } != null
                    && subTask.name == calendarData.listSubTask?.firstOrNull { it.id == subTask.id }?.name &&
                    subTask.status == calendarData.listSubTask?.firstOrNull { it.id == subTask.id }?.status
                ) return@forEach
                else return true
            }
            // It is also false when both lists are null, since the sizes compare equal and forEach
            // never runs.
            return false
        } else return true
    }

    /**
     * Resets the rule in place to NEVER with no end date, interval "1" and bits -1, keeping the
     * rule's id. updateRepeatDes then hides the end row.
     */
    private fun closeRepeat(view: View) {
        currentTypeRepeat = TypeRepeat.NEVER
        recurrenceRule.recurrenceEnd = null
        recurrenceRule.frequency = currentTypeRepeat.value
        recurrenceRule.interval = "1"
        recurrenceRule.repeatRuleBits = -1
        updateRepeatDes()
    }

    /**
     * Shows the URL input and hides its add row. ivAdd goes only once the location add row is
     * hidden too.
     */
    fun showUrlInput(binding: LayoutInputUrlLocationBinding, view: View?) {
        binding.ivUrl.show()
        binding.etUrl.show()
        binding.llUrl.gone()
        if (binding.llLocation.isGone) binding.ivAdd.gone()
    }

    /**
     * Mirror of showUrlInput for location; ivAdd goes only once the URL add row is hidden as well.
     */
    fun showLocationInput(binding: LayoutInputUrlLocationBinding, view: View?) {
        binding.ivLocation.show()
        binding.etLocation.show()
        binding.llLocation.gone()
        if (binding.llUrl.isGone) binding.ivAdd.gone()
    }

    /**
     * Entry point for Save. Nothing is written or counted while a check fails.
     */
    fun onDoneClicked(view: View?) {
        // An empty title stops the save before the URL check.
        if (viewBinding.etTitle.text.toString().isEmpty()) {
            showDialogInvalidTitle()
            return
        }
        // A non-empty URL must match Patterns.WEB_URL; an empty URL is accepted.
        if (viewBinding.layoutInputLocation.etUrl.text.toString().isNotEmpty() &&
            !Patterns.WEB_URL.matcher(viewBinding.layoutInputLocation.etUrl.text).matches()
        ) {
            showDialogInvalidUrl()
        } else {
            appSharePrefs.run {
                this.totalCountTodo = (this.totalCountTodo ?: 0) + 1
                this.totalRemainingTodo = (this.totalRemainingTodo - 1).coerceAtLeast(0)
            }
            createOrUpdateTodo()
        }
    }

    /**
     * The three dialogs below share one shape: a message, the note string as title, and one
     * button.
     */
    private fun showDialogInvalidUrl() {
        Dialog1Button(
            requireContext().getString(R.string.please_enter_url), requireContext().getString(
                R.string.note
            )
        ).show(requireActivity().supportFragmentManager, "")
    }

    private fun showDialogInvalidEndRepeat() {
        Dialog1Button(
            requireContext().getString(R.string.repeat_end_date_greater_end_date),
            requireContext().getString(
                R.string.note
            )
        ).show(requireActivity().supportFragmentManager, "")
    }

    private fun showDialogInvalidTitle() {
        Dialog1Button(
            requireContext().getString(R.string.please_enter_title),
            requireContext().getString(
                R.string.note
            )
        ).show(requireActivity().supportFragmentManager, "")
    }

    /**
     * The flag is set before the picker opens. The picker starts on timeEndRepeat's day.
     */
    private fun setTimeEndRepeat() {
        isSetTimeEndRepeat = true
        val datePicker = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { view, year, month, dayOfMonth ->
                onTimeEndRepeatDateSet(view, year, month, dayOfMonth)
            },
            timeEndRepeat.get(Calendar.YEAR),
            timeEndRepeat.get(Calendar.MONTH),
            timeEndRepeat.get(Calendar.DAY_OF_MONTH)
        )
        try {
            datePicker.datePicker.minDate = timeEndTodo.timeInMillis
        } catch (e: Exception) {

        }
        datePicker.window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
        datePicker.show()
    }

    fun insertTodoData(data: CalendarData) {
        val listDatas = CalendarDataUtils.generateRepeatingData(data, appSharePrefs.startWeek)
        for (t in listDatas) {
            t.recurrenceRule?.let { dataBaseHelper.insertCalendarRecurrenceRule(it) }
            t.listSubTask?.forEach { subTask ->
                dataBaseHelper.insertSubTask(subTask)
            }
            dataBaseHelper.insertCalendarData(t)
            t.reminders.forEach { reminder ->
                dataBaseHelper.insertCalendarReminder(t.startDate, reminder)

            }
        }

    }

    /**
     * Opens the colour wheel on the current colour. Cancel leaves everything unchanged.
     */
    private fun showDialogColorPicker() {
        val builder = ColorPickerDialogBuilder.with(requireActivity())
        builder.setTitle("Choose Color")
        builder.initialColor(Color.parseColor(currentColorSelect))
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
        // The int is masked to 32 bits because toLong sign-extends a negative colour. With the
        // mask, 0xFF000000 gives "#ff000000"; without it, "%08x" would print 16 hex digits.
        builder.setPositiveButton("ok") { _, selectedColor, _ ->
            currentColorSelect = String.format("#%08x", selectedColor.toLong() and 0xffffffffL)
            viewBinding.layoutSelectColor.tvColor.text = ""
            listColor.forEachIndexed { index1, itemChooseColorMemoBinding ->
                if (currentColorSelect == listRawColorMemo[index1]) {
                    itemChooseColorMemoBinding.ivChooseColor.show()
                } else itemChooseColorMemoBinding.ivChooseColor.hide()
            }
            setThemeColor()
        }
        builder.setNegativeButton("cancel") { _, _ ->
        }
        val colorPicker = builder.build()
        colorPicker.show()
    }

    /**
     * Applies currentColorSelect across the form. Color.parseColor throws on a string it cannot
     * read.
     */
    fun setThemeColor() {
        val currentColorRes = Color.parseColor(currentColorSelect)
        // Shows the preset's name, found by index; a custom colour from the wheel shows no name.
        viewBinding.layoutSelectColor.tvColor.text =
            if (listRawColorMemo.contains(currentColorSelect))
                listNameColor[listRawColorMemo.indexOf(currentColorSelect)] else null
        viewBinding.ivCalendar.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivCalendar3.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivStart.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivEnd.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivRepeat.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivTimeEnd.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivPin.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.ivAddSubTask.setColorFilter(currentColorRes, PorterDuff.Mode.SRC_IN)
        viewBinding.layoutSelectColor.ivPalette.setColorFilter(
            currentColorRes,
            PorterDuff.Mode.SRC_IN
        )
        viewBinding.layoutInputLocation.ivAdd.setColorFilter(
            currentColorRes,
            PorterDuff.Mode.SRC_IN
        )
        viewBinding.layoutInputLocation.ivLocation.setColorFilter(
            currentColorRes,
            PorterDuff.Mode.SRC_IN
        )
        viewBinding.layoutInputLocation.ivUrl.setColorFilter(
            currentColorRes,
            PorterDuff.Mode.SRC_IN
        )
        viewBinding.reminderView.setSelectedColor(currentColorRes)
        setColorSwitchCompat(viewBinding.scTime)
        setColorSwitchCompat(viewBinding.scPin)
        setColorSwitchCompat(viewBinding.scSubTask)
        // The adapter gets the colour string and redraws every row.
        addSubTaskAdapter.setCurrentColor(currentColorSelect)
        addSubTaskAdapter.notifyDataSetChanged()

    }

    fun createOrUpdateTodo() {
        calendarEndRepeatTodo = timeEndRepeat
        val modelTodo = getModelCalendarDone()
        // isAlarm is only raised here. If reminderView reports false, the model keeps whatever
        // getModelCalendarDone set.
        if (viewBinding.reminderView.isAlarm) {
            modelTodo.isAlarm = true
        }
        // The happy-moment flag is set only for inserts and only when the host is an
        // AppCompatActivity.
        if (isEdit.not()) {
            if (requireActivity() is AppCompatActivity) {
                showHMOnDismiss = true
            }
            PhUtils.sendEvent("todo_added")
            insertTodoToSqlite(modelTodo)
        } else {
            // When a save reaches more than this one task and the subtasks changed,
            // ChangeSubtaskDialog asks whether the new list applies to this task or to all of
            // them. Otherwise updateTodo runs with NOCHANGE, which leaves stored subtasks alone on
            // the editTaskFuture paths.
            if (editType != null && editType != TypeEdit.THIS_TASK && hasChangeSubtask(modelTodo)) {
                val dialogEdit = ChangeSubtaskDialog()
                dialogEdit.setListener(object : ChangeSubtaskDialog.ClickOption {
                    override fun onApplyThisTask() {
                        updateTodo(modelTodo, UpdateSubTaskAction.APPLY_THIS_TASK)
                    }

                    override fun onApplyAllTask() {
                        updateTodo(modelTodo, UpdateSubTaskAction.APPLY_ALL_TASK)
                    }
                })
                dialogEdit.show(requireActivity().supportFragmentManager, "")
            } else {
                // Exceptions from updateTodo on this path are printed and the dialog stays open.
                try {
                    updateTodo(modelTodo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * insertTodoData runs inline between showing and hiding the progress view.
     */
    private fun insertTodoToSqlite(data: CalendarData) {
        viewBinding.progress.show()
        insertTodoData(data)
        viewBinding.progress.gone()
        context?.notifyEvent()
        context?.updateTodoTodayWidget()
        dismiss()
        // The listener runs after dismiss and receives totalRuleBits, which is -1 unless the
        // repeat dialog changed it.
        mListener?.onClickDone(data, recurrenceRule.interval?.toInt() ?: 1, totalRuleBits)
    }


    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setListener(listener: ClickDone) {
        this.mListener = listener
    }

    interface ClickDone {
        fun onClickDone(calendarDataOld: CalendarData, interval: Int, repeatRuleBits: Int)
    }

    fun editTaskFuture(
        query: String?,
        data: CalendarData,
        action: UpdateSubTaskAction
    ) {
        // A null result from getCalendarData leaves an empty list, so nothing is written, but the
        // listener still runs and the dialog still closes.
        val listData = dataBaseHelper?.getCalendarData(
            TypeCalendarData.todo,
            false,
            query,
            true
        ) ?: arrayListOf()
        var newListSubtask: ArrayList<SubTaskItem>? = null
        // The diffs are how far the user moved the start and end. For example, an original start
        // at 09:00 moved to 10:30 gives startDiff 5,400,000 ms. Every row is shifted by the same
        // amount on its own day.
        val startDiff = data.startDate!!.toCalendar().timeInMillis - originalTodoData!!.startDate!!.toCalendar().timeInMillis
        val endDiff = data.endDate!!.toCalendar().timeInMillis - originalTodoData!!.endDate!!.toCalendar().timeInMillis
        // Reminders are copied for each row, so the new ids set below stay per row.
        listData.forEach {
            val dataOld = it
            val dataNew = data.copy()
            dataNew.id = dataOld.id
            dataNew.rootId = data.id
            dataNew.reminders =
                ArrayList(data.reminders.map { reminder -> reminder.copy() })
            // APPLY_ALL_TASK gives every row the new subtasks. APPLY_THIS_TASK gives them only to
            // the row with the edited id. NOCHANGE leaves newListSubtask null, so stored subtasks
            // are kept.
            when (action) {
                UpdateSubTaskAction.APPLY_ALL_TASK -> {
                    newListSubtask = dataNew.listSubTask
                }
                UpdateSubTaskAction.APPLY_THIS_TASK -> {
                    if (dataNew.id == data.id) {
                        newListSubtask = dataNew.listSubTask
                    } else {
                        newListSubtask = null
                    }
                }
                else -> {}
            }

            // The shift is added as a Long of milliseconds.
            dataNew.startDate = dataOld.startDate!!.toCalendar().apply {
                timeInMillis += startDiff
            }.toDate()

            dataNew.endDate = dataOld.endDate!!.toCalendar().apply {
                timeInMillis += endDiff
            }.toDate()
            // updatedAt is stamped with the current time for every changed row.
            dataNew.updatedAt = Date()
            dataBaseHelper?.updateCalendarData(dataNew)
            // Subtasks are replaced only when a list was chosen above, using that row's own old
            // subtasks for the delete.
            newListSubtask?.run {
                updateSubtasks(dataNew.id, this, dataOld.listSubTask)
            }
            // The row's stored reminders are deleted, then each copy is inserted with a new id
            // under the row.
            dataBaseHelper?.deleteReminders(dataNew.id.nullToEmpty())
            dataNew.reminders.forEach { reminder ->
                reminder.id = UUID.randomUUID().toString()
                reminder.calendarDataId = dataNew.id
                dataBaseHelper?.insertCalendarReminder(dataNew.startDate, reminder)
            }
        }
        // The listener gets the rule's interval and bits, then widgets and events are refreshed
        // and the dialog closes.
        mListener?.onClickDone(data, recurrenceRule.interval?.toInt() ?: 1, recurrenceRule.repeatRuleBits)
        requireContext().notifyEvent()
        requireContext().updateTodoTodayWidget()
        dismiss()
    }

    fun queryAlTodoWithRootId(rootId: String?) = " AND rootid = '$rootId' ORDER BY startDate ASC"

    fun queryTodoFutureWithRootId(rootId: String?, currentDate: String?) = " AND rootid = '$rootId' AND startdate >= '$currentDate'"

    fun editThisTask(data: CalendarData) {
        if (data.rootId != data.id) data.rootId = data.id
        val listData = dataBaseHelper?.getCalendarData(
            TypeCalendarData.todo,
            false,
            " AND id != '${data.id}' AND startdate > '${DateTimeUtils.convertDateToString(originalTodoData!!.startDate)}' AND rootid = '${originalTodoData?.rootId}'",
            true
        ) ?: arrayListOf()
        // The first row returned becomes the new root id of the others. With no rows, nothing is
        // updated.
        val newRootIdOfListTask = listData.getOrNull(0)?.id
        listData.forEach { data ->
            val dataUpdate = data.copy()
            dataUpdate.rootId = newRootIdOfListTask
            dataBaseHelper?.updateCalendarData(dataUpdate)
        }
        dataBaseHelper?.updateCalendarData(data)
        data.listSubTask?.let { updateSubtasks(data.id, it, originalTodoData?.listSubTask) }
        dataBaseHelper?.deleteReminders(data.id.nullToEmpty())
        data.reminders.forEach { reminder ->
            reminder.id = UUID.randomUUID().toString()
            reminder.calendarDataId = data.id
            dataBaseHelper?.insertCalendarReminder(data.startDate, reminder)
        }
        mListener?.onClickDone(data, recurrenceRule.interval?.toInt() ?: 1, recurrenceRule.repeatRuleBits)
        requireContext().notifyEvent()
        requireContext().updateTodoTodayWidget()
        dismiss()
    }

    /**
     * Routes an edit by editType; action only matters for the two editTaskFuture paths.
     */
    fun updateTodo(data: CalendarData, action: UpdateSubTaskAction = UpdateSubTaskAction.NOCHANGE) {
        when (editType) {
            // ALL_TASK rewrites every row with the original root, keeping each row's own date
            // shifted by the edit.
            TypeEdit.ALL_TASK -> {
                data.rootId = originalTodoData!!.rootId
                editTaskFuture(queryAlTodoWithRootId(data.rootId), data, action)
            }
            // TASK_FUTURE rewrites rows of the original root dated from the original start day, in
            // YYYY_MM_DD form.
            TypeEdit.TASK_FUTURE -> {
                data.rootId = originalTodoData!!.rootId
                editTaskFuture(queryTodoFutureWithRootId(data.rootId, DateTimeUtils.convertDateToString(originalTodoData!!.startDate, DateTimeUtils.YYYY_MM_DD)), data, action)
            }
            else -> {
                // THIS_TASK or a null editType: a changed repeat type regenerates the occurrences,
                // and an unchanged one goes to editThisTask.
                if (data.repeat != originalTodoData?.repeat) {
                    val listDatas = CalendarDataUtils.generateRepeatingData(data, appSharePrefs.startWeek)
                    var oldRecurrenceRule: CalendarRecurrenceRule? = null
                    for (t in listDatas) {
                        // The occurrence with the edited id is updated in place under the old
                        // rule's id, or else the old recurrenceRuleId. Its rule row is updated
                        // under that id.
                        if (t.id == data.id) {
                            oldRecurrenceRule = originalTodoData?.recurrenceRule
                            t.recurrenceRuleId = oldRecurrenceRule?.id
                                ?: originalTodoData?.recurrenceRuleId
                            dataBaseHelper?.updateCalendarData(t)
                            t.listSubTask?.run { updateSubtasks(t.id, this, originalTodoData?.listSubTask) }
                            t.recurrenceRule?.apply {
                                this.id = t.recurrenceRuleId
                                this.run {
                                    dataBaseHelper?.updateRecurrenceData(this)
                                }
                            }
                            dataBaseHelper?.deleteReminders(t.id.nullToEmpty())
                            t.reminders.forEach { reminder ->
                                dataBaseHelper?.insertCalendarReminder(t.startDate, reminder)
                            }
                        } else {
                            // Every other occurrence is new and is inserted with its rule,
                            // subtasks, row and reminders.
                            t.recurrenceRule?.run {
                                dataBaseHelper?.insertCalendarRecurrenceRule(this)
                            }
                            t.listSubTask?.forEach { subTask -> dataBaseHelper?.insertSubTask(subTask) }
                            dataBaseHelper?.insertCalendarData(t)
                            t.reminders.forEach { reminder ->
                                dataBaseHelper?.insertCalendarReminder(t.startDate, reminder)
                            }
                        }
                    }
                    oldRecurrenceRule?.apply {
                        mListener?.onClickDone(data, this.interval?.toInt() ?: 1, this.repeatRuleBits)
                    }
                    requireContext().updateTodoTodayWidget()
                    dismiss()
                } else editThisTask(data)
            }
        }

        // dismiss runs again on every path, after the branches have already dismissed.
        dismiss()
    }

    companion object {
        /**
         * Cancel of the colour wheel (DialogClickDispatcher): the colour stays as it was.
         */
        @JvmStatic
        fun onDialogButtonClick(dialog: DialogInterface, which: Int) {
        }

        /**
         * The dialog's view binding, for CreateTodoDialogHandleEventClickRepeatDialogModeRepeat.
         */
        @JvmStatic
        fun bindingOf(dialog: CreateTodoDialog): DialogCreateTodoBinding = dialog.viewBinding
    }
}
