/*
 * Shared string keys for recurrence-rule parts and notification extras, along with rough durations
 * in seconds and a weekend test for a grid spanning two weeks.
 */
package com.ralrazo.event.schedule.todo.common;

public class ConstantCalenderValue {
    public static String DAY_CODE = "day_code";
    public static String FREQ = "FREQ";
    public static String BYDAY = "BYDAY";
    public static String COUNT = "COUNT";
    public static String INTERVAL = "INTERVAL";
    public static String UNTIL = "UNTIL";
    public static String DAILY = "DAILY";
    public static String WEEKLY = "WEEKLY";
    public static String MONTHLY = "MONTHLY";
    public static String YEARLY = "YEARLY";
    public static String IS_ALARM = "IS_ALARM";
    public static String CONTENT_NOTI = "CONTENT_NOTI";
    public static String ID_NOTI = "ID_NOTI";
    /**
     * Durations are in seconds: WEEK is 604800, MONTH is 30 days plus one second (2592001), and
     * YEAR is 365 days (31536000).
     */
    public static int WEEK = 7 * 24 * 60 * 60;
    public static int MONTH = 30 * 24 * 60 * 60 + 1;
    public static int YEAR = 365 * 24 * 60 * 60;

    // Weekend positions over two consecutive weeks, depending on the first day of the week
    public static boolean isWeekend(int day, boolean isSunday) {
        // With Sunday as the first day, indices 0 and 7 are Sundays and 6 and 13 are Saturdays.
        // With Monday first, 5 and 12 are Saturdays and 6 and 13 are Sundays. Any index outside 0
        // to 13 returns false.
        if (isSunday) {
            return (day == 0
                    || day == 6
                    || day == 7
                    || day == 13);
        } else {
            return (day == 5
                    || day == 6
                    || day == 12
                    || day == 13);
        }
    }
}
