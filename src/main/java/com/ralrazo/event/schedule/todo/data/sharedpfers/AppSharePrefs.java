package com.ralrazo.event.schedule.todo.data.sharedpfers;

import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.data.model.ListCalendarFrom;
import com.ralrazo.event.schedule.todo.data.model.ListCustomBackgroundModel;
import com.ralrazo.event.schedule.todo.data.model.SoundItem;

import java.time.DayOfWeek;
import java.util.ArrayList;

/**
 * The app's settings and remembered screen state, kept in the preference file
 * SharedPrefKeys.SHARED_PREFS_NAME. Written in Java so that Kotlin callers can use both the
 * getX()/setX() calls and the property forms.
 */
public class AppSharePrefs {
    private final SharedPrefsWrapper shared;

    public AppSharePrefs(SharedPrefsWrapper sharedPrefsWrapper) {
        this.shared = sharedPrefsWrapper;
    }

    // First run

    /**
     * False until the onboarding (or the first-run permission screen) has been passed.
     */
    public boolean isPassOnBoarding() {
        return shared.getBoolean(SharedPrefKeys.IS_PASS_ON_BOARDING, false);
    }

    public void setPassOnBoarding(boolean passOnBoarding) {
        shared.putBoolean(SharedPrefKeys.IS_PASS_ON_BOARDING, passOnBoarding);
    }

    // Formats and language

    /**
     * The hour pattern (DateTimeUtils.hh_mm or HH_MM), stored as plain text because the widgets
     * read it directly.
     */
    public String getFormatHourTime() {
        return shared.getString(SharedPrefKeys.IS_24_HOUR_TIME);
    }

    public void setFormatHourTime(String formatHourTime) {
        shared.putString(SharedPrefKeys.IS_24_HOUR_TIME, formatHourTime);
    }

    public String getCurrentDateFormat() {
        return shared.getString(SharedPrefKeys.CURRENT_DATE_FORMAT);
    }

    public void setCurrentDateFormat(String currentDateFormat) {
        shared.putString(SharedPrefKeys.CURRENT_DATE_FORMAT, currentDateFormat);
    }

    public String getCurrentCodeLang() {
        return shared.getString(SharedPrefKeys.CURRENT_CODE_LANG);
    }

    public void setCurrentCodeLang(String currentCodeLang) {
        shared.putString(SharedPrefKeys.CURRENT_CODE_LANG, currentCodeLang);
    }

    /**
     * Null until the user picks a first day of the week; callers fall back to Monday.
     */
    public DayOfWeek getStartWeek() {
        return shared.getObject(SharedPrefKeys.START_WEEK, DayOfWeek.class);
    }

    public void setStartWeek(DayOfWeek startWeek) {
        shared.putObject(SharedPrefKeys.START_WEEK, startWeek);
    }

    public Boolean isFahrenheitMode() {
        return shared.getBoolean(SharedPrefKeys.IS_FAHRENHEIT_MODE, false);
    }

    public void setFahrenheitMode(Boolean fahrenheitMode) {
        shared.putBoolean(SharedPrefKeys.IS_FAHRENHEIT_MODE, fahrenheitMode);
    }

    // Theme and background

    public Boolean isAutoTheme() {
        return shared.getBoolean(SharedPrefKeys.IS_AUTO_THEME, false);
    }

    public void setAutoTheme(Boolean autoTheme) {
        shared.putBoolean(SharedPrefKeys.IS_AUTO_THEME, autoTheme);
    }

    public Boolean isDarkMode() {
        return shared.getBoolean(SharedPrefKeys.IS_DARK_MODE, false);
    }

    public void setDarkMode(Boolean darkMode) {
        shared.putBoolean(SharedPrefKeys.IS_DARK_MODE, darkMode);
    }

    public String getCurrentIdBackground() {
        return shared.getString(SharedPrefKeys.CURRENT_ID_BACKGROUND);
    }

    public void setCurrentIdBackground(String currentIdBackground) {
        shared.putString(SharedPrefKeys.CURRENT_ID_BACKGROUND, currentIdBackground);
    }

    public String getCurrentIdTheme() {
        return shared.getString(SharedPrefKeys.CURRENT_ID_THEME);
    }

    public void setCurrentIdTheme(String currentIdTheme) {
        shared.putString(SharedPrefKeys.CURRENT_ID_THEME, currentIdTheme);
    }

    public ListCustomBackgroundModel getListCustomBackgroundModel() {
        return shared.getObject(SharedPrefKeys.LIST_CUSTOM_BACKGROUND_MODEL, ListCustomBackgroundModel.class);
    }

    public void setListCustomBackgroundModel(ListCustomBackgroundModel listCustomBackgroundModel) {
        shared.putObject(SharedPrefKeys.LIST_CUSTOM_BACKGROUND_MODEL, listCustomBackgroundModel);
    }

    // Device calendars

    /**
     * Events read from the device calendars, kept as JSON. Never null: an empty list until the
     * calendars have been read.
     */
    public ListCalendarFrom getListCalendarFromGoogle() {
        ListCalendarFrom list = shared.getObject(SharedPrefKeys.LIST_CALENDAR_FROM_GOOGLE, ListCalendarFrom.class);
        return list != null ? list : new ListCalendarFrom(new ArrayList<>());
    }

    public void setListCalendarFromGoogle(ListCalendarFrom listCalendarFromGoogle) {
        shared.putObject(SharedPrefKeys.LIST_CALENDAR_FROM_GOOGLE, listCalendarFromGoogle);
    }

    /**
     * Id of the device calendar new events are written to; null until one was chosen.
     */
    public Integer getIdCanWrite() {
        return shared.getInt(SharedPrefKeys.ID_CAN_WRITE);
    }

    public void setIdCanWrite(Integer idCanWrite) {
        shared.putInt(SharedPrefKeys.ID_CAN_WRITE, idCanWrite);
    }

    /**
     * Comma-separated ids of the device calendars to show, e.g. "3,7"; empty when none.
     */
    public String getCaldavSyncedCalendarIds() {
        return shared.getString(SharedPrefKeys.CALDAV_SYNCED_CALENDAR_IDS, "");
    }

    public void setCaldavSyncedCalendarIds(String caldavSyncedCalendarIds) {
        shared.putString(SharedPrefKeys.CALDAV_SYNCED_CALENDAR_IDS, caldavSyncedCalendarIds);
    }

    public boolean getShowGoogleCalender() {
        return shared.getBoolean(SharedPrefKeys.SHOW_GOOGLE_CALENDER, false);
    }

    public void setShowGoogleCalender(boolean showGoogleCalender) {
        shared.putBoolean(SharedPrefKeys.SHOW_GOOGLE_CALENDER, showGoogleCalender);
    }

    /**
     * On until calendar access is refused.
     */
    public boolean isEnableGoogleCalendar() {
        return shared.getBoolean(SharedPrefKeys.IS_ENABLE_GOOGLE_CALENDAR, true);
    }

    public void setEnableGoogleCalendar(boolean enableGoogleCalendar) {
        shared.putBoolean(SharedPrefKeys.IS_ENABLE_GOOGLE_CALENDAR, enableGoogleCalendar);
    }

    // Notifications and alarm sound

    /**
     * The chosen alarm sound; the first built-in sound until one is chosen.
     */
    public SoundItem getAlarmSound() {
        SoundItem soundItem = shared.getObject(SharedPrefKeys.ALARM_SOUND, SoundItem.class);
        return soundItem != null ? soundItem : new SoundItem("alarm", "Alarm", 1.0f, false, true);
    }

    public void setAlarmSound(SoundItem alarmSound) {
        shared.putObject(SharedPrefKeys.ALARM_SOUND, alarmSound);
    }

    public Boolean isEnabledNotify() {
        return shared.getBoolean(SharedPrefKeys.IS_ENABLED_NOTIFY);
    }

    public void setEnabledNotify(Boolean enabledNotify) {
        shared.putBoolean(SharedPrefKeys.IS_ENABLED_NOTIFY, enabledNotify);
    }

    /**
     * Minutes of the day for the daily event summary; null until set.
     */
    public Integer getMinutesReminderEvent() {
        return shared.getInt(SharedPrefKeys.MINUTES_REMINDER_EVENT);
    }

    public void setMinutesReminderEvent(Integer minutesReminderEvent) {
        shared.putInt(SharedPrefKeys.MINUTES_REMINDER_EVENT, minutesReminderEvent);
    }

    public Integer getMinutesReminderChallenge() {
        return shared.getInt(SharedPrefKeys.MINUTES_REMINDER_CHALLENGE);
    }

    public void setMinutesReminderChallenge(Integer minutesReminderChallenge) {
        shared.putInt(SharedPrefKeys.MINUTES_REMINDER_CHALLENGE, minutesReminderChallenge);
    }

    // Remembered screen state

    /**
     * The day last selected in the event screens, as LocalDate text (yyyy-MM-dd).
     */
    public String getCurrentSelectDayEvent() {
        return shared.getString(SharedPrefKeys.CURRENT_SELECT_DAY_EVENT);
    }

    public void setCurrentSelectDayEvent(String currentSelectDayEvent) {
        shared.putString(SharedPrefKeys.CURRENT_SELECT_DAY_EVENT, currentSelectDayEvent);
    }

    /**
     * The diary entry handed to the diary detail screen.
     */
    public CalendarData getCurrentDiary() {
        return shared.getObject(SharedPrefKeys.CURRENT_DIARY, CalendarData.class);
    }

    public void setCurrentDiary(CalendarData currentDiary) {
        shared.putObject(SharedPrefKeys.CURRENT_DIARY, currentDiary);
    }

    /**
     * The todo tab last shown (0 expired, 1 daily, 2 weekly, 3 monthly).
     */
    public Integer getLastIndexTodo() {
        return shared.getInt(SharedPrefKeys.LAST_INDEX_TODO, 0);
    }

    public void setLastIndexTodo(Integer lastIndexTodo) {
        shared.putInt(SharedPrefKeys.LAST_INDEX_TODO, lastIndexTodo);
    }

    // Counters

    public Integer getTotalCountEvent() {
        return shared.getInt(SharedPrefKeys.TOTAL_COUNT_EVENT);
    }

    public void setTotalCountEvent(Integer totalCountEvent) {
        shared.putInt(SharedPrefKeys.TOTAL_COUNT_EVENT, totalCountEvent);
    }

    public Integer getTotalCountTodo() {
        return shared.getInt(SharedPrefKeys.TOTAL_COUNT_TODO);
    }

    public void setTotalCountTodo(Integer totalCountTodo) {
        shared.putInt(SharedPrefKeys.TOTAL_COUNT_TODO, totalCountTodo);
    }

    public int getTotalRemainingTodo() {
        return shared.getInt(SharedPrefKeys.TOTAL_REMAINING_TODO, 0);
    }

    public void setTotalRemainingTodo(int totalRemainingTodo) {
        shared.putInt(SharedPrefKeys.TOTAL_REMAINING_TODO, totalRemainingTodo);
    }

    public boolean isExistedShowCountdown() {
        return shared.getBoolean(SharedPrefKeys.IS_EXISTED_SHOW_COUNTDOWN, false);
    }

    public void setExistedShowCountdown(boolean existedShowCountdown) {
        shared.putBoolean(SharedPrefKeys.IS_EXISTED_SHOW_COUNTDOWN, existedShowCountdown);
    }

    // Widget colours, read directly by the widget providers

    public ColorWidget getColorWidget() {
        return shared.getObject(SharedPrefKeys.COLOR_WIDGET, ColorWidget.class);
    }

    public void setColorWidget(ColorWidget colorWidget) {
        shared.putObject(SharedPrefKeys.COLOR_WIDGET, colorWidget);
    }

    public ColorWidget getDateColorWidget() {
        return shared.getObject(SharedPrefKeys.DATE_COLOR_WIDGET, ColorWidget.class);
    }

    public void setDateColorWidget(ColorWidget dateColorWidget) {
        shared.putObject(SharedPrefKeys.DATE_COLOR_WIDGET, dateColorWidget);
    }

    public ColorWidget getEvent1ColorWidget() {
        return shared.getObject(SharedPrefKeys.EVENT_1_COLOR_WIDGET, ColorWidget.class);
    }

    public void setEvent1ColorWidget(ColorWidget event1ColorWidget) {
        shared.putObject(SharedPrefKeys.EVENT_1_COLOR_WIDGET, event1ColorWidget);
    }

    public ColorWidget getEvent2ColorWidget() {
        return shared.getObject(SharedPrefKeys.EVENT_2_COLOR_WIDGET, ColorWidget.class);
    }

    public void setEvent2ColorWidget(ColorWidget event2ColorWidget) {
        shared.putObject(SharedPrefKeys.EVENT_2_COLOR_WIDGET, event2ColorWidget);
    }

    public ColorWidget getListCountdownColorWidget() {
        return shared.getObject(SharedPrefKeys.LIST_COUNTDOWN_COLOR_WIDGET, ColorWidget.class);
    }

    public void setListCountdownColorWidget(ColorWidget listCountdownColorWidget) {
        shared.putObject(SharedPrefKeys.LIST_COUNTDOWN_COLOR_WIDGET, listCountdownColorWidget);
    }

    public ColorWidget getNearlyCountdownColorWidget() {
        return shared.getObject(SharedPrefKeys.NEARLY_COUNTDOWN_COLOR_WIDGET, ColorWidget.class);
    }

    public void setNearlyCountdownColorWidget(ColorWidget nearlyCountdownColorWidget) {
        shared.putObject(SharedPrefKeys.NEARLY_COUNTDOWN_COLOR_WIDGET, nearlyCountdownColorWidget);
    }

    public ColorWidget getTodayEventColorWidget() {
        return shared.getObject(SharedPrefKeys.TODAY_EVENT_COLOR_WIDGET, ColorWidget.class);
    }

    public void setTodayEventColorWidget(ColorWidget todayEventColorWidget) {
        shared.putObject(SharedPrefKeys.TODAY_EVENT_COLOR_WIDGET, todayEventColorWidget);
    }

    public ColorWidget getTodayTodoColorWidget() {
        return shared.getObject(SharedPrefKeys.TODAY_TODO_COLOR_WIDGET, ColorWidget.class);
    }

    public void setTodayTodoColorWidget(ColorWidget todayTodoColorWidget) {
        shared.putObject(SharedPrefKeys.TODAY_TODO_COLOR_WIDGET, todayTodoColorWidget);
    }
}
