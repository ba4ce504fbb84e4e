package com.ralrazo.event.schedule.todo.calendar.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper
import com.ralrazo.event.schedule.todo.extension.getLaunchIntent
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.setting.AlarmActivity
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.google.gson.Gson
import java.time.LocalDate

/**
 * Receives the alarms ContextNew sets: a reminder of an event or todo (ACTION_REMINDER, with
 * CALENDAR_DATA_ID) posts a notification and, for an item with its alarm on, opens AlarmActivity;
 * a daily summary (ACTION_DAILY_SUMMARY, request code -99 events / -98 challenges) posts today's
 * count.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_REMINDER -> onReminder(context, intent)
            ACTION_DAILY_SUMMARY -> onDailySummary(context, intent)
        }
    }

    private fun onReminder(context: Context, intent: Intent) {
        val id = intent.getStringExtra(CALENDAR_DATA_ID)
        // The item is read again, so an edit made after scheduling shows, and a deleted or
        // completed one stays silent.
        val data = ContextNew.getRingingItems(context).firstOrNull { it.id == id }
        if (data != null) {
            val prefs = getAppSharePrefs(context)
            LanguageUtils.changeLanguage(prefs.currentCodeLang, context)
            val notificationId = intent.getIntExtra(EXTRA_REQUEST_CODE, data.id.hashCode())
            val title = if (data.title.isNullOrEmpty()) context.getString(R.string.reminder) else data.title!!
            showNotification(context, notificationId, title, getTimeText(context, data, prefs), openAppIntent(context, data))
            if (data.isAlarm) {
                context.startActivity(
                    Intent(context, AlarmActivity::class.java)
                        .putExtra(CALENDAR_DATA_ID, data.id)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        // Only a batch of reminders is set at a time; the next ones are set now this one passed.
        ContextNew.notifyEvent(context)
    }

    private fun getTimeText(context: Context, data: CalendarData, prefs: AppSharePrefs): String {
        if (data.isAllDay == true) return context.getString(R.string.all_day)
        val pattern = prefs.formatHourTime.takeUnless { it.isNullOrEmpty() } ?: DateTimeUtils.HH_MM
        return DateTimeUtils.convertTimeMemo(data.startDate, pattern)
    }

    /** Today's events and todos open their tab; the splash passes the extras on to the home screen. */
    private fun openAppIntent(context: Context, data: CalendarData): Intent {
        val intent = context.getLaunchIntent() ?: Intent(context, CalenderHomeActivity::class.java)
        if (data.type == TypeCalendarData.todo.name) {
            intent.putExtra(IntentConstant.IS_TO_TODO, true)
        } else {
            intent.putExtra(IntentConstant.IS_TO_EVENT_ACTIVITY, true)
        }
        return intent
    }

    private fun onDailySummary(context: Context, intent: Intent) {
        val prefs = getAppSharePrefs(context)
        // Only while switched on: unset (a fresh install) or turned off after the alarm was set posts nothing.
        if (prefs.isEnabledNotify != true) return
        LanguageUtils.changeLanguage(prefs.currentCodeLang, context)
        val requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, ContextNew.REQUEST_CODE_TOTAL_EVENT)
        val db = DataBaseHelper(context)
        val today = LocalDate.now()
        val titles = if (requestCode == ContextNew.REQUEST_CODE_TOTAL_CHALLENGE) {
            db.getChallengeInSelectDate(today).map { it.title.orEmpty() }
        } else {
            // Events touching today, as the day widgets count them.
            db.getCalendarData(TypeCalendarData.event, false, " ORDER BY startDate ASC", false).filter {
                val startDate = it.startDate ?: return@filter false
                val start = DateTimeUtils.convertDateToLocalDate(startDate) ?: return@filter false
                val end = DateTimeUtils.convertDateToLocalDate(it.endDate ?: startDate) ?: start
                !start.isAfter(today) && !end.isBefore(today)
            }.map { it.title.orEmpty() }
        }
        val label = context.getString(
            if (requestCode == ContextNew.REQUEST_CODE_TOTAL_CHALLENGE) R.string.total_challenge_day else R.string.total_event_day
        )
        val openIntent = context.getLaunchIntent() ?: Intent(context, CalenderHomeActivity::class.java)
        showNotification(context, requestCode, "$label: ${titles.size}", titles.joinToString(", "), openIntent)
    }

    private fun showNotification(context: Context, id: Int, title: String, text: String, openIntent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // The channel is SplashActivity's; it is made here the same way when the app was not opened yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "default_notification_channel_name", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val contentIntent = PendingIntent.getActivity(
            context, id, openIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_noti)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(id, notification)
    }

    companion object {
        const val ACTION_REMINDER = "com.ralrazo.event.schedule.todo.action.REMINDER"
        const val ACTION_DAILY_SUMMARY = "com.ralrazo.event.schedule.todo.action.DAILY_SUMMARY"
        const val CALENDAR_DATA_ID = "CALENDAR_DATA_ID"
        const val EXTRA_REQUEST_CODE = "REQUEST_CODE"
        const val CHANNEL_ID = "default_notification_channel_id"

        /** The intent of every reminder alarm; the request code tells them apart. */
        @JvmStatic
        fun reminderIntent(context: Context): Intent =
            Intent(context, ReminderReceiver::class.java).setAction(ACTION_REMINDER)

        /** The intent of both daily summaries; the request code tells them apart. */
        @JvmStatic
        fun dailySummaryIntent(context: Context): Intent =
            Intent(context, ReminderReceiver::class.java).setAction(ACTION_DAILY_SUMMARY)

        /** Receivers are not injected: the prefs are opened as LocalModule opens them. */
        @JvmStatic
        fun getAppSharePrefs(context: Context): AppSharePrefs = AppSharePrefs(
            SharedPrefsWrapper(
                context.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE), Gson()
            )
        )
    }
}
