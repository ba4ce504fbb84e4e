/*
 * Lets the user turn the daily event and challenge reminders on or off and choose a time for each.
 * Two Calendar fields hold the chosen hour and minute. initialize restores them from preferences
 * stored as minutes of the day, and each time picker writes its time back in the same form. The
 * switch feeds isShowNotify, whose observer shows or hides the time rows and saves the flag, while
 * the switch listener itself cancels or schedules both reminders.
 */
package com.ralrazo.event.schedule.todo.ui.setting.notification

import android.app.TimePickerDialog
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.cancelPendingIntent
import com.ralrazo.event.schedule.todo.calendar.extension.notifyTotalChallenge
import com.ralrazo.event.schedule.todo.calendar.extension.notifyTotalEvent
import com.ralrazo.event.schedule.todo.databinding.ActivityNotificationBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt.gone
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class NotificationActivity :
    Hilt_NotificationActivity<NotificationViewModel, ActivityNotificationBinding>(NotificationViewModel::class) {

    // 07:00, in minutes of the day
    private val minutesReminderDefault = 420
    /**
     * Calendar.getInstance() starts at the current date and time, and only HOUR_OF_DAY and MINUTE
     * are ever set. Date(timeInMillis) therefore carries today's date, the seconds from when the
     * screen opened, and the chosen hour and minute.
     */
    private val calendarEvent: Calendar = Calendar.getInstance()
    private val calendarChallenge: Calendar = Calendar.getInstance()

    /**
     * A stored null falls back to the 07:00 default.
     */
    private fun getMinutesLocal(minutes: Int?): Int {
        // A stored 0 means midnight, not unset, so it is returned as is.
        if (minutes == null) {
            return minutesReminderDefault
        }
        return minutes
    }


    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityNotificationBinding.inflate(inflater)

    /**
     * Only attaches listeners and reads no stored state, so it can run before initialize restores
     * that state.
     */
    private fun initOnClick() {
        viewBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            // Setting isShowNotify also reaches the observer in onSubscribeObserver, which saves
            // the flag. This listener is the only place that cancels or schedules both reminders
            // together.
            scNotify.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isShowNotify.value = isChecked
                if (!isChecked) {
                    // Ids of the pending intents of the daily reminders
                    this@NotificationActivity.cancelPendingIntent(-99)
                    this@NotificationActivity.cancelPendingIntent(-98)
                } else {
                    // Uses the hour and minute currently held in the Calendar fields, which after
                    // initialize are the stored times.
                    this@NotificationActivity.notifyTotalEvent(
                        calendarEvent.get(Calendar.HOUR_OF_DAY),
                        calendarEvent.get(Calendar.MINUTE)
                    )
                    this@NotificationActivity.notifyTotalChallenge(
                        calendarChallenge.get(Calendar.HOUR_OF_DAY),
                        calendarChallenge.get(Calendar.MINUTE)
                    )
                }
            }
            llTimeEvent.setOnClickListener {
                // The picker opens on the current calendarEvent time. It uses the 24-hour view
                // only when the chosen format equals HH_MM, and any other format gets the AM/PM
                // view.
                val timePickerDialog = TimePickerDialog(
                    this@NotificationActivity,
                    android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    { _, hourOfDay, minute ->
                        calendarEvent[Calendar.HOUR_OF_DAY] = hourOfDay
                        calendarEvent[Calendar.MINUTE] = minute
                        viewBinding.tvTimeEvent.text = DateTimeUtils.convertTimeMemo(
                            Date(calendarEvent.timeInMillis),
                            getAppSharePrefs().formatHourTime
                        )
                        // The time is saved as minutes of the day, e.g. 21:30 gives 21 * 60 + 30 =
                        // 1290, the form initialize splits again with / 60 and % 60.
                        getAppSharePrefs().minutesReminderEvent =
                            calendarEvent.get(Calendar.HOUR_OF_DAY) * 60 + calendarEvent.get(
                                Calendar.MINUTE
                            )
                        // Rescheduled at the new time only while the switch is on.
                        if (scNotify.isChecked) notifyTotalEvent(
                            calendarEvent.get(Calendar.HOUR_OF_DAY),
                            calendarEvent.get(Calendar.MINUTE)
                        )
                    },
                    calendarEvent.get(Calendar.HOUR_OF_DAY),
                    calendarEvent.get(Calendar.MINUTE),
                    getAppSharePrefs().formatHourTime == DateTimeUtils.HH_MM
                )
                // Replaces the dialog window's background with the transparent color resource, so
                // only the themed dialog content is drawn.
                timePickerDialog.window?.setBackgroundDrawable(
                    this@NotificationActivity.getDrawable(R.color.transparent)
                )

                timePickerDialog.show()
            }

            llTimeChallenge.setOnClickListener {
                // Works the same way as the event row, but acts on calendarChallenge,
                // tvTimeChallenge, minutesReminderChallenge and notifyTotalChallenge.
                val timePickerDialog = TimePickerDialog(
                    this@NotificationActivity,
                    android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    { _, hourOfDay, minute ->
                        calendarChallenge[Calendar.HOUR_OF_DAY] = hourOfDay
                        calendarChallenge[Calendar.MINUTE] = minute
                        viewBinding.tvTimeChallenge.text =
                            DateTimeUtils.convertTimeMemo(
                                Date(calendarChallenge.timeInMillis),
                                getAppSharePrefs().formatHourTime
                            )
                        getAppSharePrefs().minutesReminderChallenge =
                            calendarChallenge.get(Calendar.HOUR_OF_DAY) * 60 + calendarChallenge.get(
                                Calendar.MINUTE
                            )
                        // While the switch is off, the new time is still saved and kept in
                        // calendarChallenge, so turning the switch on later schedules it at this
                        // time.
                        if (scNotify.isChecked) notifyTotalChallenge(
                            calendarChallenge.get(Calendar.HOUR_OF_DAY),
                            calendarChallenge.get(Calendar.MINUTE)
                        )
                    },
                    calendarChallenge.get(Calendar.HOUR_OF_DAY),
                    calendarChallenge.get(Calendar.MINUTE),
                    getAppSharePrefs().formatHourTime == DateTimeUtils.HH_MM
                )
                timePickerDialog.window?.setBackgroundDrawable(
                    this@NotificationActivity.getDrawable(R.color.transparent)
                )
                timePickerDialog.show()
            }
        }
    }


    override fun initialize() {
        initOnClick()
        viewBinding.run {
            // Restores both reminder times from the stored minutes of the day, e.g. 555 gives 9:15
            // and an unset value gives 7:00.
            calendarEvent.set(Calendar.HOUR_OF_DAY, getMinutesLocal(getAppSharePrefs().minutesReminderEvent) / 60)
            calendarEvent.set(Calendar.MINUTE, getMinutesLocal(getAppSharePrefs().minutesReminderEvent) % 60)
            calendarChallenge.set(Calendar.HOUR_OF_DAY, getMinutesLocal(getAppSharePrefs().minutesReminderChallenge) / 60)
            calendarChallenge.set(Calendar.MINUTE, getMinutesLocal(getAppSharePrefs().minutesReminderChallenge) % 60)
            // The stored flag may be null, and null counts as disabled. Restored after the times,
            // as the listener is attached first: a checked switch fires it, which pushes the state
            // into isShowNotify and schedules the reminders at the stored times. An unchecked switch
            // does not fire it, so the state is pushed here too and the time rows follow it.
            scNotify.isChecked = getAppSharePrefs().isEnabledNotify == true
            viewModel.isShowNotify.value = scNotify.isChecked
            // The labels are set only after the Calendar fields are restored, so they show the
            // stored times rather than the current clock.
            tvTimeEvent.text =
                DateTimeUtils.convertTimeMemo(Date(calendarEvent.timeInMillis), getAppSharePrefs().formatHourTime)
            tvTimeChallenge.text = DateTimeUtils.convertTimeMemo(
                Date(calendarChallenge.timeInMillis),
                getAppSharePrefs().formatHourTime
            )
        }

    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        viewBinding.run {
            // Each change passes !it to gone for viewBelowNoti, viewBelowEvent and both time rows.
            // It then saves the value as isEnabledNotify, which initialize reads back the next
            // time the screen opens.
            viewModel.isShowNotify.observe(this@NotificationActivity, Observer {
                gone(viewBelowNoti, !it)
                gone(viewBelowEvent, !it)
                gone(llTimeEvent, !it)
                gone(llTimeChallenge, !it)
                getAppSharePrefs().isEnabledNotify = it
            })
        }
    }

}
