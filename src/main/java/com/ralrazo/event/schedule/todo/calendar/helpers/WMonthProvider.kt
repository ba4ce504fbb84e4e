/*
 * Month-grid home-screen widget with a header naming the current month, seven weekday labels and
 * one cell per day. The labels start from the saved first day of the week, and each cell carries a
 * today marker and a dot for days that have events. onUpdate calls updateWidget, which loads
 * shared preferences into appSharePrefs and asks MonthlyCalendarWidgetImpl for the month starting
 * at targetDate, passing the monthlyCalendar callback. That callback applies the saved language
 * and color and, inside ensureBackgroundThread, builds one RemoteViews per placed widget through
 * updateDayLabels, updateDays and setupAppOpenIntent. Because appSharePrefs is lateinit, the label
 * and callback code may run only after updateWidget has assigned it.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.calendar.interfaces.MonthlyCalendar
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.ColorWidget
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.extension.ensureBackgroundThread
import com.ralrazo.event.schedule.todo.extension.getLaunchIntent
import com.ralrazo.event.schedule.todo.extension.setText
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.google.gson.Gson

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar

import org.joda.time.DateTime

class WMonthProvider : AppWidgetProvider() {
    companion object {
        /**
         * The first day of the current month, read on each update.
         */
        private val targetDate get() = DateTime.now().withDayOfMonth(1)
    }

    /**
     * Assigned in updateWidget and read by updateDayLabels and the monthlyCalendar callback, which
     * would throw UninitializedPropertyAccessException if they were reached first.
     */
    private lateinit var appSharePrefs: SharedPreferences


    fun getComponentName(context: Context): ComponentName {
        return ComponentName(context, WMonthProvider::class.java)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidget(context)
    }

    /**
     * Handles taps like the countdown list widget, with the same API 31 flag split but no extra.
     * R.id.widgetMonth serves as both the request code and the click target.
     */
    fun setupAppOpenIntent(context: Context, views: RemoteViews) {
        var launchIntent = context.getLaunchIntent()
        if (launchIntent == null) {
            launchIntent = Intent(context, CalenderHomeActivity::class.java)
        }
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                context, R.id.widgetMonth, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            ) else PendingIntent.getActivity(
                context,
                R.id.widgetMonth,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        views.setOnClickPendingIntent(R.id.widgetMonth, pendingIntent)
    }

    @SuppressLint("NewApi")
    fun updateDayLabels(context: Context, views: RemoteViews) {
        // The first weekday is stored as Gson JSON of a DayOfWeek. A missing or empty value parses
        // to null and falls back to MONDAY.
        var startWeek = Gson().fromJson(
            appSharePrefs.getString(SharedPrefKeys.START_WEEK, ""),
            DayOfWeek::class.java
        )
        if (startWeek == null) {
            startWeek = DayOfWeek.MONDAY
        }
        val dayLetters = ArrayList<Int>()
        dayLetters.add(R.id.tvDay1)
        dayLetters.add(R.id.tvDay2)
        dayLetters.add(R.id.tvDay3)
        dayLetters.add(R.id.tvDay4)
        dayLetters.add(R.id.tvDay5)
        dayLetters.add(R.id.tvDay6)
        dayLetters.add(R.id.tvDay7)
        // DayOfWeek.plus wraps around the week. With SUNDAY saved, the labels for i = 0 to 6 run
        // SUNDAY, MONDAY and so on through SATURDAY.
        for ((i, day) in dayLetters.withIndex().toList()) {
            views.setText(day, FuncSharedPref.getTitleDay(startWeek.plus(i.toLong()),context))
        }
    }

    /**
     * Entry i of monthDays goes into the container whose resource name is day_i, found by name
     * with getIdentifier, so the layout needs day_0 up to day_(size-1). Each container is emptied
     * first, so repeated updates do not stack cells. An empty list leaves the grid untouched.
     */
    fun updateDays(
        context: Context,
        views: RemoteViews,
        monthDays: List<DayMonthly>
    ) {
        val resources = context.resources
        val dayCount = monthDays.size
        val packageName = context.packageName
        if (dayCount <= 0) {
            return
        }
        for (i in 0 until dayCount) {
            val id = "day_$i"
            val layoutId = resources.getIdentifier(id, "id", packageName)
            views.removeAllViews(layoutId)
            addDayNumber(context, views, monthDays[i], layoutId)
        }
    }

    /**
     * Builds one cell from day_monthly_widget_view. Days outside the displayed month keep their
     * cell but lose the number and the event dot, and today's cell shows ivCurrentDay. Each cell
     * runs its own database query, so a grid costs one query per day.
     */
    private fun addDayNumber(
        context: Context,
        views: RemoteViews,
        day: DayMonthly,
        layoutId: Int
    ) {
        val layout = RemoteViews(context.packageName, R.layout.day_monthly_widget_view)
        layout.setText(R.id.calendarDayText, day.value.toString())
        val listEvent = getData(context, day)

        if (day.isToday) {
            layout.setViewVisibility(R.id.ivCurrentDay, View.VISIBLE)

        } else {
            layout.setViewVisibility(R.id.ivCurrentDay, View.GONE)

        }
        if (day.isThisMonth) {
            layout.setViewVisibility(R.id.calendarDayText, View.VISIBLE)

        } else {
            layout.setViewVisibility(R.id.calendarDayText, View.GONE)
        }
        if (listEvent.isEmpty() || !day.isThisMonth) {
            layout.setViewVisibility(R.id.dotEvent, View.GONE)
        } else {
            layout.setViewVisibility(R.id.dotEvent, View.VISIBLE)
        }
        views.addView(layoutId, layout)
    }

    /**
     * A failing query counts as no events, which hides that day's dot.
     */
    private fun getData(context: Context, day: DayMonthly): ArrayList<CalendarData> {
        return try {
            DataBaseHelper(context).getCalendarData(
                TypeCalendarData.event,
                sql = getQueryEventSelectedDate(day.code)
            )
        } catch (e: Exception) {
            ArrayList()
        }
    }


    /**
     * Selects events that overlap the given day: they start before the next day and end on or
     * after it. For a day D the fragment checks startDate < D+1 and endDate >= D as yyyy-MM-dd
     * text, so an event running from two days before D until D is included.
     */
    private fun getQueryEventSelectedDate(code: String): String {
        val date = Formatter.getDateTimeFromCode(code)
        val dateTime = LocalDate.of(date.year, date.monthOfYear, date.dayOfMonth)
        return " AND startDate < '${dateTime.plusDays(1)}' AND endDate >= '$dateTime' ORDER BY endDate ASC"
    }

    /**
     * The callback is handed to MonthlyCalendarWidgetImpl in updateWidget, and the days list it
     * receives is what updateDays draws. The header takes Calendar's current month index (0 to 11)
     * rather than the targetDate argument.
     */
    private val monthlyCalendar = object : MonthlyCalendar {
        override fun updateMonthlyCalendar(
            context: Context,
            currMonthName: String,
            days: ArrayList<DayMonthly>,
            refreshScrollPosition: Boolean,
            targetDate: DateTime
        ) {
            LanguageUtils.changeLanguage(
                appSharePrefs.getString(
                    SharedPrefKeys.CURRENT_CODE_LANG,
                    "en"
                )!!, context
            )

            // The month widget reads COLOR_WIDGET, a key separate from the countdown list's color.
            // With nothing saved, Gson gives null and white is used; an empty startColor skips the
            // update.
            val colorCountDownWidget = Gson().fromJson(
                appSharePrefs.getString(SharedPrefKeys.COLOR_WIDGET, ""),
                ColorWidget::class.java
            ) ?: ColorWidget("#ffffff")

            colorCountDownWidget?.let { color ->
                val startColor = color.startColor
                if (startColor.isNullOrEmpty()) return@let
                val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
                val days = days
                // The id lookup and the building of every widget's views run inside
                // ensureBackgroundThread, with days captured for that block.
                ensureBackgroundThread {
                    val widgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context))
                    widgetIds.forEach { widgetId ->
                        val views = RemoteViews(context.packageName, R.layout.widget_month)

                        views.setText(
                            R.id.tvTitleMonth, FuncSharedPref.getTitleMonthFullText(
                                Calendar.getInstance().get(Calendar.MONTH), context
                            )
                        )

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            views.setColorStateList(
                                R.id.widgetMonth, "setBackgroundTintList", ColorStateList.valueOf(Color.parseColor(startColor))
                            )
                        }

                        updateDayLabels(context, views)
                        updateDays(context, views, days)
                        setupAppOpenIntent(context, views)

                        // Replaces the whole view set for this id. Unlike the list widget, no
                        // notifyAppWidgetViewDataChanged follows.
                        appWidgetManager.updateAppWidget(widgetId, views)
                    }
                }

            }
        }
    }


    /**
     * Must run before anything reads appSharePrefs. It assigns the field, then starts the month
     * build from the first day of the current month.
     */
    private fun updateWidget(context: Context) {
        appSharePrefs = context.getSharedPreferences(
            SharedPrefKeys.SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )

        MonthlyCalendarWidgetImpl(monthlyCalendar, context, appSharePrefs).getMonth(targetDate)
    }

}
