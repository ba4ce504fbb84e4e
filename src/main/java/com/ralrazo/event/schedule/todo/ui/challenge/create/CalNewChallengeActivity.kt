/*
 * Lets the user create a challenge, or edit one passed in through the intent, and then saves it to
 * the local database and returns to the home screen. initialize reads the intent, works out
 * default repeat type, dates and reminder state, fills the views and wires the click handlers.
 * onSubscribeObserver retints the views whenever the view model's current color changes and swaps
 * the icon when the current icon changes. The color, icon, repeat and date pickers write their
 * choices back into view model LiveData or into this activity's fields. eventPromise reads all of
 * that state to build a ChallengeModel, updating it when the edited task has a non-empty id and
 * inserting it otherwise.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeat
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.databinding.ActivityNewChallengeBinding
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.nullToZero
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseColorDialog
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseIconDialog
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseRepeatReminderDialog
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.CreateChallengeViewModel
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.convertTypeRepeatToString
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.getTitleMonth
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Calendar

@AndroidEntryPoint
class CalNewChallengeActivity : Hilt_CalNewChallengeActivity<CreateChallengeViewModel, ActivityNewChallengeBinding>(
    CreateChallengeViewModel::class
) {
    /**
     * Created in initialize. The save calls go through ?., so they do nothing while this is null.
     */
    private var dbHelper: DataBaseHelper? = null
    /**
     * Task being edited, or null when creating a new one. Its id decides between update and insert
     * in eventPromise.
     */
    private var currentTask: ChallengeModel? = null
    /**
     * Set from the intent in initialize and replaced by the repeat dialog's choice. It feeds the
     * repeat label and the saved model.
     */
    private var currentTypeRepeat: TypeRepeat = TypeRepeat.NEVER
    /**
     * Set in initialize before any click can happen, which the !! reads in the date handlers rely
     * on. After that, only the date pickers change it.
     */
    private var startDay: LocalDate? = null
    private var endDay: LocalDate? = null

    /**
     * The picked color only goes into currentColor. The observer in onSubscribeObserver then does
     * all the retinting.
     */
    private fun chooseColorChallenge() {
        val dialog = CalChooseColorDialog(object : CalChooseColorDialog.ClickChoose{
            override fun onClick(color: Int) {
                viewModel.currentColor.value = color
            }

        }, viewModel.listColor)
        dialog.show(supportFragmentManager, "")
    }

    private fun chooseIconChallenge() {
        // The dialog receives the current color, or 0 when it is null, together with the view
        // model's icon list.
        val dialog = CalChooseIconDialog(object : CalChooseIconDialog.ClickChoose{
            override fun onClick(icon: Int) {
                viewModel.currentIcon.value = icon
            }
        }, viewModel.currentColor.value.nullToZero(), viewModel.listIcon)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Reused on every end-date click. Only year, month and day are overwritten, so the time of day
     * stays from when the activity was created.
     */
    private val limitMinDate: Calendar = Calendar.getInstance()

    override fun initialize() {
        dbHelper = DataBaseHelper(this)
        val bundle = intent.extras
        currentTask = bundle?.getParcelable(IntentConstant.TASK_CATEGORY) as ChallengeModel?
        val isHabit = bundle?.getBoolean(IntentConstant.IS_HABIT).isTrue()
        // Precedence: the saved task's repeat comes first, then EVERY_DAY when the habit flag is
        // set, otherwise NEVER.
        currentTypeRepeat = currentTask?.repeat ?: if (isHabit){
            TypeRepeat.EVERY_DAY
        } else {
            TypeRepeat.NEVER
        }

        startDay = currentTask?.startDate ?: LocalDate.now()
        endDay = currentTask?.endDate ?: LocalDate.now()
        // default add new one month for repeat
        if (currentTask?.endDate == null && currentTypeRepeat != TypeRepeat.NEVER && endDay == LocalDate.now()){
            // A task with a saved end date keeps it. A new repeating challenge starts today and
            // ends one month later.
            endDay = endDay?.plusMonths(1L)
        }

        viewModel.initColor(this)
        viewModel.initIconEatHeal()
        viewModel.initColorAndIconTask(currentTask)

        val binding = viewBinding
        binding.tvRepeatContent.text = convertTypeRepeatToString(currentTypeRepeat, this, 1, -1)
        binding.ivSelectColor.setColorFilter(viewModel.currentColor.value!!, PorterDuff.Mode.SRC_IN)
        binding.ivSelectIcon.setImageDrawable(getDrawable(viewModel.currentIcon.value!!))
        // A saved task keeps its own reminder flag. Otherwise the reminder starts on only for
        // EVERY_DAY.
        binding.scReminder.isChecked = currentTask?.isReminder ?: (currentTypeRepeat == TypeRepeat.EVERY_DAY)
        binding.tvStartDateContent.text = getTextStartEndCalendar(startDay!!)
        binding.tvEndDateContent.text = getTextStartEndCalendar(endDay!!)

        currentTask?.let {
            binding.etName.setText(it.title)
        }

        initOnClick()
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        // Fires on every currentColor change, including the value set in initialize, so all accent
        // views follow the chosen color.
        viewModel.currentColor.observe(this) {
            viewBinding.llIconRepeat.backgroundTintList = ColorStateList.valueOf(it)
            viewBinding.llIconStartDate.backgroundTintList = ColorStateList.valueOf(it)
            viewBinding.llIconEndDate.backgroundTintList = ColorStateList.valueOf(it)
            viewBinding.llIconReminder.backgroundTintList = ColorStateList.valueOf(it)
            viewBinding.tvPromise.backgroundTintList = ColorStateList.valueOf(it)
            viewBinding.ivBack.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            viewBinding.ivSelectIcon.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            viewBinding.ivName.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            viewBinding.ivSelectColor.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            // handle color track reminder
            if (viewBinding.scReminder.isChecked) {
                viewBinding.scReminder.trackTintList = ColorStateList.valueOf(it)
            } else {
                viewBinding.scReminder.trackTintList =
                    ContextCompat.getColorStateList(
                        this,
                        R.color.cbcbcbc
                    )
            }
        }
        viewModel.currentIcon.observe(this) {
            viewBinding.ivSelectIcon.setImageDrawable(getDrawable(it))
        }
    }

    /**
     * Builds text such as "<month title> 5, <year>". The month wording comes from getTitleMonth.
     */
    private fun getTextStartEndCalendar(date: LocalDate) : String{
        return "${getTitleMonth(date.month, this)} ${date.dayOfMonth}, ${date.year}"
    }

    private fun initOnClick() = with(viewBinding) {
        ivBack.setOnClickListener {
            finish()
        }

        ivSelectIcon.setOnClickListener {
            chooseIconChallenge()
        }

        tvIcon.setOnClickListener {
            chooseIconChallenge()
        }

        ivSelectColor.setOnClickListener {
            chooseColorChallenge()
        }

        tvColor.setOnClickListener {
            chooseColorChallenge()
        }

        // reminder
        scReminder.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Uses 0 as the color when currentColor is null.
                scReminder.trackTintList = ColorStateList.valueOf(viewModel.currentColor.value.nullToZero())
            } else {
                scReminder.trackTintList =
                    ContextCompat.getColorStateList(
                        this@CalNewChallengeActivity,
                        R.color.cbcbcbc
                    )
            }
        }

        llRepeat.setOnClickListener {
            // The dialog opens with the current repeat preselected. Picking a new repeat only
            // changes the field and label; the dates stay as they are.
            CalChooseRepeatReminderDialog(object : CalChooseRepeatReminderDialog.ClickChoose{
                override fun onClick(repeat: ChooseTypeRepeat) {
                    currentTypeRepeat = repeat.typeRepeat
                    tvRepeatContent.setText(convertTypeRepeatToString(currentTypeRepeat, this@CalNewChallengeActivity, 1, -1))
                }

            }, currentTypeRepeat).show(supportFragmentManager, "")
        }

        tvPromise.setOnClickListener {
            // A name made only of spaces counts as empty. In that case a dialog is shown and
            // nothing is saved.
            if (etName.text.toString().trim().isEmpty()) {
                val title = getString(R.string.please_enter_name)
                val content = getString(R.string.note)
                Dialog1Button(title, content).show(this@CalNewChallengeActivity.supportFragmentManager, "")
            } else {
                eventPromise()
            }
        }

        llStartDate.setOnClickListener {
            // DatePickerDialog months run 0–11 while LocalDate months run 1–12. So March is passed
            // to the picker as 2, and a picked 2 becomes month 3.
            val dialog = DatePickerDialog(this@CalNewChallengeActivity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, { datePicker, year, monthOfYear, dayOfMonth ->
                startDay = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                tvStartDateContent.text = startDay?.let { getTextStartEndCalendar(it) }
                // Picking a start after the current end pulls the end date forward to match the
                // start.
                if (endDay?.isBefore(startDay) == true) {
                    endDay = startDay
                    tvEndDateContent.text = endDay?.let { getTextStartEndCalendar(it) }
                }
            }, startDay!!.year, startDay!!.month.value - 1, startDay!!.dayOfMonth)
            dialog.window?.setBackgroundDrawable(getDrawable(R.color.transparent))
            dialog.show()
        }

        llEndDate.setOnClickListener {
            val dialog = DatePickerDialog(
                this@CalNewChallengeActivity,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                { datePicker, year, monthOfYear, dayOfMonth ->
                    endDay = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                    tvEndDateContent.text = endDay?.let { getTextStartEndCalendar(it) }
                },
                endDay!!.year,
                endDay!!.month.value - 1,
                endDay!!.dayOfMonth
            )
            // Makes the start date the earliest day the end picker offers, so a new end date
            // cannot come before the start.
            limitMinDate[startDay!!.year, startDay!!.month.value - 1] = startDay!!.dayOfMonth
            // If setting minDate throws, the exception is swallowed and the picker opens with no
            // lower limit.
            try {
                dialog.datePicker.minDate = limitMinDate.timeInMillis
            } catch (_: Exception) {
            }
            dialog.window?.setBackgroundDrawable(getDrawable(R.color.transparent))
            dialog.show()
        }
    }

    private fun eventPromise() {
        val binding = this.viewBinding
        // An id that is non-null and non-empty means the task already exists, so it is updated
        // under that id; otherwise a new row is inserted.
        if (currentTask?.id.isNullOrEmpty().not()) {
            // rawColor drops the alpha byte and writes the rest as six uppercase hex digits. For
            // example, 0xFF3366CC gives "#3366CC", and 0xFF0000FF masks to 0xFF, which is padded
            // to "#0000FF".
            val task = ChallengeModel(
                id = currentTask?.id,
                title = binding.etName.text.toString(),
                rawIcon = resources.getResourceEntryName(viewModel.currentIcon.value.nullToZero()),
                repeat = currentTypeRepeat,
                isReminder = binding.scReminder.isChecked,
                rawColor = "#${(0x00FFFFFF and viewModel.currentColor.value.nullToZero()).toUInt().toString(16).padStart(6, '0').uppercase()}",
                startDate = startDay,
                endDate = endDay
            )
            dbHelper?.updateChallenge(task)
        } else {
            // Same fields as the update branch, but with no id, so the insert call receives a
            // model without one.
            val task = ChallengeModel(
                title = binding.etName.text.toString(),
                rawIcon = resources.getResourceEntryName(viewModel.currentIcon.value.nullToZero()),
                repeat = currentTypeRepeat,
                isReminder = binding.scReminder.isChecked,
                rawColor = "#${(0x00FFFFFF and viewModel.currentColor.value.nullToZero()).toUInt().toString(16).padStart(6, '0').uppercase()}",
                startDate = startDay,
                endDate = endDay
            )
            dbHelper?.insertChallenge(task)
        }
        val intent = Intent(applicationContext, CalenderHomeActivity::class.java)
        // REORDER_TO_FRONT brings an existing home activity to the front instead of stacking a new
        // copy. finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        finish()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityNewChallengeBinding {
        return ActivityNewChallengeBinding.inflate(inflater)
    }
}
