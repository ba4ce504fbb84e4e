package com.ralrazo.event.schedule.todo.calendar.extension

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ralrazo.event.schedule.todo.calendar.helpers.WListCountProvider
import com.ralrazo.event.schedule.todo.calendar.helpers.WMonthProvider
import com.ralrazo.event.schedule.todo.calendar.helpers.WNearlyCountdownProvider
import com.ralrazo.event.schedule.todo.calendar.helpers.WTodayEventProvider
import com.ralrazo.event.schedule.todo.calendar.helpers.WTodoTodayProvider
import com.ralrazo.event.schedule.todo.calendar.helpers.WidgetDate1Provider
import com.ralrazo.event.schedule.todo.calendar.helpers.WidgetDate2Provider
import com.ralrazo.event.schedule.todo.calendar.receivers.ReminderReceiver
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeatObj
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import java.util.Calendar

/**
 * Reminder alarms, the two daily summaries and the refresh of the home-screen widgets. An object,
 * so Kotlin calls ContextNew.notifyEvent(context) and Java ContextNew.getListRuleBits(bits); the
 * Context extensions in Context.kt forward here.
 */
object ContextNew {
    /** Request codes of the daily summaries of events and of challenges. */
    const val REQUEST_CODE_TOTAL_EVENT = -99
    const val REQUEST_CODE_TOTAL_CHALLENGE = -98

    /**
     * The system limits the alarms of one app, so only the soonest reminders are set; the receiver
     * sets up the following ones each time a reminder fires.
     */
    private const val MAX_REMINDER_ALARMS = 100

    /** Remembers the request codes set by the last notifyEvent, so the next call can cancel them. */
    private const val REMINDER_ALARMS_PREFS = "reminder_alarms"
    private const val KEY_REQUEST_CODES = "request_codes"

    private val WIDGET_PROVIDERS = arrayOf(
        WMonthProvider::class.java,
        WTodayEventProvider::class.java,
        WTodoTodayProvider::class.java,
        WidgetDate1Provider::class.java,
        WidgetDate2Provider::class.java,
        WNearlyCountdownProvider::class.java,
        WListCountProvider::class.java
    )

    /** One reminder to ring: when, for which item, under which request code. */
    private class ReminderAlarm(val requestCode: Int, val time: Long, val calendarDataId: String)

    /**
     * Cancels the reminder alarms set before and sets one for each coming reminder of the stored
     * events and todos: the calendarreminder rows of items with isReminder on, the timeNotify of an
     * item with a reminder but no rows, and the start of an item with its alarm on but no reminder.
     */
    @JvmStatic
    fun notifyEvent(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val store = context.getSharedPreferences(REMINDER_ALARMS_PREFS, Context.MODE_PRIVATE)
        store.getStringSet(KEY_REQUEST_CODES, null)?.forEach { code ->
            val requestCode = code.toIntOrNull() ?: return@forEach
            PendingIntent.getBroadcast(
                context, requestCode, ReminderReceiver.reminderIntent(context),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )?.let {
                alarmManager.cancel(it)
                it.cancel()
            }
        }

        val alarms = getComingReminders(context).take(MAX_REMINDER_ALARMS)
        alarms.forEach { alarm ->
            val intent = ReminderReceiver.reminderIntent(context)
                .putExtra(ReminderReceiver.CALENDAR_DATA_ID, alarm.calendarDataId)
                .putExtra(ReminderReceiver.EXTRA_REQUEST_CODE, alarm.requestCode)
            val pendingIntent = PendingIntent.getBroadcast(
                context, alarm.requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Without the exact-alarm grant (Android 12+) the reminder still rings, a little later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.time, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.time, pendingIntent)
            }
        }
        store.edit().putStringSet(KEY_REQUEST_CODES, alarms.map { it.requestCode.toString() }.toSet()).apply()
    }

    /**
     * The items that can ring: those with a reminder or an alarm, not yet completed. The query
     * helpers take no arguments, so ids are matched here rather than in SQL.
     */
    @JvmStatic
    fun getRingingItems(context: Context): List<CalendarData> {
        return DataBaseHelper(context)
            .getCalendarData(null, false, " WHERE isReminder = 1 OR isAlarm = 1", false)
            .filter { it.id != null && it.status != TypeStatus.completed }
    }

    private fun getComingReminders(context: Context): List<ReminderAlarm> {
        val now = System.currentTimeMillis()
        val items = getRingingItems(context).associateBy { it.id!! }
        val result = ArrayList<ReminderAlarm>()
        val withReminderRows = HashSet<String>()
        DataBaseHelper(context).getRemindersBySql("").forEach { reminder ->
            val data = items[reminder.calendarDataId] ?: return@forEach
            if (data.isReminder != true) return@forEach
            withReminderRows.add(data.id!!)
            val time = reminder.timeNotify?.time ?: return@forEach
            if (time > now) {
                result.add(ReminderAlarm(requestCodeOf("reminder_${reminder.id}_$time"), time, data.id!!))
            }
        }
        items.values.forEach { data ->
            if (data.id in withReminderRows) return@forEach
            val date = if (data.isReminder == true) data.timeNotify else if (data.isAlarm) data.startDate else null
            val time = date?.time ?: return@forEach
            if (time > now) {
                result.add(ReminderAlarm(requestCodeOf("item_${data.id}"), time, data.id!!))
            }
        }
        return result.sortedBy { it.time }.distinctBy { it.requestCode }
    }

    /** Never negative, so it cannot meet the daily summaries' -99 / -98. */
    private fun requestCodeOf(key: String): Int = key.hashCode() and 0x7fffffff

    /** The daily summary of today's events, every day at hour:minute. */
    @JvmStatic
    fun notifyTotalEvent(context: Context, hour: Int, minute: Int) {
        setDailySummary(context, REQUEST_CODE_TOTAL_EVENT, hour, minute)
    }

    /** The daily summary of today's challenges, every day at hour:minute. */
    @JvmStatic
    fun notifyTotalChallenge(context: Context, hour: Int, minute: Int) {
        setDailySummary(context, REQUEST_CODE_TOTAL_CHALLENGE, hour, minute)
    }

    private fun setDailySummary(context: Context, requestCode: Int, hour: Int, minute: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // A time already past today starts tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = ReminderReceiver.dailySummaryIntent(context)
            .putExtra(ReminderReceiver.EXTRA_REQUEST_CODE, requestCode)
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Setting the same PendingIntent again replaces the former time.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    /** Cancels the daily summary set under requestCode (-99 events, -98 challenges). */
    @JvmStatic
    fun cancelPendingIntent(context: Context, requestCode: Int) {
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, ReminderReceiver.dailySummaryIntent(context),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    /** Redraws every placed home-screen widget of the app. */
    @JvmStatic
    fun updateWidgets(context: Context) {
        WIDGET_PROVIDERS.forEach { updateWidget(context, it) }
    }

    /** Redraws the placed widgets of today's todos. */
    @JvmStatic
    fun updateTodoTodayWidget(context: Context) {
        updateWidget(context, WTodoTodayProvider::class.java)
    }

    /**
     * AppWidgetProvider.onReceive only updates when the broadcast carries the widget ids, so they
     * are put in; with no widget placed nothing is sent.
     */
    private fun updateWidget(context: Context, provider: Class<out AppWidgetProvider>) {
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        val ids: IntArray? = appWidgetManager.getAppWidgetIds(ComponentName(context, provider))
        if (ids == null || ids.isEmpty()) return
        val intent = Intent(context, provider)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }

    /**
     * The single weekday bits set in a weekly rule (Monday 1, Tuesday 2 ... Sunday 64), Monday
     * first. -1, the rule without chosen days, has them all.
     */
    @JvmStatic
    fun getListRuleBits(ruleBits: Int): List<Int> {
        return (0 until 7).map { 1 shl it }.filter { ruleBits and it != 0 }
    }

    /** The short names of the weekdays in a weekly rule, e.g. "Mon, Wed". */
    @JvmStatic
    fun getSelectedDaysString(context: Context, ruleBits: Int): String {
        return getListRuleBits(ruleBits).joinToString(", ") {
            FuncSharedPref.getDayOfWeekDetailTodo(ChooseTypeRepeatObj.getWeekdayByBit(it), context)
        }
    }
}
