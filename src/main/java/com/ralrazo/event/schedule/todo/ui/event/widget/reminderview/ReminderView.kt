package com.ralrazo.event.schedule.todo.ui.event.widget.reminderview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.AbstractView
import com.ralrazo.event.schedule.todo.data.model.TypeReminder
import com.ralrazo.event.schedule.todo.databinding.ItemReminderViewBinding
import com.ralrazo.event.schedule.todo.extension.HandlerExt
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.event.adapter.ReminderTypeAdapter
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.ReminderAtBottomSheet
import com.ralrazo.event.schedule.todo.ui.setting.AlarmPermissionDialog
import com.ralrazo.event.schedule.todo.ui.setting.OverlayPermissionDialog
import java.lang.ref.SoftReference

@SuppressLint("ClickableViewAccessibility")
class ReminderView(context: Context, attrs: AttributeSet) : AbstractView(context, attrs) {

    private var isReminder = false
    private var isAlarm = false
    /**
     * Starts with one default reminder, so a new event shows it before any call to setReminders.
     */
    private var reminders = arrayListOf(TypeReminder.before15minute)
    private lateinit var adapter: ReminderTypeAdapter
    private var activity: SoftReference<FragmentActivity>? = null
    private var selectedColor = context.getColor(R.color.c3E7BF9)
    private var adShowed = false
    private var alarmEnabled = true
    private var isTouched = false

    fun setAlarm(isAlarm: Boolean) {
        this.isAlarm = isAlarm
        viewBinding.scSetupAlarm.isChecked = isAlarm
    }

    fun setReminder(isReminder: Boolean) {
        this.isReminder = isReminder
        viewBinding.scSetupReminder.isChecked = isReminder
    }

    /**
     * Keeps the caller's list itself, so later deletes, adds and sorts here also change that list.
     * Calling this before onFinishInflate throws, because reloadData needs the lateinit adapter.
     */
    fun setReminders(reminder: ArrayList<TypeReminder>) {
        this.reminders = reminder
        reloadData()
    }

    fun getAlarmEnabled(): Boolean = alarmEnabled
    fun setAlarmEnabled(enabled: Boolean) {
        alarmEnabled = enabled
        ViewExt.gone(viewBinding.llAlarm, !alarmEnabled)
    }

    override fun inflateViewBinding(): ViewBinding {
        return ItemReminderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val viewBinding: ItemReminderViewBinding
        get() = getBinding() as ItemReminderViewBinding

    override fun viewInitialized() {
        with(viewBinding) {
            scSetupReminder.run {
                // Unchecking the reminder switch hides the reminder list but leaves the reminders
                // stored.
                setOnCheckedChangeListener { _, isChecked ->
                    setColorSwitchCompat(scSetupReminder)
                    ViewExt.gone(llContainer, !isChecked)
                }
            }

            scSetupAlarm.run {
                setOnCheckedChangeListener { _, isChecked ->
                    setColorSwitchCompat(scSetupAlarm)
                    if (isChecked) {
                        // The action only sets adShowed, and only the first time the alarm is
                        // turned on with overlays allowed.
                        ensurePermission {
                            if (!adShowed) {
                                adShowed = true
                            }
                        }
                    } else {
                        // Covers both the user turning the switch off and a dialog unchecking it
                        // in code.
                        isTouched = false
                    }
                }

                // Only records that the user touched the switch; the event is not consumed
                setOnTouchListener { _, _ ->
                    isTouched = true
                    return@setOnTouchListener false
                }
            }
        }
    }

    // Runs the action right away when overlays are allowed, otherwise asks for the permission first
    @SuppressLint("NewApi")
    private fun ensurePermission(action: () -> Unit) {
        // Settings.canDrawOverlays needs API 23, which is why NewApi is suppressed.
        if (Settings.canDrawOverlays(context)) {
            action()
            return
        }
        // With no activity set, or once the soft reference is cleared, no dialog appears, the
        // action never runs and the switch stays on.
        activity?.get()?.supportFragmentManager?.let {
            val dialog = AlarmPermissionDialog()
            dialog.setListener(object : AlarmPermissionDialog.OnClickListener {
                override fun onCancel() {
                    // Unchecking here runs the change listener again with isChecked false, which
                    // clears isTouched.
                    viewBinding.scSetupAlarm.isChecked = false
                }

                override fun onEnable() {
                    showOverlayPermissionDialog(it, action)
                }
            })
            dialog.show(it, "")
        }
    }

    private fun showOverlayPermissionDialog(
        it: FragmentManager,
        action: () -> Unit
    ) {
        val dialog = OverlayPermissionDialog()
        dialog.setListener(object : OverlayPermissionDialog.OverlayCallback {
            override fun onPermissionFeedback(isOk: Boolean) {
                if (isOk) {
                    // On grant, the action runs 800 ms later instead of right away.
                    HandlerExt.runDelayed(800) {
                        action()
                    }
                    return
                }
                viewBinding.scSetupAlarm.isChecked = false
            }
        })
        dialog.show(it, "")
    }

    private fun setColorSwitchCompat(switch: SwitchCompat) {
        if (switch.isChecked) {
            switch.trackTintList = ColorStateList.valueOf(selectedColor)
        } else {
            switch.trackTintList = ContextCompat.getColorStateList(context, R.color.cbcbcbc)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = ReminderTypeAdapter(reminders, object : ReminderTypeAdapter.Callback {
            override fun onChangeReminder(reminder: TypeReminder) {
                showReminderBottomSheet(reminder)
            }

            override fun onDeleteReminder(reminder: TypeReminder) {
                reminders.removeIf { it == reminder }
                reloadData()
            }

        })
        with(viewBinding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            llAddReminder.setOnClickListener {
                showReminderPicker()
            }
            // Sets the track colours for the starting switch state, since the listeners only fire
            // on a change.
            setColorSwitchCompat(scSetupReminder)
            setColorSwitchCompat(scSetupAlarm)
        }
        reloadData()
    }

    private fun showReminderPicker() {
        showReminderBottomSheet()
    }

    fun reloadData() {
        adapter.setListItem(reminders)
        adapter.notifyDataSetChanged()
        // Caps the list at 5: the add row hides at 5 or more and shows again after a delete.
        ViewExt.gone(viewBinding.llAddReminder, reminders.size >= 5)
    }

    fun getActivity(): SoftReference<FragmentActivity>? = activity
    fun setActivity(activity: SoftReference<FragmentActivity>?) {
        this.activity = activity
    }

    fun getReminders(): ArrayList<TypeReminder> = reminders
    /**
     * Reads the switch, not the isAlarm field, so a dialog's uncheck is included.
     */
    fun isAlarm(): Boolean {
        return viewBinding.scSetupAlarm.isChecked
    }

    fun isReminder(): Boolean {
        return viewBinding.scSetupReminder.isChecked
    }

    fun getSelectedColor(): Int = selectedColor
    fun setSelectedColor(@ColorInt color: Int) {
        selectedColor = color
        with(viewBinding) {
            setColorSwitchCompat(scSetupReminder)
            setColorSwitchCompat(scSetupAlarm)
            ivReminder.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivAlarm.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        // May be called before onFinishInflate has created the adapter.
        if (::adapter.isInitialized) {
            adapter.setSelectedColor(color)
        }
    }

    fun showReminderBottomSheet(reminder: TypeReminder? = null) {
        activity?.get()?.supportFragmentManager?.let {
            // Adding passes the live list. Editing passes a copy without the edited entry, so that
            // entry doesn't count as already taken.
            var listReminder = reminders
            if (reminder != null) {
                listReminder = reminders.filter { !it.equals(reminder) }.toCollection(ArrayList())
            }
            val dialog = ReminderAtBottomSheet(reminder, listReminder)
            dialog.setListener(object : ReminderAtBottomSheet.Callback {
                override fun onDone(selectedReminder: TypeReminder) {
                    if (reminder != null) {
                        reminders.removeIf { it == reminder }
                    }

                    // Removing any equal entry before the add keeps each reminder at most once.
                    // For example, [15 min, 1 h] plus 1 h stays two entries.
                    reminders.removeIf {
                        it == selectedReminder
                    }
                    reminders.add(selectedReminder)

                    // Keeps the list in ascending value order whatever order it was picked in.
                    reminders.sortBy { it.value }
                    reloadData()
                }
            })
            dialog.show(it, "")
        }
    }
}
