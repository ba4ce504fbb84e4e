/*
 * A custom view for an event's reminder settings: a reminder switch that shows or hides a list of
 * reminder times, an alarm switch, and an add row that opens a bottom sheet. viewInitialized wires
 * the switches. onFinishInflate creates the adapter, and reloadData and the reminders setter need
 * it, so neither may run before then. Adds, edits and deletes all change the reminders list in
 * place and then call reloadData to push it to the adapter. Turning the alarm on checks the
 * overlay permission and may show two dialogs from the host activity's fragment manager; if the
 * user declines, the switch is unchecked again.
 */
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

    /**
     * Reads the switch, so a dialog's uncheck is included.
     */
    var isReminder: Boolean
        get() = viewBinding.scSetupReminder.isChecked
        set(isReminder) {
            viewBinding.scSetupReminder.isChecked = isReminder
        }
    /**
     * Reads the switch, not the value last set, so a dialog's uncheck is included.
     */
    var isAlarm: Boolean
        get() = viewBinding.scSetupAlarm.isChecked
        set(isAlarm) {
            viewBinding.scSetupAlarm.isChecked = isAlarm
        }
    /**
     * Starts with one default reminder, so a new event shows it before any reminders are set.
     * Setting keeps the caller's list itself, so later deletes, adds and sorts here also change
     * that list. Setting it before onFinishInflate throws, because reloadData needs the lateinit
     * adapter.
     */
    var reminders = arrayListOf(TypeReminder.before15minute)
        set(reminders) {
            field = reminders
            reloadData()
        }
    private lateinit var adapter: ReminderTypeAdapter
    /**
     * Host activity used for every dialog here; when it is null or its referent is cleared, the
     * pickers and permission dialogs do not open.
     */
    var activity: SoftReference<FragmentActivity>? = null
    /**
     * Accent for checked switch tracks, the two icons and the adapter; it starts as an app color
     * resource until setSelectedColor replaces it.
     */
    private var selectedColor = context.getColor(R.color.c3E7BF9)
    private var adShowed = false
    private var alarmEnabled = true
    /**
     * True once the user has touched the alarm switch since it was last turned off; exposed as a
     * plain field for Java callers.
     */
    @JvmField
    var isTouched = false

    fun getAlarmEnabled(): Boolean = alarmEnabled
    /**
     * Hides the whole alarm row when disabled; the alarm switch keeps its checked state either
     * way.
     */
    fun setAlarmEnabled(enabled: Boolean) {
        alarmEnabled = enabled
        ViewExt.gone(viewBinding.llAlarm, !alarmEnabled)
    }

    override fun inflateViewBinding(): ViewBinding {
        // Attaches the inflated layout directly to this view, since attachToRoot is true.
        return ItemReminderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Casts whatever getBinding returns, which must be the ItemReminderViewBinding made by
     * inflateViewBinding or the cast throws.
     */
    val viewBinding: ItemReminderViewBinding
        get() = getBinding() as ItemReminderViewBinding

    override fun viewInitialized() {
        with(viewBinding) {
            scSetupReminder.run {
                // Unchecking the reminder switch hides the reminder list but keeps it here; the
                // create dialog saves none while the switch is off.
                setOnCheckedChangeListener { _, isChecked ->
                    setColorSwitchCompat(scSetupReminder)
                    ViewExt.gone(llContainer, !isChecked)
                }
            }

            scSetupAlarm.run {
                // Turning the alarm on asks for the overlay permission first; the callback run
                // once it is granted only sets adShowed the first time.
                setOnCheckedChangeListener { _, isChecked ->
                    setColorSwitchCompat(scSetupAlarm)
                    if (isChecked) {
                        ensurePermission {
                            if (!adShowed) {
                                adShowed = true
                            }
                        }
                    } else {
                        // Off resets the touch flag, including when a declined permission dialog
                        // unchecks the switch.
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
        if (Settings.canDrawOverlays(context)) {
            action()
            return
        }
        // The alarm dialog needs the host's fragment manager; without a live activity nothing is
        // shown and the switch stays on.
        activity?.get()?.supportFragmentManager?.let {
            val dialog = AlarmPermissionDialog()
            dialog.setListener(object : AlarmPermissionDialog.OnClickListener {
                override fun onCancel() {
                    // Unchecking runs the switch listener again with false, which resets isTouched
                    // and recolors the track.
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
        dialog.listener = object : OverlayPermissionDialog.OverlayCallback {
            override fun onPermissionFeedback(isOk: Boolean) {
                if (isOk) {
                    // On approval the action runs 800 ms later through the handler; a refusal
                    // instead unchecks the alarm switch.
                    HandlerExt.runDelayed(800) {
                        action()
                    }
                    return
                }
                viewBinding.scSetupAlarm.isChecked = false
            }
        }
        dialog.show(it, "")
    }

    private fun setColorSwitchCompat(switch: SwitchCompat) {
        // Checked tracks take the current selectedColor and unchecked ones a fixed color resource,
        // so this must run after every state or color change.
        if (switch.isChecked) {
            switch.trackTintList = ColorStateList.valueOf(selectedColor)
        } else {
            switch.trackTintList = ContextCompat.getColorStateList(context, R.color.cbcbcbc)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The adapter starts with the current reminders list; onDelete removes every entry equal
        // to the tapped reminder and then refreshes.
        adapter = ReminderTypeAdapter(reminders, object : ReminderTypeAdapter.OnReminderTypeListener {
            override fun onChange(reminder: TypeReminder) {
                showReminderBottomSheet(reminder)
            }

            override fun onDelete(reminder: TypeReminder) {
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
            // Tints both tracks once here, because the checked-change listeners only run on later
            // changes.
            setColorSwitchCompat(scSetupReminder)
            setColorSwitchCompat(scSetupAlarm)
        }
        // Pushes the starting list so the default reminder appears and the add row visibility is
        // set.
        reloadData()
    }

    private fun showReminderPicker() {
        showReminderBottomSheet()
    }

    fun reloadData() {
        adapter.setListItem(reminders)
        adapter.notifyDataSetChanged()
        // The add row hides at five or more: with four reminders it shows, after adding a fifth it
        // is gone, and deleting one brings it back.
        ViewExt.gone(viewBinding.llAddReminder, reminders.size >= 5)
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
        // Skips the adapter when this is called before onFinishInflate has created it.
        if (::adapter.isInitialized) {
            adapter.setSelectedColor(color)
        }
    }

    fun showReminderBottomSheet(reminder: TypeReminder? = null) {
        activity?.get()?.supportFragmentManager?.let {
            // Adding passes the live list itself; editing passes a copy without the reminder being
            // edited, so the sheet receives only the other reminders.
            var listReminder = reminders
            if (reminder != null) {
                listReminder = reminders.filter { !it.equals(reminder) }.toCollection(ArrayList())
            }
            val dialog = ReminderAtBottomSheet(reminder, listReminder)
            dialog.setListener(object : ReminderAtBottomSheet.ClickDone {
                // Removes the edited entry and any copy of the chosen one, then appends and sorts,
                // so no duplicate stays: editing A to B in [A, B] removes A, removes B and adds B,
                // leaving [B].
                override fun onClickDone(selectedReminder: TypeReminder) {
                    if (reminder != null) {
                        reminders.removeIf { it == reminder }
                    }

                    reminders.removeIf {
                        it == selectedReminder
                    }
                    reminders.add(selectedReminder)

                    // Keeps the list ascending by value after each add or edit.
                    reminders.sortBy { it.value }
                    reloadData()
                }
            })
            dialog.show(it, "")
        }
    }
}
