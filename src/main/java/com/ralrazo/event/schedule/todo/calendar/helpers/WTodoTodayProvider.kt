/*
 * Draws a home-screen widget listing today's to-do items. The provider asks the database for
 * to-dos whose start date is today, most recently updated first. It then fills one RemoteViews per
 * placed instance with a date header, up to four rows and a "+N" overflow counter. A tap on the
 * widget root opens the app's launch activity with a flag asking for to-dos. The header tint comes
 * from a JSON color saved in shared preferences, and the app language saved there is applied
 * before any view is built; each pass that gets past the color check rebuilds every instance,
 * whatever ids the system passes in.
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
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.ColorWidget
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.extension.getLaunchIntent
import com.ralrazo.event.schedule.todo.extension.setText
import com.ralrazo.event.schedule.todo.extension.StringExt
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.google.gson.Gson

import java.time.LocalDate

/**
 * Keeps no state between updates; every pass reads preferences and the database again.
 */
class WTodoTodayProvider : AppWidgetProvider() {
    /**
     * Names this provider class so the manager can return the ids of all its placed instances, not
     * only those passed to onUpdate.
     */
    private fun getComponentName(context: Context): ComponentName {
        return ComponentName(context, WTodoTodayProvider::class.java)
    }

    // data widget
    private fun getData(context: Context): ArrayList<CalendarData> {
        // Fetches to-do rows from DataBaseHelper, handing it the today filter built by
        // queryTodoCurrentDate as an extra SQL fragment.
        return try {
            val context = context
            val homeActivity: DataBaseHelper = DataBaseHelper(context)
            val type = TypeCalendarData.todo
            val queryTodoCurrentDate = queryTodoCurrentDate
            homeActivity.getCalendarData(type,
                false,
                queryTodoCurrentDate,
                false)
        } catch (e: Exception) {
            // Any failure in opening or querying the database gives an empty list, so the widget
            // shows its empty-state text instead of ending the update.
            arrayListOf()
        }
    }

    /**
     * SQL suffix appended to the helper's query. It keeps rows whose startdate, cut to
     * year-month-day by strftime, equals today's ISO date from LocalDate.toString in quotes, and
     * sorts the most recently updated first. It is rebuilt on every read, so a pass after midnight
     * uses the new day.
     */
    private val queryTodoCurrentDate: String
        // query todo
        get() = " AND strftime('%Y-%m-%d', startdate) = " + "\"" + LocalDate.now() + "\"" + " ORDER BY updatedAt DESC"


    /**
     * Makes a tap anywhere on the widget root open the app with IS_TO_TODO set to true.
     */
    private fun setupAppOpenIntent(context: Context, views: RemoteViews) {
        var intent: Intent? = context.getLaunchIntent()
        // Falls back to the home activity when no launch intent is found for the package.
        if (intent == null) {
            intent = Intent(context, CalenderHomeActivity::class.java)
        }
        intent.putExtra(IntentConstant.IS_TO_TODO, true)
        val flags: Int
        // From Android 12 every PendingIntent must declare its mutability. Both branches keep
        // FLAG_UPDATE_CURRENT, so a later call replaces the extras of the matching intent the
        // system already holds.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }

        // PendingIntents are matched without comparing extras, so each kind of widget has its own
        // request code; otherwise the widget updated last would set the extras of every widget.
        val pendingIntent = PendingIntent.getActivity(context, R.id.widgetTodoTodayHolder, intent, flags)
        views.setOnClickPendingIntent(R.id.widgetTodoTodayHolder, pendingIntent)
    }

    /**
     * Builds and pushes views for all instances in a fixed order. It applies the language, reads
     * the header color, then for each instance fetches rows, fills the header and four slots, sets
     * the counter and click intent, and hands the views to the manager.
     */
    private fun updateWidget(context: Context) {
        val context = context
        val sharePre = context.getSharedPreferences(
            SharedPrefKeys.SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        // Uses the saved language code, or "en" when none is saved, before any label text is
        // produced below.
        LanguageUtils.changeLanguage(
            sharePre.getString(SharedPrefKeys.CURRENT_CODE_LANG, "en"),
            context
        )
        val stringColor = sharePre.getString(SharedPrefKeys.TODAY_TODO_COLOR_WIDGET, "")
        val gson = Gson()
        // Until a color is saved for this widget, it is drawn in white.
        val colorWidget = gson.fromJson(stringColor, ColorWidget::class.java) ?: ColorWidget("#ffffff")
        if (colorWidget == null || colorWidget.startColor.isNullOrEmpty()) return

        val myColorPrimary = colorWidget.startColor
        // On a device without the widget service there is nothing to update.
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        val allWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context))
        for (widgetId in allWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_todo_today)

            // The query runs once per instance, so two placed widgets mean two identical database
            // reads.
            val todayTodos = this.getData(context)

            // RemoteViews.setColorStateList exists only from Android 12; on older versions the
            // header keeps the tint defined in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setColorStateList(R.id.layoutHeader,"setBackgroundTintList", ColorStateList.valueOf(Color.parseColor(myColorPrimary)))
            }

            views.setText(R.id.widgetDate, Formatter.getTodayDayNumber())
            views.setText(
                R.id.widgetDayOfWeekLabel,
                FuncSharedPref.convertDayOfWeekToString(LocalDate.now().dayOfWeek, context)
            )
            // tvCount visible
            var countVisibility = if (todayTodos.size > 4) View.VISIBLE else View.GONE

            // Slot one doubles as the empty-state switch. With at least one to-do the list
            // container shows and the empty text hides; with an empty list it is the reverse.
            if (todayTodos.isNotEmpty()) {
                val todayTodo = todayTodos.first()
                views.setViewVisibility(R.id.layoutData, View.VISIBLE)
                views.setViewVisibility(R.id.tvEmptyData, View.GONE)
                views.setText(R.id.tvTodo1, StringExt.nullToEmpty(todayTodo.title))
                // Exactly one of the two check icons is visible: the done icon for completed
                // status, the other icon for any other status.
                if (todayTodo.status != TypeStatus.completed) {
                    views.setViewVisibility(R.id.ivDone1, View.GONE)
                    views.setViewVisibility(R.id.ivNotDone1, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.ivDone1, View.VISIBLE)
                    views.setViewVisibility(R.id.ivNotDone1, View.GONE)
                }
                // rawColor must be a string Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB. Otherwise it throws, and the pass stops for this and all remaining
                // instances.
                val color1 = Color.parseColor(todayTodo.rawColor)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.llTodo1,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.viewLine1,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    // The text color is the item color with its leading "#ff" alpha swapped for
                    // "#33". For example, "#ff4caf50" becomes "#334caf50", about 20 percent
                    // opacity. A color not written with an "#ff" prefix is parsed unchanged.
                    views.setColorStateList(R.id.tvTodo1,"setTextColor", ColorStateList.valueOf(Color.parseColor(
                        todayTodo.rawColor.toString().replace("#ff", "#33"))))
                }
            } else {
                // Reached when the list is empty, which includes a failed query in getData.
                views.setViewVisibility(R.id.layoutData, View.GONE)
                views.setViewVisibility(R.id.tvEmptyData, View.VISIBLE)
            }

            // Slots two to four repeat slot one for indexes 1, 2 and 3. A slot is hidden with GONE
            // when the list is too short, so the rows below it collapse.
            if (todayTodos.size > 1) {
                val todayTodo = todayTodos[1]
                views.setViewVisibility(R.id.llTodo2, View.VISIBLE)
                views.setText(R.id.tvTodo2, StringExt.nullToEmpty(todayTodo.title))
                if (todayTodo.status != TypeStatus.completed) {
                    views.setViewVisibility(R.id.ivDone2, View.GONE)
                    views.setViewVisibility(R.id.ivNotDone2, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.ivDone2, View.VISIBLE)
                    views.setViewVisibility(R.id.ivNotDone2, View.GONE)
                }
                val color1 = Color.parseColor(todayTodo.rawColor)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.llTodo2,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.viewLine2,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.tvTodo2,"setTextColor", ColorStateList.valueOf(Color.parseColor(
                        todayTodo.rawColor.toString().replace("#ff", "#33"))))
                }
            } else {
                views.setViewVisibility(R.id.llTodo2, View.GONE)
            }

            if (todayTodos.size > 2) {
                val todayTodo = todayTodos[2]
                views.setViewVisibility(R.id.llTodo3, View.VISIBLE)
                views.setText(R.id.tvTodo3, StringExt.nullToEmpty(todayTodo.title))
                if (todayTodo.status != TypeStatus.completed) {
                    views.setViewVisibility(R.id.ivDone3, View.GONE)
                    views.setViewVisibility(R.id.ivNotDone3, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.ivDone3, View.VISIBLE)
                    views.setViewVisibility(R.id.ivNotDone3, View.GONE)
                }
                val color1 = Color.parseColor(todayTodo.rawColor)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.llTodo3,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.viewLine3,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.tvTodo3,"setTextColor", ColorStateList.valueOf(Color.parseColor(
                        todayTodo.rawColor.toString().replace("#ff", "#33"))))
                }
            } else {
                views.setViewVisibility(R.id.llTodo3, View.GONE)
            }

            if (todayTodos.size > 3) {
                val todayTodo = todayTodos[3]
                views.setViewVisibility(R.id.llTodo4, View.VISIBLE)
                views.setText(R.id.tvTodo4, StringExt.nullToEmpty(todayTodo.title))
                if (todayTodo.status != TypeStatus.completed) {
                    views.setViewVisibility(R.id.ivDone4, View.GONE)
                    views.setViewVisibility(R.id.ivNotDone4, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.ivDone4, View.VISIBLE)
                    views.setViewVisibility(R.id.ivNotDone4, View.GONE)
                }
                val color1 = Color.parseColor(todayTodo.rawColor)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(R.id.llTodo4,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.viewLine4,"setBackgroundTintList", ColorStateList.valueOf(color1))
                    views.setColorStateList(R.id.tvTodo4,"setTextColor", ColorStateList.valueOf(Color.parseColor(
                        todayTodo.rawColor.toString().replace("#ff", "#33"))))
                }
            } else {
                views.setViewVisibility(R.id.llTodo4, View.GONE)
            }

            // With six to-dos the counter reads "+2" and is visible. With four or fewer its text
            // becomes "+0" or negative, but countVisibility is GONE and hides it.
            views.setViewVisibility(R.id.tvCount, countVisibility)
            views.setText(R.id.tvCount, "+" + (todayTodos.size - 4))
            setupAppOpenIntent(context, views)

            // Replaces the whole view tree of this instance with the views built in this pass.
            appWidgetManager.updateAppWidget(widgetId, views)

            // Signals a data change for this instance's root view id, right after its views were
            // replaced.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                widgetId,
                R.id.widgetTodoTodayHolder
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
     * The ids argument is unused because updateWidget redraws every instance of this provider. The
     * context is asserted non-null, so a null one throws here.
     */
    override fun onUpdate(context: Context?, man: AppWidgetManager, widgetIds: IntArray) {
        updateWidget(context!!)
    }
}
