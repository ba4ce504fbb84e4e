/*
 * Home-screen widget that lists the next four countdown events from the database. Each row shows
 * the event title, the number of days left and the formatted start date. onUpdate hands off to
 * updateWidget, which reads the saved widget color and language from shared preferences and loads
 * the events through getData and queryTextCountdown. It then fills one RemoteViews per placed
 * widget, attaches the tap intent from setupAppOpenIntent and pushes the views to
 * AppWidgetManager. When the query fails or finds nothing, an empty-state text replaces the rows,
 * and all tinting through setColorStateList happens only from API 31.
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
import android.view.View
import android.widget.RemoteViews

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.ColorWidget
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.extension.getLaunchIntent
import com.ralrazo.event.schedule.todo.extension.nullToEmpty
import com.ralrazo.event.schedule.todo.extension.setText
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.google.gson.Gson

import java.time.LocalDate
import java.util.Calendar

/**
 * Every placed instance shows the same content, because each update rebuilds every id registered
 * for this component, not only the ids the system passes in.
 */
class WListCountProvider : AppWidgetProvider() {

    /**
     * Identifies this provider to AppWidgetManager, so getAppWidgetIds returns every placed
     * instance of this widget.
     */
    private fun getComponentName(context: Context): ComponentName {
        return ComponentName(context, WListCountProvider::class.java)
    }

    /**
     * Any exception from the database helper is caught and turned into an empty list. updateWidget
     * treats that the same as having no events and shows the empty-state text.
     */
    private fun getData(context: Context): ArrayList<CalendarData> {
        return try {
            DataBaseHelper(context).getCalendarData(
                TypeCalendarData.event,
                sql = queryTextCountdown()
            )
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Builds the SQL fragment appended to the helper's event query. It keeps only rows flagged as
     * countdowns whose startDate compares greater than today's yyyy-MM-dd text from
     * LocalDate.toString. Rows come nearest first, so index 0 is the soonest event.
     */
    private fun queryTextCountdown(): String {
        return " AND startDate > '${LocalDate.now()}' AND isCountDown = '1' ORDER BY startDate ASC"
    }

    /**
     * The tap opens the app's launch activity, or CalenderHomeActivity when the package has no
     * launch intent, with IS_TO_COUNTDOWN set to true so the target can tell the tap came from
     * this widget.
     */
    private fun setupAppOpenIntent(context: Context, views: RemoteViews) {
        var launchIntent = context.getLaunchIntent()
        if (launchIntent == null) launchIntent =
            Intent(context, CalenderHomeActivity::class.java)
        launchIntent.putExtra(IntentConstant.IS_TO_COUNTDOWN, true)
        // From API 31 a PendingIntent must declare its mutability, so that branch passes
        // FLAG_MUTABLE and older versions get FLAG_IMMUTABLE. Each kind of widget has its own
        // request code, so the widgets do not share one PendingIntent and its extras.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                context, R.id.widgetListCountdownHolder, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            ) else PendingIntent.getActivity(
                context,
                R.id.widgetListCountdownHolder,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // A tap anywhere on the holder fires the intent. FLAG_UPDATE_CURRENT refreshes the extras
        // of an existing PendingIntent that has the same request code.
        views.setOnClickPendingIntent(R.id.widgetListCountdownHolder, pendingIntent)
    }


    /**
     * Rebuilds every instance of this widget from scratch. No state is kept between calls, so each
     * update re-reads the preferences and the database.
     */
    private fun updateWidget(context: Context) {
        val appSharePrefs = context.getSharedPreferences(
            SharedPrefKeys.SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )

        // Gson returns null for the empty default, so until a color is saved the widget is drawn
        // in white.
        val colorCountDownWidget = Gson().fromJson(
            appSharePrefs.getString(SharedPrefKeys.LIST_COUNTDOWN_COLOR_WIDGET, ""),
            ColorWidget::class.java
        ) ?: ColorWidget("#ffffff")

        // The language is applied before any text is built, using the saved code or "en" when none
        // is stored. The !! holds because getString returns the given default when the key is
        // missing.
        LanguageUtils.changeLanguage(
            appSharePrefs.getString(
                SharedPrefKeys.CURRENT_CODE_LANG,
                "en"
            )!!, context
        )


        // Widgets are rebuilt only when the color has a non-empty startColor.
        colorCountDownWidget?.let { color ->
            val startColor = color.startColor
            if (startColor.isNullOrEmpty()) return@let null
            // If no manager is obtained, the update ends with the widgets unchanged.
            val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
            val widgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context))
            widgetIds.forEach { widgetId ->
                val views = RemoteViews(context.packageName, R.layout.widget_list_countdown)
                // The count text takes its color from the R.color.c3E7BF9 resource, read as a
                // string and parsed, while the holder background takes the saved startColor. Both
                // calls need API 31.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(
                        R.id.tvCount, "setTextColor", ColorStateList.valueOf(
                            Color.parseColor(context.resources.getString(R.color.c3E7BF9))
                        )
                    )
                    views.setColorStateList(
                        R.id.widgetListCountdownHolder, "setBackgroundTintList",
                        ColorStateList.valueOf(Color.parseColor(startColor))
                    )
                }


                // The query runs inside the loop, once per widget id, and every instance gets the
                // same list.
                val data = getData(context)
                // The "+N" counter is shown only when there are more events than rows
                val countVisibility = if (data.size > 4) View.VISIBLE else View.INVISIBLE
                // Row 1 doubles as the empty check. With no events it is made INVISIBLE, which
                // keeps its space, and tvEmptyData is shown in its place.
                if (data.isNotEmpty()) {
                    views.setViewVisibility(R.id.llCountdown1, View.VISIBLE)
                    views.setViewVisibility(R.id.tvEmptyData, View.GONE)
                    views.setText(R.id.tvEventCountdown1, data.first().title.nullToEmpty())

                    // startDate is a Date, moved into the device's default time zone through
                    // Calendar; MONTH is zero-based, hence the +1. The epoch-day difference gives
                    // whole days left, so an event three calendar days after today shows 3
                    // whatever its time of day.
                    data.first().startDate?.let {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = it.time

                        val dateText = LocalDate.of(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal.get(Calendar.DATE)
                        ).toEpochDay() - LocalDate.now().toEpochDay()
                        views.setText(
                            R.id.tvDateCountdown1, dateText.toString()
                        )
                        views.setText(
                            R.id.tvDate1, FuncSharedPref.formatDateInDetailTodo(it, context)

                        )
                    }
                    // Color.parseColor throws IllegalArgumentException on text it cannot read. The
                    // same color is used for the day count and, from API 31, for the row marker
                    // tint and the days-left label.
                    val color = Color.parseColor(data.first().rawColor)
                    views.setTextColor(
                        R.id.tvDateCountdown1,
                        color
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        views.setColorStateList(R.id.view1, "setBackgroundTintList", ColorStateList.valueOf(color))
                        views.setColorStateList(
                            R.id.tvDateLeft1, "setTextColor", ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    views.setViewVisibility(R.id.llCountdown1, View.INVISIBLE)
                    views.setViewVisibility(R.id.tvEmptyData, View.VISIBLE)

                }

                // Rows 2 to 4 repeat row 1 for indexes 1 to 3. Each row is shown only when the
                // list has that index; otherwise it is made INVISIBLE so the layout keeps its
                // height.
                if (data.size > 1) {
                    views.setViewVisibility(R.id.llCountdown2, View.VISIBLE)
                    views.setText(R.id.tvEventCountdown2, data[1].title.nullToEmpty())

                    data[1].startDate?.let {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = it.time

                        val dateText = LocalDate.of(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal.get(Calendar.DATE)
                        ).toEpochDay() - LocalDate.now().toEpochDay()
                        views.setText(
                            R.id.tvDateCountdown2, dateText.toString()
                        )
                        views.setText(
                            R.id.tvDate2,
                            FuncSharedPref.formatDateInDetailTodo(it, context)
                        )
                    }
                    val color = Color.parseColor(data[1].rawColor)
                    views.setTextColor(
                        R.id.tvDateCountdown2,
                        color
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        views.setColorStateList(R.id.view2, "setBackgroundTintList", ColorStateList.valueOf(color))
                        views.setColorStateList(
                            R.id.tvDateLeft2, "setTextColor", ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    views.setViewVisibility(R.id.llCountdown2, View.INVISIBLE)
                }

                if (data.size > 2) {
                    views.setViewVisibility(R.id.llCountdown3, View.VISIBLE)
                    views.setText(R.id.tvEventCountdown3, data[2].title.nullToEmpty())

                    data[2].startDate?.let {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = it.time

                        val dateText = LocalDate.of(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal.get(Calendar.DATE)
                        ).toEpochDay() - LocalDate.now().toEpochDay()
                        views.setText(
                            R.id.tvDateCountdown3, dateText.toString()
                        )
                        views.setText(
                            R.id.tvDate3,
                            FuncSharedPref.formatDateInDetailTodo(it, context)
                        )
                    }
                    val color = Color.parseColor(data[2].rawColor)
                    views.setTextColor(
                        R.id.tvDateCountdown3,
                        color
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        views.setColorStateList(R.id.view3, "setBackgroundTintList", ColorStateList.valueOf(color))
                        views.setColorStateList(
                            R.id.tvDateLeft3, "setTextColor", ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    views.setViewVisibility(R.id.llCountdown3, View.INVISIBLE)
                }

                if (data.size > 3) {
                    views.setViewVisibility(R.id.llCountdown4, View.VISIBLE)
                    views.setText(R.id.tvEventCountdown4, data[3].title.nullToEmpty())

                    data[3].startDate?.let {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = it.time

                        val dateText = LocalDate.of(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal.get(Calendar.DATE)
                        ).toEpochDay() - LocalDate.now().toEpochDay()
                        views.setText(
                            R.id.tvDateCountdown4, dateText.toString()
                        )
                        views.setText(
                            R.id.tvDate4,
                            FuncSharedPref.formatDateInDetailTodo(it, context)
                        )
                    }
                    val color = Color.parseColor(data[3].rawColor)
                    views.setTextColor(
                        R.id.tvDateCountdown4,
                        color
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        views.setColorStateList(R.id.view4, "setBackgroundTintList", ColorStateList.valueOf(color))
                        views.setColorStateList(
                            R.id.tvDateLeft4, "setTextColor", ColorStateList.valueOf(color)
                        )
                    }
                } else {
                    views.setViewVisibility(R.id.llCountdown4, View.INVISIBLE)
                }

                views.setViewVisibility(R.id.tvCount, countVisibility)
                // With 6 events the counter reads "+2". With 4 or fewer the text is still set, but
                // countVisibility keeps the view hidden.
                views.setText(R.id.tvCount, "+${data.size - 4}")
                setupAppOpenIntent(context, views)

                // updateAppWidget replaces the whole view set for this id, and
                // notifyAppWidgetViewDataChanged is then sent for the holder view.
                appWidgetManager.updateAppWidget(widgetId, views)
                appWidgetManager.notifyAppWidgetViewDataChanged(
                    widgetId,
                    R.id.widgetListCountdownHolder
                )
            }
        } ?: run {
            context.resources.getString(R.color.colorWhite)
            AppWidgetManager.getInstance(context)
        }
    }

    /**
     * appWidgetIds is ignored, because updateWidget looks up every id itself.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidget(context)
    }

    /**
     * Passes every broadcast to AppWidgetProvider, which dispatches update broadcasts to onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

}
