/*
 * Draws a home-screen widget of today's events. The provider queries the database for events that
 * overlap today, earliest start first. It then fills one RemoteViews per placed instance with a
 * date header, up to three event rows with time ranges, and a "+N" counter. A tap on the widget
 * root opens the app's launch activity with a flag asking for events. Shared preferences supply
 * the header color as JSON, the language code and the time format string, and each pass rebuilds
 * every instance regardless of the ids the system passes in.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers

import android.annotation.SuppressLint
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
 * Keeps no state between updates; preferences and rows are read again on each pass.
 */
class WidgetDate1Provider : AppWidgetProvider() {
    /**
     * Lets the manager list every placed instance of this provider, including those not named in
     * the onUpdate call.
     */
    private fun getComponentName(context: Context): ComponentName {
        return ComponentName(context, WidgetDate1Provider::class.java)
    }

    // data widget
    private fun getData(context: Context): ArrayList<CalendarData> {
        // Fetches event rows from DataBaseHelper with the date filter from queryEventCurrentDate
        // appended to its query.
        return try {
            val context = context
            val homeActivity: DataBaseHelper = DataBaseHelper(context)
            val type = TypeCalendarData.event
            val queryTodoCurrentDate = queryEventCurrentDate
            homeActivity.getCalendarData(type,
                false,
                queryTodoCurrentDate,
                false)
        } catch (e: Exception) {
            // Any exception during the query gives an empty list, so the widget falls back to its
            // empty-state text.
            arrayListOf()
        }
    }

    /**
     * Keeps events that overlap today: they start before tomorrow's date and end on or after
     * today's, both as quoted ISO dates. An event that began two days ago and ends tomorrow passes
     * both tests, while one that ended yesterday fails the second. Rows come back earliest start
     * first, and the filter is rebuilt on each read.
     */
    private val queryEventCurrentDate: String
        // query event
        get() = " AND startDate < " + "'" + LocalDate.now().plusDays(1) + "'" + " AND endDate >= " + "'" + LocalDate.now() + "'" + " ORDER BY startDate ASC"

    /**
     * Makes a tap on the widget root open the app with IS_TO_EVENT_ACTIVITY set to true.
     */
    @SuppressLint("WrongConstant")
    private fun setupAppOpenIntent(context: Context, views: RemoteViews) {
        var intent: Intent? = context.getLaunchIntent()
        // Falls back to the home activity when no launch intent is found for the package.
        if (intent == null) {
            intent = Intent(context, CalenderHomeActivity::class.java)
        }
        intent.putExtra(IntentConstant.IS_TO_EVENT_ACTIVITY, true)
        val flags: Int
        // From Android 12 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT in both
        // branches makes a later call overwrite the extras of the matching intent the system
        // holds.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }

        // Each kind of widget has its own request code, so this call does not replace the extras
        // of the other widgets' PendingIntents.
        val pendingIntent = PendingIntent.getActivity(context, R.id.widgetDateEvent1Holder, intent, flags)
        views.setOnClickPendingIntent(R.id.widgetDateEvent1Holder, pendingIntent)
    }

    /**
     * Reads color and language once, then for each instance fetches the events, fills the header,
     * three slots and the counter, attaches the click intent, and pushes the views.
     */
    private fun updateWidget(context: Context) {
        val context = context
        val pf = context.getSharedPreferences(
            SharedPrefKeys.SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        val stringColor = pf.getString(SharedPrefKeys.EVENT_1_COLOR_WIDGET, "")
        val gson = Gson()
        // Until a color is saved for this widget, it is drawn in white.
        val colorWidget = gson.fromJson(stringColor, ColorWidget::class.java) ?: ColorWidget("#ffffff")
        // Applies the saved language code, or "en" when none is saved, before the day label and
        // other texts are built.
        LanguageUtils.changeLanguage(
            pf.getString(SharedPrefKeys.CURRENT_CODE_LANG, "en"),
            context
        )
        // An empty saved color stops the update, and existing instances keep their last views.
        if (colorWidget == null || colorWidget.startColor.isNullOrEmpty()) {
            context.resources.getString(R.color.colorWhite)
            AppWidgetManager.getInstance(context)
            return
        }
        val myColorPrimary = colorWidget.startColor
        // On a device without the widget service there is nothing to update.
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        val allWidgetIds =
            appWidgetManager.getAppWidgetIds(getComponentName(context))
        for (widgetId in allWidgetIds) {
            val views = RemoteViews(
                context.packageName,
                R.layout.widget_date_event_1
            )

            // The database is queried once per placed instance, not once per pass.
            val today = this.getData(context)
            // setColorStateList on RemoteViews is only available from Android 12; older versions
            // keep the layout's own header tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setColorStateList(R.id.layoutHeader,"setBackgroundTintList", ColorStateList.valueOf(Color.parseColor(myColorPrimary)))
            }
            views.setText(R.id.widgetDate, Formatter.getTodayDayNumber())
            views.setText(
                R.id.widgetDayOfWeekLabel,
                FuncSharedPref.convertDayOfWeekToString(LocalDate.now().dayOfWeek, context)
            )
            // tvCount visible
            val countVisibility = if (today.size > 3) View.VISIBLE else View.INVISIBLE

            // Slot one also toggles the empty text. Its views use INVISIBLE rather than GONE, so
            // empty slots keep their space and the layout does not shift when events come and go.
            if (today.size > 0) {
                views.setViewVisibility(R.id.tvTitle1, View.VISIBLE)
                views.setViewVisibility(R.id.tvTime1, View.VISIBLE)
                views.setViewVisibility(R.id.tvEmptyData, View.GONE)
                views.setText(R.id.tvTitle1, StringExt.nullToEmpty(today.first().title))
                // The time range is the start and end, each passed through
                // DateTimeUtils.convertTimeMemo with the saved pattern, or DateTimeUtils.hh_mm
                // when none is saved, joined by " - ".
                views.setText(
                    R.id.tvTime1, DateTimeUtils.convertTimeMemo(
                        today.first().startDate, pf.getString(
                            SharedPrefKeys.IS_24_HOUR_TIME,
                            DateTimeUtils.hh_mm
                        )
                    ) + " - "
                            + DateTimeUtils.convertTimeMemo(
                        today.first().endDate, pf.getString(
                            SharedPrefKeys.IS_24_HOUR_TIME,
                            DateTimeUtils.hh_mm
                        )
                    )
                )
                // rawColor must be a format Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB; a bad value throws and ends the pass for every remaining instance.
                val color1 = Color.parseColor(
                    today.first().rawColor
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.layoutEvent1,"setBackgroundTintList", ColorStateList.valueOf(color1))
                }

            } else {
                views.setViewVisibility(R.id.tvTitle1, View.INVISIBLE)
                views.setViewVisibility(R.id.tvTime1, View.INVISIBLE)
                views.setViewVisibility(R.id.tvEmptyData, View.VISIBLE)
            }

            // Slots two and three repeat slot one for indexes 1 and 2, hiding their title and time
            // with INVISIBLE when the list is shorter.
            if (today.size > 1) {
                views.setViewVisibility(R.id.tvTitle2, View.VISIBLE)
                views.setViewVisibility(R.id.tvTime2, View.VISIBLE)
                views.setText(R.id.tvTitle2, StringExt.nullToEmpty(today[1].title))
                views.setText(
                    R.id.tvTime2, DateTimeUtils.convertTimeMemo(
                        today[1].startDate, pf.getString(
                            SharedPrefKeys.IS_24_HOUR_TIME,
                            DateTimeUtils.hh_mm
                        )
                    ) + " - "
                            + DateTimeUtils.convertTimeMemo(
                        today[1].endDate, pf.getString(
                            SharedPrefKeys.IS_24_HOUR_TIME,
                            DateTimeUtils.hh_mm
                        )
                    )
                )
                val color1 = Color.parseColor(
                    today[1].rawColor
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.layoutEvent2, "setBackgroundTintList", ColorStateList.valueOf(color1))
                }

            } else {
                views.setViewVisibility(R.id.tvTitle2, View.INVISIBLE)
                views.setViewVisibility(R.id.tvTime2, View.INVISIBLE)
            }

            if (today.size > 2) {
                views.setViewVisibility(R.id.tvTitle3, View.VISIBLE)
                views.setViewVisibility(R.id.tvTime3, View.VISIBLE)
                views.setText(R.id.tvTitle3, StringExt.nullToEmpty(today[2].title))
                views.setText(
                    R.id.tvTime3, DateTimeUtils.convertTimeMemo(
                        today[2].startDate, pf.getString(
                            SharedPrefKeys.IS_24_HOUR_TIME,
                            DateTimeUtils.hh_mm
                        )
                    ) + " - "
                            + DateTimeUtils.convertTimeMemo(
                        today[2].endDate, pf.getString(
                            SharedPrefKeys.IS_24_HOUR_TIME,
                            DateTimeUtils.hh_mm
                        )
                    )
                )
                val color1 = Color.parseColor(
                    today[2].rawColor
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.layoutEvent3, "setBackgroundTintList", ColorStateList.valueOf(color1))
                }

            } else {
                views.setViewVisibility(R.id.tvTitle3, View.INVISIBLE)
                views.setViewVisibility(R.id.tvTime3, View.INVISIBLE)
            }
            // The counter uses INVISIBLE, not GONE, so it keeps its place. With five events it
            // shows "+2", and with three or fewer its "+0" or negative text stays hidden.
            views.setViewVisibility(R.id.tvCount, countVisibility)
            views.setText(R.id.tvCount, "+" + (today.size - 3))

            setupAppOpenIntent(context, views)

            // Replaces this instance's whole view tree with the views built in this pass.
            appWidgetManager.updateAppWidget(widgetId, views)

            // Signals a data change for this instance's root view id after its views were
            // replaced.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                widgetId,
                R.id.widgetDateEvent1Holder
            )
        }
    }

    /**
     * Only delegates; the base class routes the update broadcast to onUpdate.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
    }

    /**
     * The ids argument is ignored, because updateWidget redraws every instance. The context is
     * asserted non-null, so a null one throws here.
     */
    override fun onUpdate(context: Context?, man: AppWidgetManager, widgetIds: IntArray) {
        updateWidget(context!!)
    }
}
