/*
 * Draws a home-screen widget with today's date and up to three events that overlap today, plus a
 * count of any further events. The work happens in updateWidget. It reads the language, widget
 * colour and time-format settings from shared preferences. It then fetches today's events, ordered
 * by start, and fills one RemoteViews for each placed widget. Event rows are shown or hidden
 * according to the list size, and on Android 12 and later the background and event colour bars are
 * tinted. Every widget also gets a click intent that opens the app with the event-screen flag set.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.widget.RemoteViews

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.ColorWidget
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.extension.getLaunchIntent
import com.ralrazo.event.schedule.todo.extension.setText
import com.ralrazo.event.schedule.todo.extension.StringExt
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.google.gson.Gson

import java.time.LocalDate

/**
 * All placed instances share one layout and are redrawn together, because updateWidget looks up
 * every id itself.
 */
class WidgetDate2Provider : AppWidgetProvider() {
    /**
     * getAppWidgetIds uses this name to find every placed copy of this widget, so context must not
     * be null here.
     */
    private fun getComponentName(context: Context?): ComponentName? {
        return ComponentName(context!!, WidgetDate2Provider::class.java)
    }

    /**
     * Any exception from the database gives an empty list, which updateWidget draws as the
     * empty-data state rather than failing the update.
     */
    private fun getData(context: Context): ArrayList<CalendarData> {
        try {
            // Only the query is passed; the other optional arguments keep their defaults
            return DataBaseHelper(context).getCalendarData(
                TypeCalendarData.event, sql = getQueryEventCurrentDate()
            )
        } catch (exception: Exception) {
            return ArrayList()
        }
    }

    /**
     * Keeps events that start before tomorrow and end today or later, so multi-day events that
     * span today are included. For example, an event running from yesterday to tomorrow passes
     * both tests, while one that ended yesterday fails the second. LocalDate prints as ISO
     * year-month-day and the comparison is on text, so it follows date order only when the stored
     * dates begin in that same form.
     */
    private fun getQueryEventCurrentDate(): String {
        return " AND startDate < '" + LocalDate.now().plusDays(1) + "' AND endDate >= '" + LocalDate.now() + "' ORDER BY startDate ASC"
    }


    private fun setupAppOpenIntent(c: Context, views: RemoteViews) {
        // getLaunchIntent can give null, in which case an explicit intent to CalenderHomeActivity
        // is used.
        var intent = c.getLaunchIntent()

        if (intent == null) {
            intent = Intent(c, CalenderHomeActivity::class.java)
        }
        // The extra is put after the fallback, so both intent paths carry the same flag.
        intent.putExtra(IntentConstant.IS_TO_EVENT_ACTIVITY, true)
        // Each kind of widget has its own request code, so the widgets do not share one
        // PendingIntent and its extras.
        val pendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a mutability flag is required. FLAG_UPDATE_CURRENT replaces the
            // extras of an existing matching PendingIntent instead of keeping the old ones.
            PendingIntent.getActivity(c, R.id.widgetDateEvent2Holder, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(
                c, R.id.widgetDateEvent2Holder, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        views.setOnClickPendingIntent(R.id.widgetDateEvent2Holder, pendingIntent)
    }

    /**
     * Rebuilds every widget from the current date, preferences and database each time it is
     * called; nothing is cached between calls.
     */
    private fun updateWidget(context: Context) {
        val sharedPrefs = context.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        // The language is switched before any text is built, so the day-of-week label follows the
        // saved language code, or "en" if none is saved.
        LanguageUtils.changeLanguage(sharedPrefs.getString(SharedPrefKeys.CURRENT_CODE_LANG, "en"), context)
        val colorWidget = Gson().fromJson(
            sharedPrefs.getString(SharedPrefKeys.EVENT_2_COLOR_WIDGET, ""), ColorWidget::class.java
        ) ?: ColorWidget("#ffffff")
        // Gson returns null for an empty string, so until a color has been saved the widget is
        // drawn in white.
        if (colorWidget != null && !colorWidget.startColor.isNullOrEmpty()) {
            // A saved colour whose startColor is empty skips the whole redraw, so the widgets keep
            // their previous content.
            val colorWidgetString = colorWidget.startColor
            // Without a manager there is nothing to update, so the method returns quietly.
            val appWidgetManager = android.appwidget.AppWidgetManager.getInstance(context) ?: return
            // Takes all ids of this provider, not only those passed to onUpdate.
            val allWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context))
            for (appWidgetId in allWidgetIds) {
                val rv = RemoteViews(context.packageName, R.layout.widget_date_event_2)
                // The query runs once per widget id and reads today's date afresh each time.
                val data = getData(context)
                // Tinting through RemoteViews.setColorStateList is only done on Android 12 and
                // later; older versions keep the layout's own background. Color.parseColor throws
                // on text it cannot read as a colour.
                if (SDK_INT >= Build.VERSION_CODES.S) {
                    rv.setColorStateList(
                        R.id.layout_date,
                        "setBackgroundTintList",
                        ColorStateList.valueOf(Color.parseColor(colorWidgetString))
                    )
                }
                rv.setText(R.id.widgetDate, Formatter.getTodayDayNumber())
                rv.setText(
                    R.id.widgetDayOfWeekLabel,
                    FuncSharedPref.convertDayOfWeekToString(LocalDate.now().dayOfWeek, context)
                )
                // The counter only appears with four or more events; for example, five events show
                // rows one to three and "+2".
                val visibleCount = if (data.size > 3) View.VISIBLE else View.GONE
                // The first row and the empty-data text are shown in opposite states, so exactly
                // one of them is visible.
                if (data.size > 0) {
                    rv.setViewVisibility(R.id.tvTitle1, View.VISIBLE)
                    rv.setViewVisibility(R.id.tvTime1, View.VISIBLE)
                    rv.setViewVisibility(R.id.layoutData, View.VISIBLE)
                    rv.setViewVisibility(R.id.tvEmptyData, View.GONE)
                    rv.setText(R.id.tvTitle1, StringExt.nullToEmpty(data.first().title))
                    // Shows "start - end" using the time pattern saved under IS_24_HOUR_TIME,
                    // falling back to DateTimeUtils.hh_mm.
                    rv.setText(
                        R.id.tvTime1,
                        DateTimeUtils.convertTimeMemo(
                            data.first().startDate, sharedPrefs.getString(
                                SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm
                            )
                        ) + " - " + DateTimeUtils.convertTimeMemo(
                            data.first().endDate, sharedPrefs.getString(
                                SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm
                            )
                        )
                    )
                    // Each row's colour bar takes its event's rawColor; this needs a parsable
                    // colour string.
                    val color = Color.parseColor(data[0].rawColor)
                    if (SDK_INT >= Build.VERSION_CODES.S) {
                        rv.setColorStateList(
                            R.id.viewColor,
                            "setBackgroundTintList",
                            ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    rv.setViewVisibility(R.id.tvTitle1, View.GONE)
                    rv.setViewVisibility(R.id.tvTime1, View.GONE)
                    rv.setViewVisibility(R.id.layoutData, View.GONE)
                    rv.setViewVisibility(R.id.tvEmptyData, View.VISIBLE)
                }
                // The second row is shown only when there are at least two events and is hidden
                // otherwise, so no stale text remains.
                if (data.size > 1) {
                    rv.setViewVisibility(R.id.tvTitle2, View.VISIBLE)
                    rv.setViewVisibility(R.id.tvTime2, View.VISIBLE)
                    rv.setText(R.id.tvTitle2, StringExt.nullToEmpty(data[1].title))
                    rv.setText(
                        R.id.tvTime2,
                        DateTimeUtils.convertTimeMemo(
                            data[1].startDate, sharedPrefs.getString(
                                SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm
                            )
                        ) + " - " + DateTimeUtils.convertTimeMemo(
                            data[1].endDate, sharedPrefs.getString(
                                SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm
                            )
                        )
                    )
                    val color = Color.parseColor(data[1].rawColor)
                    if (SDK_INT >= Build.VERSION_CODES.S) {
                        rv.setColorStateList(
                            R.id.viewColor2,
                            "setBackgroundTintList",
                            ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    rv.setViewVisibility(R.id.tvTitle2, View.GONE)
                    rv.setViewVisibility(R.id.tvTime2, View.GONE)
                }
                // Same rule for the third row, which needs three or more events.
                if (data.size > 2) {
                    rv.setViewVisibility(R.id.tvTitle3, View.VISIBLE)
                    rv.setViewVisibility(R.id.tvTime3, View.VISIBLE)
                    rv.setText(R.id.tvTitle3, StringExt.nullToEmpty(data[2].title))
                    rv.setText(
                        R.id.tvTime3,
                        DateTimeUtils.convertTimeMemo(
                            data[2].startDate, sharedPrefs.getString(
                                SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm
                            )
                        ) + " - " + DateTimeUtils.convertTimeMemo(
                            data[2].endDate, sharedPrefs.getString(
                                SharedPrefKeys.IS_24_HOUR_TIME, DateTimeUtils.hh_mm
                            )
                        )
                    )
                    val color = Color.parseColor(data[2].rawColor)
                    if (SDK_INT >= Build.VERSION_CODES.S) {
                        rv.setColorStateList(
                            R.id.viewColor3,
                            "setBackgroundTintList",
                            ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    rv.setViewVisibility(R.id.tvTitle3, View.GONE)
                    rv.setViewVisibility(R.id.tvTime3, View.GONE)
                }
                rv.setViewVisibility(R.id.tvCount, visibleCount)
                // The text is set even when there are three or fewer events (for example "+0"),
                // but visibleCount keeps it hidden then.
                rv.setText(R.id.tvCount, "+${(data.size - 3)}")

                // The click intent is attached to each widget's views before they are pushed.
                setupAppOpenIntent(context, rv)

                // Replaces the whole widget content with this RemoteViews.
                appWidgetManager.updateAppWidget(appWidgetId, rv)
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetDateEvent2Holder)
            }
        }
    }

    /**
     * Only hands off to AppWidgetProvider, which routes update broadcasts to onUpdate.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }

    /**
     * appWidgetIds is not used; updateWidget redraws every placed instance.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidget(context)
    }
}
