/*
 * Draws a home-screen widget with the nearest upcoming countdown event and the whole days left
 * until it. onUpdate calls updateWidget, which reads the widget color and language from shared
 * preferences and then rebuilds every placed instance of this provider. For each instance it
 * queries the database for countdown events that start after today, ordered by start date, and
 * shows the first one or an empty message. A tap on the widget opens the app with a countdown
 * flag.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys;
import com.ralrazo.event.schedule.todo.extension.AnyKt;
import com.ralrazo.event.schedule.todo.extension.RemoteViewsKt;
import com.ralrazo.event.schedule.todo.extension.StringExt;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;
import com.ralrazo.event.schedule.todo.utils.LanguageUtils;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WNearlyCountdownProvider extends AppWidgetProvider {

    /**
     * Used to look up every placed instance of this widget.
     */
    private ComponentName getComponentName(Context context) {
        return new ComponentName(context, WNearlyCountdownProvider.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidget(context);
    }

    /**
     * Any database error yields an empty list, so the widget shows its empty state instead of
     * failing.
     */
    private ArrayList<CalendarData> getData(Context context) {

        try {

            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);

            TypeCalendarData typeCalendarDevice = TypeCalendarData.event;

            return dataBaseHelper.getCalendarData(typeCalendarDevice,
                    false,
                    queryTextCountdown(),
                    false);

        } catch (Exception e) {

            return new ArrayList<>();
        }
    }

    /**
     * Builds the SQL tail appended to the event query. LocalDate prints as yyyy-MM-dd, the
     * comparison is strict, and only rows flagged isCountDown = '1' match. Ascending order makes
     * row 0 the nearest event.
     */
    private String queryTextCountdown() {

        LocalDate localDate = LocalDate.now();
        return " AND startDate > '"
                + localDate
                + "' AND isCountDown = '1'"
                + " ORDER BY startDate ASC";
    }

    private void setupAppOpenIntent(Context context, RemoteViews views) {

        // If the package has no launch intent, the home activity is opened directly.
        Intent i = AnyKt.getLaunchIntent(context);
        if (i == null) {

            i = new Intent(context,  CalenderHomeActivity.class);
        }

        // The extra tells the opened screen to go to the countdown view.
        i.putExtra(IntentConstant.IS_TO_COUNTDOWN, true);
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability explicitly. Each kind of widget
        // has its own request code, so the widgets do not share one PendingIntent and its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pendingIntent = PendingIntent
                    .getActivity(context, R.id.widgetNearlyCountdownHolder, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {

            pendingIntent = PendingIntent
                    .getActivity(context, R.id.widgetNearlyCountdownHolder, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // The tap target is the whole widget container.
        views.setOnClickPendingIntent(R.id.widgetNearlyCountdownHolder, pendingIntent);
    }

    private void updateWidget(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

        // With no stored color the string is empty, Gson returns null, and the widget is drawn in
        // white.
        ColorWidget colorWidget = (new Gson()).fromJson(prefs.getString(SharedPrefKeys.NEARLY_COUNTDOWN_COLOR_WIDGET, ""), ColorWidget.class);
        // Only the start color is used below; the default is white.
        if (colorWidget == null) colorWidget = new ColorWidget("#ffffff", null);

        String code = prefs.getString(SharedPrefKeys.CURRENT_CODE_LANG, "en");


        // The stored language code ("en" when none is stored) is applied before any widget text is
        // produced.
        LanguageUtils.INSTANCE.changeLanguage(code, context);

        // With the default color this always passes; only a stored color whose start color is null
        // or empty skips the redraw.
        if (colorWidget != null
                && colorWidget.getStartColor() != null
                && colorWidget.getStartColor().length() != 0) {

            final String textColorHex = colorWidget.getStartColor();

            int[] widgetsIds;

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

            if (widgetManager == null) return;

            widgetsIds = widgetManager.getAppWidgetIds(getComponentName(context));

            for (int widgetId : widgetsIds) {

                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_nearly_countdown);
                // The query runs once per instance, and every instance gets the same rows.
                ArrayList<CalendarData> eventList = getData(context);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    // Tinting the background needs the API 31 setColorStateList; older devices
                    // keep the layout's own background. parseColor throws on a malformed hex
                    // string.
                    views.setColorStateList(R.id.widgetNearlyCountdownHolder, "setBackgroundTintList", ColorStateList.valueOf(Color.parseColor(textColorHex)));
                }


                boolean hasUpcomingEvents = eventList.size() > 0;
                if (hasUpcomingEvents) {

                    views.setViewVisibility(R.id.layoutData, View.VISIBLE);
                    views.setViewVisibility(R.id.tvEmptyData, View.GONE);

                    RemoteViewsKt.setText(views, R.id.tvTitleEvent, StringExt.nullToEmpty(eventList.get(0).getTitle()));

                    Date dateStart = eventList.get(0).getStartDate();
                    if (dateStart != null) {
                        Calendar cl = Calendar.getInstance();
                        cl.setTimeInMillis(dateStart.getTime());
                        // Days left is the difference of calendar days in the default time zone,
                        // so the time of day is ignored. For example, an event on the 10th seen on
                        // the 7th shows 3.
                        RemoteViewsKt.setText(views, R.id.tvNumCountDown, String.valueOf(LocalDate.of(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.DATE)).toEpochDay() - LocalDate.now().toEpochDay()));
                        String formatDate = FuncSharedPref.formatDateInDetailTodo(dateStart, context);
                        RemoteViewsKt.setText(views, R.id.tvDate, formatDate);
                    }

                    // The event's own color is used for the number and, on API 31 and later, for
                    // the "days left" label as well.
                    int color = Color.parseColor(eventList.get(0).getRawColor());
                    views.setTextColor(R.id.tvNumCountDown, color);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                        views.setColorStateList(R.id.tvDayLeft, "setTextColor", ColorStateList.valueOf(color));
                    }


                } else {

                    // INVISIBLE keeps the data area's space, so the empty message does not shift
                    // the layout.
                    views.setViewVisibility(R.id.layoutData, View.INVISIBLE);
                    views.setViewVisibility(R.id.tvEmptyData, View.VISIBLE);
                }

                setupAppOpenIntent(context, views);


                widgetManager.updateAppWidget(widgetId, views);
                // Runs after updateAppWidget, once per instance, using the container id.
                widgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widgetNearlyCountdownHolder);
            }
            return;
        }

        // Reached only when the stored start color is null or empty; no instance is redrawn on
        // this path.
        context.getResources().getString(R.color.colorWhite);
        AppWidgetManager.getInstance(context);
    }
}
