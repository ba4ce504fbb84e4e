/*
 * Draws a home-screen widget with today's date, up to four of today's events with their times and
 * colors, a "+N" count of further events, and a month grid that marks days holding events. On each
 * update, updateWidget loads the shared preferences into appSharePrefs, then passes
 * monthlyCalendar and the first day of the current month to MonthlyCalendarWidgetImpl. The
 * updateMonthlyCalendar callback of monthlyCalendar receives the day cells. On a background thread
 * it builds one RemoteViews per placed widget (header, event rows, weekday labels, day cells,
 * click intent) and hands each to AppWidgetManager. Events come from DataBaseHelper through a SQL
 * filter built by getQueryEventSelectedDate. A failed query gives an empty list.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers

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
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.nullToEmpty
import com.ralrazo.event.schedule.todo.extension.ensureBackgroundThread
import com.ralrazo.event.schedule.todo.extension.getLaunchIntent
import com.ralrazo.event.schedule.todo.extension.setText
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.google.gson.Gson

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.joda.time.DateTime

class WTodayEventProvider : AppWidgetProvider() {

    /**
     * Builds one grid cell and appends it to the container id. The today marker shows only on
     * today's cell. The number is hidden for days outside the month. The event dot shows only for
     * in-month days that have events, tinted with the first event's color.
     */
    private fun addDayNumber(context: Context, views: RemoteViews, day: DayMonthly, id: Int) {
        val daysNumbers = RemoteViews(context.packageName, R.layout.day_monthly_today_event_widget_view)
        daysNumbers.setText(R.id.calendarDayText,day.value.toString())

        // One database query runs per cell, for the cell's own day, so dots follow the same
        // overlap rule as the event list.
        val events = getData(context, day)

        if (day.isToday){
            daysNumbers.setViewVisibility(R.id.ivCurrentDay, View.VISIBLE)
        }else{
            daysNumbers.setViewVisibility(R.id.ivCurrentDay, View.GONE)
        }

        if (day.isThisMonth){
            daysNumbers.setViewVisibility(R.id.calendarDayText, View.VISIBLE)
        }else{
            daysNumbers.setViewVisibility(R.id.calendarDayText, View.GONE)
        }


        if (events.isNotEmpty() && day.isThisMonth){
            daysNumbers.setViewVisibility(R.id.ivEventDay, View.VISIBLE)
            // This local holds a color int and shadows the context parameter for the rest of this
            // block.
            val context = Color.parseColor(events.first().rawColor)

            // The tint is applied only on API 31 and above. On older devices the dot keeps the
            // color from its layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                daysNumbers.setColorStateList(R.id.ivEventDay, "setBackgroundTintList", ColorStateList.valueOf(context))
            }
        }else{
            daysNumbers.setViewVisibility(R.id.ivEventDay, View.GONE)
        }
        // Cells are appended, not replaced. updateDays clears the container first, so repeated
        // updates do not stack cells.
        views.addView(id, daysNumbers)
    }


    /**
     * Returns the events of one day, ordered by start. Any exception from opening or querying the
     * database yields an empty list, so the cell simply shows no dot.
     */
    private fun getData(context: Context, day: DayMonthly): ArrayList<CalendarData> {
        var events = ArrayList<CalendarData>()
        try {
            val db = DataBaseHelper(context)
            events = db.getCalendarData(
                TypeCalendarData.event,
                sql = getQueryEventSelectedDate(day.code)
            )

        } catch (_: Exception) {

        }
        return events
    }

    /**
     * Turns a day code into a WHERE suffix matching every event that overlaps that day: it must
     * start before the next midnight and end on or after the day's start. LocalDate prints as ISO
     * yyyy-MM-dd, so the comparison is against stored values as text. For day D, an event from
     * 22:00 on D-1 to 01:00 on D matches, while one ending on D-1 does not.
     */
    private fun getQueryEventSelectedDate(code: String): String {
        val dateTime = Formatter.getDateTimeFromCode(code)
        val date = LocalDate.of(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth)
        return " AND startDate < '${
            date.plusDays(1)
        }' AND endDate >= '$date' ORDER BY startDate ASC"
    }

    /**
     * Builds the time text for an event shown today. Multi-day events are clipped to today: the
     * start day shows "start - 23:59", a middle day shows "00:00 - 23:59", and the last day shows
     * "00:00 - end". For example, an event from 22:00 today to 02:00 tomorrow shows "22:00 -
     * 23:59" today and "00:00 - 02:00" tomorrow. Events within one day show "start - end".
     */
    private fun getTimeEvent(startDate: Date?, endDate: Date?): String {
        val statDay = DateTimeUtils.convertDateToLocalDate(startDate)
        val endDay = DateTimeUtils.convertDateToLocalDate(endDate)
        return if (statDay?.isBefore(endDay).isTrue()) {
            // LocalDate.now() is used here, not the event's own listing day, which matches only
            // because rows are filled from today's events.
            if (LocalDate.now() == statDay) {
                DateTimeUtils.convertTimeMemo(startDate, "HH:mm") + " - 23:59"
            } else {
                if (LocalDate.now().isBefore(endDay).isTrue()) {
                    "00:00 - 23:59"
                } else {
                    "00:00 - " + DateTimeUtils.convertTimeMemo(endDate, "HH:mm")
                }
            }
        } else {
            DateTimeUtils.convertTimeMemo(startDate, "HH:mm") + " - " + DateTimeUtils.convertTimeMemo(endDate, "HH:mm")
        }
    }

    /**
     * Callback that receives the month's day cells. It redraws every instance of this widget from
     * them.
     */
    private val monthlyCalendar = object : MonthlyCalendar {

        override fun updateMonthlyCalendar(
            context: Context,
            monthName: String,
            days: ArrayList<DayMonthly>,
            selectNewTargetView: Boolean,
            updateMonthlyCalendar: DateTime,
        ) {
            // The saved language is applied before any string resource is read, so the month name,
            // weekday labels and "all day" text follow it.
            LanguageUtils.changeLanguage(appSharePrefs.getString(SharedPrefKeys.CURRENT_CODE_LANG, "en"), context)
            val code =
                Gson().fromJson(
                    appSharePrefs.getString(SharedPrefKeys.TODAY_EVENT_COLOR_WIDGET, ""),
                    ColorWidget::class.java
                )
            // Until a widget color is stored, the widget is drawn in white.
            val colorWidget = code?.startColor ?: "#ffffff"
            if (!colorWidget.isNullOrEmpty()) {
                // Without a widget manager there is nothing to draw to, so the update is dropped.
                val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
                // The database reads and view building run off the calling thread.
                ensureBackgroundThread {
                    val thisWidget = getComponentName(context)
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
                    // All instances of this widget receive identical content, built again for each
                    // id.
                    for (appWidgetId in appWidgetIds) {
                        val views =
                            RemoteViews(context.packageName, R.layout.widget_today_event)
                        views.setText(
                            R.id.tvThisMonth,
                            FuncSharedPref.getTitleMonthFullText(
                                Calendar.getInstance().get(Calendar.MONTH),
                                context
                            )
                        )

                        views.setText(
                            R.id.tvDayOfWeekLabel,
                            FuncSharedPref.convertDayOfWeekToString(LocalDate.now().dayOfWeek, context)
                        )
                        // The header date comes from the device clock, not from the month passed
                        // to this callback.
                        views.setText(R.id.tvDate, LocalDate.now().dayOfMonth.toString())

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // The header tint takes the stored start color, and only on API 31 and
                            // above.
                            views.setColorStateList(R.id.layoutHeaderToday, "setBackgroundTintList", ColorStateList.valueOf(Color.parseColor(colorWidget)))
                        }
                        val events = getEventToday(context)
                        // The count must match the four rows filled below: those rows show events
                        // 0 to 3, and the count covers the rest.
                        handleViewCount(views, events)
                        handleRowEvent1(views, events, context)
                        handleRowEvent2(views, events, context)
                        handleRowEvent3(views, events, context)
                        handleRowEvent4(views, events, context)
                        updateDayLabels(context, views)
                        updateDays(context, views, days)
                        setupAppOpenIntent(context, views)
                        // RemoteViews is sent as a whole, so every setter above must run before
                        // this push.
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    }
                }
            }
        }
    }

    /**
     * Set only in updateWidget. updateMonthlyCalendar and updateDayLabels read it, so calling them
     * before an update throws UninitializedPropertyAccessException.
     */
    private lateinit var appSharePrefs: SharedPreferences
    private fun updateWidget(context: Context) {
        appSharePrefs = context.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        // The month shown is always the current one, taken from targetDate at call time.
        MonthlyCalendarWidgetImpl(monthlyCalendar, context,appSharePrefs).getMonth(targetDate)
    }


    /**
     * Identifies this provider, so getAppWidgetIds returns only instances of this widget.
     */
    fun getComponentName(context: Context): ComponentName {
        return ComponentName(context, WTodayEventProvider::class.java)
    }

    /**
     * Defers to AppWidgetProvider, which dispatches update broadcasts to onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }
    /**
     * Handles the update of the widget.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The given appWidgetIds are not used. The callback looks up and refreshes every instance
        // itself.
        updateWidget(context)
    }

    /**
     * Today's ISO date with its dashes removed forms the day code passed to
     * getQueryEventSelectedDate. As in getData, a failure yields an empty list.
     */
    fun getEventToday(context: Context): ArrayList<CalendarData> {
        var events = ArrayList<CalendarData>()
        try {
            val db = DataBaseHelper(context)
            events = db.getCalendarData(
                TypeCalendarData.event,
                sql = getQueryEventSelectedDate(LocalDate.now().toString().replace("-",""))
            )

        } catch (_: Exception) {

        }
        return events
    }


    /**
     * The first row also switches between the event list and the empty-state text, so this row
     * alone decides whether "no data" shows.
     */
    fun handleRowEvent1(
        views: RemoteViews,
        events: ArrayList<CalendarData>,
        context: Context,
    ) {
        if (events.size > 0) {
            val event = events.first()
            views.setViewVisibility(R.id.layoutData, View.VISIBLE)
            views.setViewVisibility(R.id.tvEmptyData, View.GONE)
            views.setText(R.id.tvEvent1, event.title.nullToEmpty())
            // All-day events show the localized all-day label instead of computed times.
            if (event.isAllDay.isTrue()) {
                views.setText(R.id.tvTimeEvent1, context.getString(R.string.all_day))
            } else {
                views.setText(
                    R.id.tvTimeEvent1,
                    getTimeEvent(event.startDate, event.endDate)
                )
            }
            val effectiveWidgetTintStart = Color.parseColor(event.rawColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setColorStateList(R.id.ivDot1, "setBackgroundTintList", ColorStateList.valueOf(effectiveWidgetTintStart))
            }
        } else {
            views.setViewVisibility(R.id.layoutData, View.GONE)
            views.setViewVisibility(R.id.tvEmptyData, View.VISIBLE)
        }
    }

    /**
     * The second row shows events[1], or hides both the row and its time when fewer than two
     * events exist.
     */
    fun handleRowEvent2(
        views: RemoteViews,
        events: ArrayList<CalendarData>,
        context: Context,
    ) {
        if (events.size > 1) {
            val event = events[1]
            views.setViewVisibility(R.id.llEvent2, View.VISIBLE)
            views.setViewVisibility(R.id.tvTimeEvent2, View.VISIBLE)
            views.setText(R.id.tvEvent2, event.title.nullToEmpty())
            if (event.isAllDay.isTrue()) {
                views.setText(R.id.tvTimeEvent2, context.getString(R.string.all_day))
            } else {
                views.setText(
                    R.id.tvTimeEvent2,
                    getTimeEvent(event.startDate, event.endDate)
                )
            }
            val effectiveWidgetTintStart = Color.parseColor(event.rawColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setColorStateList(R.id.ivDot2, "setBackgroundTintList", ColorStateList.valueOf(effectiveWidgetTintStart))
            }
        } else {
            views.setViewVisibility(R.id.llEvent2, View.GONE)
            views.setViewVisibility(R.id.tvTimeEvent2, View.GONE)
        }
    }

    /**
     * The third row shows events[2] when at least three events exist, otherwise its row and time
     * are hidden.
     */
    fun handleRowEvent3(
        views: RemoteViews,
        events: ArrayList<CalendarData>,
        context: Context,
    ) {
        if (events.size > 2) {
            val event = events[2]
            views.setViewVisibility(R.id.llEvent3, View.VISIBLE)
            views.setViewVisibility(R.id.tvTimeEvent3, View.VISIBLE)
            views.setText(R.id.tvEvent3, event.title.nullToEmpty())
            if (event.isAllDay.isTrue()) {
                views.setText(R.id.tvTimeEvent3, context.getString(R.string.all_day))
            } else {
                views.setText(
                    R.id.tvTimeEvent3,
                    getTimeEvent(event.startDate, event.endDate)
                )
            }

            val effectiveWidgetTintStart = Color.parseColor(event.rawColor)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setColorStateList(R.id.ivDot3, "setBackgroundTintList", ColorStateList.valueOf(effectiveWidgetTintStart))
            }
        } else {
            views.setViewVisibility(R.id.llEvent3, View.GONE)
            views.setViewVisibility(R.id.tvTimeEvent3, View.GONE)
        }
    }

    /**
     * The fourth row shows events[3] when at least four events exist, otherwise its row and time
     * are hidden.
     */
    fun handleRowEvent4(
        views: RemoteViews,
        events: ArrayList<CalendarData>,
        context: Context,
    ) {
        if (events.size > 3) {
            val event = events[3]
            views.setViewVisibility(R.id.llEvent4, View.VISIBLE)
            views.setViewVisibility(R.id.tvTimeEvent4, View.VISIBLE)
            views.setText(R.id.tvEvent4, event.title.nullToEmpty())
            if (event.isAllDay.isTrue()) {
                views.setText(R.id.tvTimeEvent4, context.getString(R.string.all_day))
            } else {
                views.setText(
                    R.id.tvTimeEvent4,
                    getTimeEvent(event.startDate, event.endDate)
                )
            }

            val effectiveWidgetTintStart = Color.parseColor(event.rawColor)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setColorStateList(R.id.ivDot4, "setBackgroundTintList", ColorStateList.valueOf(effectiveWidgetTintStart))
            }
        } else {
            views.setViewVisibility(R.id.llEvent4, View.GONE)
            views.setViewVisibility(R.id.tvTimeEvent4, View.GONE)
        }
    }

    /**
     * Counts the events beyond the four rows. With 6 events the text is "+2" and visible.
     */
    fun handleViewCount(
        views: RemoteViews,
        events: ArrayList<CalendarData>,
    ) {
        views.setViewVisibility(
            R.id.tvCount,
            if (events.size > 4) View.VISIBLE else View.GONE
        )
        // The text is set even when hidden. With 3 events it becomes "+-1" but stays GONE.
        views.setText(R.id.tvCount, "+" + (events.size - 4))
    }

    fun setupAppOpenIntent(context: Context, views: RemoteViews) {
        // Tapping opens the app's launch intent, or the home activity when no launch intent is
        // found.
        val intent: Intent = context.getLaunchIntent() ?: Intent(context, CalenderHomeActivity::class.java)
        // Each kind of widget has its own request code, so the widgets do not share one
        // PendingIntent and its extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // The request code is the holder view's id. FLAG_UPDATE_CURRENT replaces the extras of
            // an earlier PendingIntent with the same code.
            PendingIntent.getActivity(context,R.id.widgetTodayEventHolder,intent,PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(context,R.id.widgetTodayEventHolder,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        views.setOnClickPendingIntent(R.id.widgetTodayEventHolder, pendingIntent)
    }



    /**
     * Labels the seven header columns starting from the stored first weekday, or Monday when none
     * is stored. DayOfWeek.plus wraps, so with Sunday first the labels run Sunday, Monday, and so
     * on through Saturday.
     */
    fun updateDayLabels(context: Context, views: RemoteViews) {
        val startDay = Gson().fromJson(appSharePrefs.getString(SharedPrefKeys.START_WEEK, ""), DayOfWeek::class.java) ?: DayOfWeek.MONDAY
        val list = arrayListOf<Int>()
        list.add(R.id.tvDay1)
        list.add(R.id.tvDay2)
        list.add(R.id.tvDay3)
        list.add(R.id.tvDay4)
        list.add(R.id.tvDay5)
        list.add(R.id.tvDay6)
        list.add(R.id.tvDay7)
        list.forEachIndexed{ index, i ->
            views.setText(i,  FuncSharedPref.getTitleDayWidget(startDay.plus(index.toLong()),context))
        }
    }

    /**
     * Fills the grid by position. Cell i goes into the container named "day_i", found by name at
     * runtime, so the layout must define a container for every index the day list can reach. An
     * empty list leaves the grid untouched.
     */
    fun updateDays(context: Context, views: RemoteViews, days: List<DayMonthly>) {
        val resources = context.resources
        val daysInMonth = days.size
        val prefix = context.packageName
        if (daysInMonth <= 0) {
            return
        }
        for (index in 0 until daysInMonth) {
            val id = resources.getIdentifier("day_$index", "id", prefix)
            // Clears earlier cells before adding the new one. Otherwise each update would append
            // another cell to the same container.
            views.removeAllViews(id)
            addDayNumber(context, views, days[index], id)
        }
    }

    companion object {
        /**
         * The first day of the current month, read on each update.
         */
        private val targetDate get() = DateTime.now().withDayOfMonth(1)
    }
}
