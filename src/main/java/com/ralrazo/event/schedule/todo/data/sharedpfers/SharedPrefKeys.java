/*
 * Collects, as string constants, the name of one preference file and every key the app reads and
 * writes in it, grouped by topic; the class is never instantiated. The string values, not the
 * constant names, are what is stored on disk, so a constant can be renamed freely, but changing
 * its value orphans whatever was stored under the old string.
 */
package com.ralrazo.event.schedule.todo.data.sharedpfers;

/**
 * Names of the app's preference file and of its keys. The home-screen widgets open the same file
 * directly, so the formats stored under these keys are fixed: CURRENT_CODE_LANG and
 * IS_24_HOUR_TIME hold plain strings (IS_24_HOUR_TIME holds the hour pattern), START_WEEK holds
 * the Gson JSON of a DayOfWeek, and the *_COLOR_WIDGET keys hold the Gson JSON of a ColorWidget.
 */
public final class SharedPrefKeys {
    /**
     * Private and empty so the class stays a holder of constants and cannot be created.
     */
    private SharedPrefKeys() {
    }

    /**
     * Every reader must open the file by this exact name; a different name yields a separate file
     * that holds none of these values.
     */
    public static final String SHARED_PREFS_NAME = "calendar_planner_prefs";

    /**
     * Each value must stay distinct from every other key here, because two constants with the same
     * string would read and overwrite one shared entry.
     */
    public static final String CURRENT_CODE_LANG = "current_code_lang";
    public static final String IS_24_HOUR_TIME = "is_24_hour_time";
    public static final String START_WEEK = "start_week";
    public static final String CURRENT_DATE_FORMAT = "current_date_format";

    public static final String COLOR_WIDGET = "color_widget";
    public static final String DATE_COLOR_WIDGET = "date_color_widget";
    public static final String EVENT_1_COLOR_WIDGET = "event_1_color_widget";
    public static final String EVENT_2_COLOR_WIDGET = "event_2_color_widget";
    public static final String LIST_COUNTDOWN_COLOR_WIDGET = "list_countdown_color_widget";
    public static final String NEARLY_COUNTDOWN_COLOR_WIDGET = "nearly_countdown_color_widget";
    public static final String TODAY_EVENT_COLOR_WIDGET = "today_event_color_widget";
    public static final String TODAY_TODO_COLOR_WIDGET = "today_todo_color_widget";

    /**
     * Read through SharedPrefsWrapper, a key that was never written gives null from
     * getBoolean(key), getInt(key) and getObject, so callers can tell unset from false or zero.
     */
    public static final String IS_PASS_ON_BOARDING = "is_pass_on_boarding";
    public static final String IS_AUTO_THEME = "is_auto_theme";
    public static final String IS_DARK_MODE = "is_dark_mode";
    public static final String IS_FAHRENHEIT_MODE = "is_fahrenheit_mode";
    public static final String IS_ENABLED_NOTIFY = "is_enabled_notify";
    public static final String IS_ENABLE_GOOGLE_CALENDAR = "is_enable_google_calendar";
    public static final String SHOW_GOOGLE_CALENDER = "show_google_calender";
    public static final String IS_EXISTED_SHOW_COUNTDOWN = "is_existed_show_countdown";

    public static final String CALDAV_SYNCED_CALENDAR_IDS = "caldav_synced_calendar_ids";
    public static final String ID_CAN_WRITE = "id_can_write";
    public static final String LIST_CALENDAR_FROM_GOOGLE = "list_calendar_from_google";

    public static final String CURRENT_ID_BACKGROUND = "current_id_background";
    public static final String CURRENT_ID_THEME = "current_id_theme";
    public static final String LIST_CUSTOM_BACKGROUND_MODEL = "list_custom_background_model";

    public static final String CURRENT_SELECT_DAY_EVENT = "current_select_day_event";
    public static final String CURRENT_DIARY = "current_diary";
    public static final String LAST_INDEX_TODO = "last_index_todo";

    public static final String ALARM_SOUND = "alarm_sound";
    public static final String MINUTES_REMINDER_EVENT = "minutes_reminder_event";
    public static final String MINUTES_REMINDER_CHALLENGE = "minutes_reminder_challenge";

    public static final String TOTAL_COUNT_EVENT = "total_count_event";
    public static final String TOTAL_COUNT_TODO = "total_count_todo";
    public static final String TOTAL_REMAINING_TODO = "total_remaining_todo";
}
