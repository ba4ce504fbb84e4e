package com.ralrazo.event.schedule.todo.calendar.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew

/**
 * Alarms do not outlive a reboot or an app update, and exact times move with the clock: sets the
 * reminders again, and the daily summaries when they are on.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                ContextNew.notifyEvent(context)
                val prefs = ReminderReceiver.getAppSharePrefs(context)
                if (prefs.isEnabledNotify == true) {
                    val minutesEvent = getMinutes(prefs.minutesReminderEvent)
                    val minutesChallenge = getMinutes(prefs.minutesReminderChallenge)
                    ContextNew.notifyTotalEvent(context, minutesEvent / 60, minutesEvent % 60)
                    ContextNew.notifyTotalChallenge(context, minutesChallenge / 60, minutesChallenge % 60)
                }
            }
        }
    }

    /** Minutes of the day as NotificationActivity reads them: unset is 07:00. */
    private fun getMinutes(minutes: Int?): Int {
        return if (minutes == null) MINUTES_REMINDER_DEFAULT else minutes
    }

    companion object {
        private const val MINUTES_REMINDER_DEFAULT = 420
    }
}
