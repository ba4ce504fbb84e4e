/*
 * Checks the path from device calendars to the app's cached Google list. A TestCalendarProvider is
 * filled with two calendars and three occurrences, one of them on a calendar that is not present.
 * The test then repeats the setup the app performs when it reads calendars: it picks the first
 * writable calendar and records every id as synced. After refreshCalendars, it checks which
 * occurrences reach the list and how their ids, times, repeat rule and all-day bounds are
 * converted.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.CalendarContract;
import android.text.TextUtils;

import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Reading the device calendars through CalendarContract into AppSharePrefs.listCalendarFromGoogle.
 */
@RunWith(RobolectricTestRunner.class)
public class CalDataHelperTest {

    @Test
    public void syncedCalendarsEventsAreReadIntoTheCachedList() {
        // Registered under CalendarContract.AUTHORITY, so CalDataHelper's queries reach this
        // in-memory store.
        TestCalendarProvider provider = TestCalendarProvider.install();
        provider.addCalendar(1, "Work", "a@example.com", CalendarContract.Calendars.CAL_ACCESS_OWNER);
        provider.addCalendar(2, "Holidays", "b@example.com", CalendarContract.Calendars.CAL_ACCESS_READ);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long begin = start.getTimeInMillis();
        // Instance 100 of event 10 on calendar 1 starts tomorrow at 09:00 local, lasts 15 minutes
        // and repeats weekly on Monday and Wednesday.
        provider.addInstance(100, 10, 1, "Standup", begin, begin + 15 * 60_000L, false, "FREQ=WEEKLY;BYDAY=MO,WE");
        // An all-day occurrence is stored at UTC midnights.
        Calendar utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcDay.clear();
        utcDay.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // Event 11 on calendar 2 spans exactly one UTC day.
        provider.addInstance(101, 11, 2, "Holiday", utcDay.getTimeInMillis(), utcDay.getTimeInMillis() + 86_400_000L, true, null);
        // Calendar 3 is never added, so it is not among the synced ids, and the expected list size
        // of 2 shows it was left out.
        provider.addInstance(102, 12, 3, "Not synced", begin, begin + 60_000L, false, null);

        // Robolectric runs the manifest application, MyApp, whose appSharePrefs the helper reads
        // and writes.
        AppSharePrefs prefs = ((MyApp) RuntimeEnvironment.getApplication()).appSharePrefs;
        CalDataHelper helper = new CalDataHelper(RuntimeEnvironment.getApplication(), prefs);

        // PermissionActivity.refreshGoogleCalendar: the first writable calendar, and all ids synced.
        ArrayList<CalDAVCalendar> calendars = CalDataHelper.getCalDAVCalendars("");
        assertEquals(2, calendars.size());
        List<Integer> ids = new ArrayList<>();
        for (CalDAVCalendar calendar : calendars) {
            // Work has owner access, above 500, and is picked. Holidays has read access, below
            // 500.
            if (prefs.getIdCanWrite() == null && calendar.getAccessLevel() >= 500) prefs.setIdCanWrite(calendar.getId());
            ids.add(calendar.getId());
        }
        // Stored as "1,2".
        prefs.setCaldavSyncedCalendarIds(TextUtils.join(",", ids));
        assertEquals(Integer.valueOf(1), prefs.getIdCanWrite());
        // A non-empty id string limits the result to those calendars.
        assertEquals("Holidays", CalDataHelper.getCalDAVCalendars("2").get(0).getDisplayName());

        helper.refreshCalendars(prefs);

        List<CalendarData> list = prefs.getListCalendarFromGoogle().getList();
        assertEquals(2, list.size());
        CalendarData standup = null, holiday = null;
        for (CalendarData data : list) {
            assertTrue(data.isFromGoogle());
            if ("Standup".equals(data.getTitle())) standup = data;
            if ("Holiday".equals(data.getTitle())) holiday = data;
        }
        // The source id and Google id come from the event id, 10, not from the instance id, 100.
        assertEquals("google_10", standup.getSourceId());
        assertEquals(Long.valueOf(10), standup.getIdFromGoogleCalendar());
        assertEquals(begin, standup.getStartDate().getTime());
        assertEquals(begin + 15 * 60_000L, standup.getEndDate().getTime());
        assertEquals(TypeRepeat.EVERY_WEEK, standup.getRepeat());
        // 1 | 4 = 5, the bits the conversion gives Monday and Wednesday.
        assertEquals(1 | 4, standup.getRecurrenceRule().getRepeatRuleBits());

        // start already has zero minutes, seconds and milliseconds, so clearing the hour gives
        // local midnight of the same date.
        Calendar localDay = (Calendar) start.clone();
        localDay.set(Calendar.HOUR_OF_DAY, 0);
        assertTrue(holiday.isAllDay());
        assertEquals(localDay.getTimeInMillis(), holiday.getStartDate().getTime());
        Calendar nextDay = (Calendar) localDay.clone();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        // The UTC day becomes local midnight to one second before the next local midnight, rather
        // than the stored end.
        assertEquals(nextDay.getTimeInMillis() - 1000L, holiday.getEndDate().getTime());
    }
}
