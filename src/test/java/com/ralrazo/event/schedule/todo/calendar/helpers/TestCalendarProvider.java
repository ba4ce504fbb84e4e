/*
 * Backs CalendarContract queries in tests with an in-memory SQLite database that exists only for
 * the lifetime of the provider instance. Tests register it through install() and fill it with
 * addCalendar and addInstance. The calendars path is queried as given. The
 * instances/when/begin/end path adds an overlap filter on top of the caller's selection. Inserting
 * an event adds one occurrence, other inserts only return a numbered URI, and delete and update
 * throw.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Instances;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * A device calendar store for tests, in an in-memory SQLite database: Calendars, and Instances
 * queried by their "when/begin/end" window, in the columns CalendarContract names. Shared by the
 * data-layer (CalDataHelperTest) and event-screen (EventTestSupport) tests.
 */
public class TestCalendarProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path creates a database that lives only in memory.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (" + Calendars._ID + " INTEGER PRIMARY KEY, "
                + Calendars.CALENDAR_DISPLAY_NAME + " TEXT, " + Calendars.ACCOUNT_NAME + " TEXT, "
                + Calendars.ACCOUNT_TYPE + " TEXT, " + Calendars.OWNER_ACCOUNT + " TEXT, "
                + Calendars.CALENDAR_COLOR + " INTEGER, " + Calendars.CALENDAR_ACCESS_LEVEL + " INTEGER)");
        // begin and end are quoted because both are SQLite keywords. The overlap filter in query
        // quotes them too.
        db.execSQL("CREATE TABLE instances (" + Instances._ID + " INTEGER PRIMARY KEY, "
                + Instances.EVENT_ID + " INTEGER, \"" + Instances.BEGIN + "\" INTEGER, \"" + Instances.END + "\" INTEGER, "
                + Instances.TITLE + " TEXT, " + Instances.DESCRIPTION + " TEXT, " + Instances.EVENT_LOCATION + " TEXT, "
                + Instances.ALL_DAY + " INTEGER, " + Instances.DISPLAY_COLOR + " INTEGER, "
                + Instances.CALENDAR_ID + " INTEGER, " + Instances.RRULE + " TEXT, " + Instances.HAS_ALARM + " INTEGER)");
        return true;
    }

    /** Registers a new store for CalendarContract.AUTHORITY. */
    public static TestCalendarProvider install() {
        // Robolectric creates the provider, which calls onCreate, and maps it to the authority.
        // Each call yields a new, empty store.
        return Robolectric.setupContentProvider(TestCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    /** A calendar the user owns. */
    public TestCalendarProvider addCalendar(int id, String name) {
        // The account defaults to the lower-cased name at example.com.
        addCalendar(id, name, name.toLowerCase() + "@example.com", Calendars.CAL_ACCESS_OWNER);
        return this;
    }

    /** A single timed occurrence of event eventId. */
    public TestCalendarProvider addInstance(int eventId, int calendarId, String title, long begin, long end) {
        // An id of -1 lets SQLite assign the row id. The occurrence is timed and has no repeat
        // rule.
        addInstance(-1, eventId, calendarId, title, begin, end, false, null);
        return this;
    }

    /**
     * Every calendar gets the Google account type and the same color. A duplicate id fails to
     * insert, since _ID is the primary key.
     */
    public void addCalendar(int id, String name, String account, int accessLevel) {
        ContentValues v = new ContentValues();
        v.put(Calendars._ID, id);
        v.put(Calendars.CALENDAR_DISPLAY_NAME, name);
        v.put(Calendars.ACCOUNT_NAME, account);
        v.put(Calendars.ACCOUNT_TYPE, "com.google");
        v.put(Calendars.OWNER_ACCOUNT, account);
        v.put(Calendars.CALENDAR_COLOR, 0xFF3366CC);
        v.put(Calendars.CALENDAR_ACCESS_LEVEL, accessLevel);
        db.insert("calendars", null, v);
    }

    /** id -1 lets the store number the occurrence. */
    public void addInstance(long id, long eventId, int calendarId, String title, long begin, long end, boolean allDay, String rrule) {
        ContentValues v = new ContentValues();
        // A negative id leaves _ID unset, so SQLite assigns it.
        if (id >= 0) v.put(Instances._ID, id);
        v.put(Instances.EVENT_ID, eventId);
        v.put(Instances.BEGIN, begin);
        v.put(Instances.END, end);
        v.put(Instances.TITLE, title);
        v.put(Instances.DESCRIPTION, "");
        v.put(Instances.EVENT_LOCATION, "");
        v.put(Instances.ALL_DAY, allDay ? 1 : 0);
        v.put(Instances.DISPLAY_COLOR, 0xFF3366CC);
        v.put(Instances.CALENDAR_ID, calendarId);
        // A null rrule is stored as NULL, meaning the occurrence does not repeat.
        v.put(Instances.RRULE, rrule);
        v.put(Instances.HAS_ALARM, 1);
        db.insert("instances", null, v);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("calendars")) {
            return db.query("calendars", projection, selection, selectionArgs, null, null, sortOrder);
        }
        // Instances.CONTENT_URI/when/begin/end gives the segments instances, when, begin, end, so
        // index 2 is the window start and index 3 its end.
        if (path.get(0).equals("instances") && path.size() == 4 && path.get(1).equals("when")) {
            // Occurrences overlapping the window.
            List<String> args = new ArrayList<>();
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
            // Appended after the caller's own arguments in placeholder order: the window end first
            // for "begin" < ?, then the window start for "end" > ?.
            args.add(path.get(3));
            args.add(path.get(2));
            String where = (selection == null ? "" : "(" + selection + ") AND ")
                    + "\"begin\" < ? AND \"end\" > ?";
            return db.query("instances", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        }
        // Unknown paths fail loudly, so a query the test store does not model cannot pass
        // silently.
        throw new IllegalArgumentException("not served: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** An inserted event becomes one timed occurrence (no repeat); reminders are only numbered. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new id is the row count plus 100, so a store holding 2 occurrences returns 102.
        long id = android.database.DatabaseUtils.queryNumEntries(db, "instances") + 100;
        // Only event inserts add an occurrence. Its event id is the same number returned in the
        // URI, and other paths such as reminders only get the id.
        if (uri.getPathSegments().get(0).equals("events")) {
            addInstance(-1, id, values.getAsInteger(Instances.CALENDAR_ID), values.getAsString(Instances.TITLE),
                    values.getAsLong(CalendarContract.Events.DTSTART), values.getAsLong(CalendarContract.Events.DTEND), false, null);
        }
        return android.content.ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deleting is not modeled, so any call fails the test.
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updating is not modeled either, so any call fails the test.
        throw new UnsupportedOperationException();
    }
}
