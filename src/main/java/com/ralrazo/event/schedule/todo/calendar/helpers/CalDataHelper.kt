/*
 * Keeps a cached list of occurrences from the chosen device calendars and writes app events back
 * through the calendar provider. refreshCalendars queries Instances for the calendar ids stored in
 * preferences, maps each row with toCalendarData and parseRule, and saves the sorted list. Insert,
 * update, delete and series-ending calls refresh it afterwards. Writes turn a CalendarData into
 * Events columns through putTimes, putTexts and buildRule, converting all-day days between local
 * midnights and the UTC midnights the provider stores. The companion keeps the application context
 * of the last helper built, so the static calendar listing needs no instance.
 */
package com.ralrazo.event.schedule.todo.calendar.helpers

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import android.util.Log
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar
import com.ralrazo.event.schedule.todo.common.ConstantCalenderValue
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.data.model.ListCalendarFrom
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes the device calendars (the Google and other accounts synced to the phone)
 * through CalendarContract. The events of the chosen calendars are cached in
 * AppSharePrefs.listCalendarFromGoogle, one CalendarData per occurrence, with sourceId
 * "google_<event id>". Calls run on the caller's thread; without calendar permission reads give
 * nothing and writes do nothing.
 */
class CalDataHelper(val context: Context, val appSharePrefs: AppSharePrefs) {

    /**
     * Each construction overwrites the shared companion context with the application context. This
     * lets the static getCalDAVCalendars query without a helper instance.
     */
    init {
        appContext = context.applicationContext
    }

    companion object {
        private const val TAG = "CalDataHelper"

        /** Occurrences are cached from this many days back ... */
        private const val DAYS_BEFORE = 365L

        /** ... to this many days ahead. */
        private const val DAYS_AFTER = 2 * 365L

        /**
         * Milliseconds in 24 hours; putTimes adds it to UTC midnights, where days have no
         * daylight-saving shifts.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        /**
         * Shared by all helpers and read by resolveContext; null until the first helper is built.
         */
        private var appContext: Context? = null

        /**
         * Index order sets the weekday bits used by parseRule and buildRule: MO is bit 1, TU bit
         * 2, and so on up to SU at bit 64.
         */
        private val weekdayCodes = arrayOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

        /**
         * Falls back to the application instance when no helper has been built yet; null from both
         * makes getCalDAVCalendars return an empty list.
         */
        private fun resolveContext(): Context? =
            appContext ?: MyApp.getInstance()?.applicationContext

        /**
         * The device calendars; ids is a comma list of calendar ids to keep ("" for all).
         */
        @JvmStatic
        fun getCalDAVCalendars(ids: String): ArrayList<CalDAVCalendar> {
            val calendars = ArrayList<CalDAVCalendar>()
            // Returns the empty list at once when no context is available.
            val context = resolveContext() ?: return calendars
            // Unparseable entries are dropped, so a string with no valid id, such as "x", yields
            // an empty list and therefore no filter, returning all calendars the provider lists.
            val idList = parseIds(ids)
            val projection = arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars.OWNER_ACCOUNT,
                CalendarContract.Calendars.CALENDAR_COLOR,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
            )
            // One ? placeholder per id, so [3, 7] gives "_id IN (?,?)" with args ["3", "7"]; ids
            // travel as bound arguments, not inside the SQL text.
            val selection = if (idList.isEmpty()) null
            else "${CalendarContract.Calendars._ID} IN (${idList.joinToString(",") { "?" }})"
            val args = if (idList.isEmpty()) null else idList.map { it.toString() }.toTypedArray()
            try {
                // A null cursor leaves the list empty; use closes the cursor even when mapping a
                // row throws.
                context.contentResolver.query(
                    CalendarContract.Calendars.CONTENT_URI, projection, selection, args,
                    "${CalendarContract.Calendars.ACCOUNT_NAME} ASC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Column indexes follow the projection order above, so reordering the
                        // projection means renumbering here; null texts become empty strings.
                        calendars.add(
                            CalDAVCalendar(
                                id = cursor.getInt(0),
                                displayName = cursor.getString(1) ?: "",
                                accountName = cursor.getString(2) ?: "",
                                accountType = cursor.getString(3) ?: "",
                                ownerName = cursor.getString(4) ?: "",
                                color = cursor.getInt(5),
                                accessLevel = cursor.getInt(6)
                            )
                        )
                    }
                }
            } catch (e: SecurityException) {
                // Without calendar read permission the query throws here, and the method returns
                // whatever rows were added, normally none.
                Log.w(TAG, "no calendar permission", e)
            } catch (e: Exception) {
                Log.w(TAG, "reading calendars failed", e)
            }
            return calendars
        }

        /** "3, 7,,x" gives [3, 7]. */
        private fun parseIds(ids: String?): List<Int> =
            ids?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
    }

    /**
     * Reads the occurrences of the calendars in caldavSyncedCalendarIds (from a year back to two
     * years ahead, newest first) into listCalendarFromGoogle, then calls callback.
     */
    @JvmOverloads
    fun refreshCalendars(appSharePrefs: AppSharePrefs, callback: (() -> Unit)? = null) {
        // Uses the parameter, not the property of the same name, so a caller can refresh from a
        // different preferences object.
        val ids = parseIds(appSharePrefs.caldavSyncedCalendarIds)
        // With no selected calendars the provider is not queried, and an empty list replaces the
        // cache, clearing earlier events.
        val list = if (ids.isEmpty()) ArrayList() else readEvents(ids)
        list.sortWith(CalendarData.descendingStartDate)
        // The whole cached list is replaced, not merged, so events of calendars no longer selected
        // disappear.
        appSharePrefs.listCalendarFromGoogle = ListCalendarFrom(list)
        // Runs on the caller's thread after the save, even when reading failed and the list is
        // empty.
        callback?.invoke()
    }

    private fun readEvents(calendarIds: List<Int>): ArrayList<CalendarData> {
        val result = ArrayList<CalendarData>()
        val now = System.currentTimeMillis()
        // Instances expands repeating events into one row per occurrence between the begin and end
        // times appended to the URI path.
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            // With DAYS_BEFORE 365 and DAYS_AFTER 730, the window spans 1095 days of 86,400,000 ms
            // around the current moment.
            ContentUris.appendId(it, now - DAYS_BEFORE * DAY_MILLIS)
            ContentUris.appendId(it, now + DAYS_AFTER * DAY_MILLIS)
        }.build()
        val projection = arrayOf(
            CalendarContract.Instances._ID,
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.RRULE,
            CalendarContract.Instances.HAS_ALARM
        )
        // Unlike getCalDAVCalendars, this always filters, because readEvents is reached only from
        // refreshCalendars with a non-empty id list.
        val selection = "${CalendarContract.Instances.CALENDAR_ID} IN (${calendarIds.joinToString(",") { "?" }})"
        val args = calendarIds.map { it.toString() }.toTypedArray()
        try {
            context.contentResolver.query(uri, projection, selection, args, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row that fails to map throws into the catch below, which ends the loop but
                    // keeps the rows read before it.
                    result.add(toCalendarData(cursor))
                }
            }
        } catch (e: SecurityException) {
            Log.w(TAG, "no calendar permission", e)
        } catch (e: Exception) {
            Log.w(TAG, "reading events failed", e)
        }
        return result
    }

    /**
     * One occurrence. All-day occurrences (stored at UTC midnights) become local days, ending at
     * 23:59:59 of their last day.
     */
    private fun toCalendarData(cursor: Cursor): CalendarData {
        // Indexes match the Instances projection in readEvents: 0 is the instance id, 1 the event
        // id, 2 begin, 3 end and 7 all-day.
        val eventId = cursor.getLong(1)
        val isAllDay = cursor.getInt(7) == 1
        var begin = cursor.getLong(2)
        var end = cursor.getLong(3)
        // The provider stores all-day occurrences as UTC midnights; read as instants, they would
        // land on the previous day in zones west of UTC. They are therefore moved to local
        // midnight of the same calendar day.
        if (isAllDay) {
            begin = utcDayToLocal(begin)
            // The stored end is the exclusive midnight after the last day. One second less gives
            // 23:59:59 of that last day, so a one-day event from UTC midnight D to D+1 ends at
            // local 23:59:59 on D.
            end = utcDayToLocal(end) - 1000L
            // Guards a zero-length all-day row, where begin equals end and subtracting a second
            // would put end before begin.
            if (end < begin) end = begin
        }
        val rrule = cursor.getString(10)
        // The event id doubles as the rule id, so all occurrences of one series share a recurrence
        // rule id.
        val rule = parseRule(rrule, eventId.toString())
        // id is the instance row id, unique per occurrence. rootId, recurrenceRuleId and the
        // google_ sourceId carry the event id that the write methods use to find the series.
        // rawColor is the color as eight hex digits including alpha, so 0xFF3366CC gives
        // "#FF3366CC".
        return CalendarData(
            id = cursor.getLong(0).toString(),
            rootId = eventId.toString(),
            recurrenceRuleId = eventId.toString(),
            sourceId = "google_$eventId",
            type = TypeCalendarData.event.name,
            title = cursor.getString(4),
            note = cursor.getString(5),
            location = cursor.getString(6),
            repeat = rule?.typeRepeat ?: TypeRepeat.NEVER,
            rawColor = String.format("#%08X", cursor.getInt(8)),
            isReminder = cursor.getInt(11) == 1,
            isFromGoogle = true,
            isAllDay = isAllDay,
            hasTime = !isAllDay,
            startDate = Date(begin),
            endDate = Date(end),
            idFromGoogleCalendar = eventId,
            eventOfEmailId = cursor.getInt(9),
            recurrenceRule = rule
        )
    }

    /** The local midnight of the UTC day that utcMillis falls on. */
    private fun utcDayToLocal(utcMillis: Long): Long {
        // Reads year, month and day in UTC, so a value at UTC midnight yields that day whatever
        // the device zone is.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
        return Calendar.getInstance().apply {
            // clear drops the time of day, so the result is local midnight of that date.
            clear()
            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    /** The UTC midnight of the local day of localMillis, as all-day events are stored. */
    private fun localDayToUtc(localMillis: Long): Long {
        // Inverse of utcDayToLocal: the date is read in the device zone, so 23:59:59 local still
        // counts as that local day.
        val local = Calendar.getInstance().apply { timeInMillis = localMillis }
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // clear zeroes every field before set, leaving 00:00:00.000 UTC of that date, the form
            // the provider uses for all-day events.
            clear()
            set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    /**
     * FREQ, INTERVAL, BYDAY and UNTIL of an RRULE as a rule of this app; null for no RRULE.
     */
    private fun parseRule(rrule: String?, id: String): CalendarRecurrenceRule? {
        if (rrule.isNullOrEmpty()) return null
        // Splits "FREQ=WEEKLY;BYDAY=MO,WE" into key/value pairs with upper-cased keys. limit 2
        // keeps any further = inside a value, parts without = are skipped, and a repeated key
        // keeps its last value.
        val parts = rrule.split(";").mapNotNull {
            val pair = it.split("=", limit = 2)
            if (pair.size == 2) pair[0].trim().uppercase(Locale.US) to pair[1].trim() else null
        }.toMap()
        // A FREQ matching none of the four constants, or no FREQ at all, gives NEVER, yet a rule
        // object is still returned.
        val typeRepeat = when (parts[ConstantCalenderValue.FREQ]?.uppercase(Locale.US)) {
            ConstantCalenderValue.DAILY -> TypeRepeat.EVERY_DAY
            ConstantCalenderValue.WEEKLY -> TypeRepeat.EVERY_WEEK
            ConstantCalenderValue.MONTHLY -> TypeRepeat.EVERY_MONTH
            ConstantCalenderValue.YEARLY -> TypeRepeat.EVERY_YEAR
            else -> TypeRepeat.NEVER
        }
        // -1 marks no weekday filter; the first recognized day resets it to 0 before setting its
        // bit.
        var bits = -1
        // takeLast(2) drops an ordinal prefix, so "1MO" and "-1FR" count as MO and FR; "MO,WE"
        // gives bits 1 | 4 = 5.
        parts[ConstantCalenderValue.BYDAY]?.split(",")?.forEach { day ->
            val index = weekdayCodes.indexOf(day.trim().takeLast(2).uppercase(Locale.US))
            if (index != -1) bits = (if (bits < 0) 0 else bits) or (1 shl index)
        }
        // An UNTIL in none of the three forms parseUntil knows yields a null end, as if the series
        // never ended.
        val until = parts[ConstantCalenderValue.UNTIL]?.let { parseUntil(it) }
        return CalendarRecurrenceRule(
            id = id,
            frequency = typeRepeat.value,
            interval = parts[ConstantCalenderValue.INTERVAL] ?: "1",
            repeatRuleBits = bits,
            recurrenceEnd = until,
            isFromGoogle = true
        )
    }

    private fun parseUntil(value: String): Date? {
        // Tried in order: UTC with a trailing Z, then a floating date-time, then a plain date, the
        // last two in the device zone.
        val patterns = listOf("yyyyMMdd'T'HHmmss'Z'" to "UTC", "yyyyMMdd'T'HHmmss" to null, "yyyyMMdd" to null)
        for ((pattern, zone) in patterns) {
            try {
                val format = SimpleDateFormat(pattern, Locale.US)
                zone?.let { format.timeZone = TimeZone.getTimeZone(it) }
                // parse may stop before the end of the text, so the length check chooses the
                // pattern. The first pattern without its quotes is 16 characters long, and an
                // 8-character value matches only the last pattern.
                if (value.length == pattern.replace("'", "").length) return format.parse(value)
            } catch (_: Exception) {
            }
        }
        // Reached when no pattern has the value's length or the matching parse throws.
        return null
    }

    /**
     * The RRULE of data's repeat: FREQ, INTERVAL=frequency, BYDAY from the weekday bits of a weekly
     * repeat (Monday 1 ... Sunday 64) and UNTIL the end of calendarEndTime ("yyyyMMdd"). Null when
     * data does not repeat.
     */
    private fun buildRule(data: CalendarData, calendarEndTime: String?, frequency: Int, totalRuleBits: Int): String? {
        // NEVER and any other repeat return null at once, which callers read as a non-repeating
        // event.
        val freq = when (data.repeat) {
            TypeRepeat.EVERY_DAY -> ConstantCalenderValue.DAILY
            TypeRepeat.EVERY_WEEK -> ConstantCalenderValue.WEEKLY
            TypeRepeat.EVERY_MONTH -> ConstantCalenderValue.MONTHLY
            TypeRepeat.EVERY_YEAR -> ConstantCalenderValue.YEARLY
            else -> return null
        }
        val rule = StringBuilder("${ConstantCalenderValue.FREQ}=$freq")
        // An interval of 1 is left out, because it is the RRULE default.
        if (frequency > 1) rule.append(";${ConstantCalenderValue.INTERVAL}=$frequency")
        // Weekday bits apply only to weekly repeats; the default -1, or 0, adds no BYDAY and
        // leaves the day to the start date.
        if (data.repeat == TypeRepeat.EVERY_WEEK && totalRuleBits > 0) {
            // Bit i of totalRuleBits selects weekdayCodes[i], so 5 gives MO,WE and 127 gives all
            // seven days.
            val days = weekdayCodes.filterIndexed { index, _ -> totalRuleBits and (1 shl index) != 0 }
            if (days.isNotEmpty()) rule.append(";${ConstantCalenderValue.BYDAY}=${days.joinToString(",")}")
        }
        if (!calendarEndTime.isNullOrEmpty()) {
            // The yyyyMMdd end day gets T235959Z appended, the last second of that day in UTC.
            rule.append(";${ConstantCalenderValue.UNTIL}=${calendarEndTime}T235959Z")
        }
        return rule.toString()
    }

    /** The calendar new events go to: idCanWrite, else the first writable calendar. */
    private fun writableCalendarId(): Int? {
        // A positive stored idCanWrite wins over the provider lookup; zero, a negative value or
        // null falls through.
        appSharePrefs.idCanWrite?.takeIf { it > 0 }?.let { return it }
        // Searches calendars in account-name order and picks the first with contributor access or
        // higher. If none qualifies, it returns null, and insertCalDAVEvent then returns without
        // calling back.
        return getCalDAVCalendars("").firstOrNull {
            it.accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR
        }?.id
    }

    /** Start, end, time zone and all-day columns of data, with DURATION for a repeating one. */
    private fun putTimes(values: ContentValues, start: Long, end: Long, isAllDay: Boolean, repeating: Boolean) {
        var dtStart = start
        var dtEnd = end
        // All-day events are written in UTC from the local start day to the midnight after the
        // local end day, the inverse of toCalendarData. For example, local D 00:00 to D 23:59:59
        // becomes UTC D 00:00 to D+1 00:00.
        if (isAllDay) {
            dtStart = localDayToUtc(start)
            dtEnd = localDayToUtc(end) + DAY_MILLIS
            values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
        } else {
            // Timed events keep their instants and are tagged with the device zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // An end before the start is clamped, so the duration below is never negative.
        if (dtEnd < dtStart) dtEnd = dtStart
        values.put(CalendarContract.Events.ALL_DAY, if (isAllDay) 1 else 0)
        values.put(CalendarContract.Events.DTSTART, dtStart)
        // The provider expects repeating events to carry DURATION with DTEND null, and one-off
        // events the reverse.
        if (repeating) {
            values.putNull(CalendarContract.Events.DTEND)
            // Duration is in whole seconds, so a one-day all-day event gives P86400S and a
            // 90-minute event gives P5400S.
            values.put(CalendarContract.Events.DURATION, "P${(dtEnd - dtStart) / 1000}S")
        } else {
            values.put(CalendarContract.Events.DTEND, dtEnd)
            values.putNull(CalendarContract.Events.DURATION)
        }
    }

    private fun putTexts(values: ContentValues, data: CalendarData) {
        values.put(CalendarContract.Events.TITLE, data.title)
        values.put(CalendarContract.Events.DESCRIPTION, data.note)
        values.put(CalendarContract.Events.EVENT_LOCATION, data.location)
    }

    /**
     * Adds data to the writable calendar: times, texts, the repeat (see buildRule) and one alert
     * per reminder. callback gets the new event id. The cached list is read again afterwards.
     */
    @JvmOverloads
    fun insertCalDAVEvent(
        data: CalendarData,
        calendarEndTime: String? = null,
        frequency: Int = 1,
        totalRuleBits: Int = -1,
        callback: (Long) -> Unit
    ) {
        // Without a writable calendar nothing is inserted and callback is not called.
        val calendarId = writableCalendarId() ?: return
        // A missing start means now, and a missing end means a zero-length event at the start.
        val start = data.startDate?.time ?: System.currentTimeMillis()
        val end = data.endDate?.time ?: start
        val rrule = buildRule(data, calendarEndTime, frequency, totalRuleBits)
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            putTexts(this, data)
            // Whether the event repeats follows from buildRule returning a rule, which decides
            // between DURATION and DTEND in putTimes.
            putTimes(this, start, end, data.isAllDay == true, rrule != null)
            if (rrule != null) put(CalendarContract.Events.RRULE, rrule)
            put(CalendarContract.Events.HAS_ALARM, if (data.reminders.isNotEmpty()) 1 else 0)
        }
        try {
            // A null URI means nothing was inserted; the method then returns without reminders,
            // refresh or callback.
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return
            // The new row id is the last path segment of the returned URI.
            val eventId = ContentUris.parseId(uri)
            // Reminders need the event id, so they are added only after the event row exists.
            insertReminders(eventId, data)
            refreshCalendars(appSharePrefs)
            // callback runs after the cache refresh.
            callback(eventId)
        } catch (e: SecurityException) {
            Log.w(TAG, "no calendar permission", e)
        } catch (e: Exception) {
            Log.w(TAG, "inserting event failed", e)
        }
    }

    private fun insertReminders(eventId: Long, data: CalendarData) {
        // Reminders with no type are skipped, and duplicate types give one alert, so two reminders
        // of the same type add one row.
        data.reminders.mapNotNull { it.reminderType }.distinct().forEach { type ->
            val values = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                // The type's value is written as the number of minutes before the start.
                put(CalendarContract.Reminders.MINUTES, type.value)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
        }
    }

    /**
     * Rewrites the device event of data (idFromGoogleCalendar, else the id in its
     * "google_<id>" sourceId): texts, all-day, and times, with the series starting on fromDate
     * ("yyyyMMdd"; data's own start day when null) at data's start time. The repeat keeps the
     * event's RRULE while its frequency is unchanged, and becomes a plain FREQ otherwise (or none
     * for NEVER). The cached list is read again afterwards.
     */
    fun updateCalDAVEvent(data: CalendarData, fromDate: String?) {
        // idFromGoogleCalendar is preferred; otherwise "google_42" gives 42. A sourceId without
        // the prefix, or with a non-numeric tail, ends the method.
        val eventId = data.idFromGoogleCalendar
            ?: data.sourceId?.substringAfter("google_", "")?.toLongOrNull() ?: return
        val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        try {
            // Reads the stored RRULE first, because it may hold BYDAY, INTERVAL or UNTIL parts
            // that buildRule, called without those arguments, would drop.
            val oldRule = context.contentResolver.query(
                eventUri, arrayOf(CalendarContract.Events.RRULE), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null }
            // Built with no end, interval 1 and no weekday bits, so it holds at most a FREQ part.
            val newRule = buildRule(data, null, 1, -1)
            // Picks the FREQ= part of a rule, so "FREQ=WEEKLY;BYDAY=MO" compares as "FREQ=WEEKLY".
            val freqOf = { rule: String? -> rule?.split(";")?.firstOrNull { it.startsWith("FREQ=") } }
            // A weekly event stored with BYDAY=MO,WE that stays weekly keeps its whole stored
            // rule. Switching it to monthly replaces that rule with the bare new FREQ, and a null
            // newRule clears the rule.
            val rrule = if (newRule != null && freqOf(oldRule) == freqOf(newRule)) oldRule else newRule

            var start = data.startDate?.time ?: System.currentTimeMillis()
            // The duration comes from data's own start and end, so moving the start to fromDate
            // does not stretch the event.
            val duration = (data.endDate?.time ?: start) - start
            parseDay(fromDate)?.let { day ->
                val time = Calendar.getInstance().apply { timeInMillis = start }
                // Only hour and minute are copied; seconds stay at the zero a parsed day has.
                day.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
                day.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                start = day.timeInMillis
            }
            val values = ContentValues().apply {
                putTexts(this, data)
                // rrule != null decides DURATION versus DTEND, and a kept old rule counts as
                // repeating.
                putTimes(this, start, start + duration, data.isAllDay == true, rrule != null)
                if (rrule != null) put(CalendarContract.Events.RRULE, rrule)
                else putNull(CalendarContract.Events.RRULE)
            }
            // No selection is passed; the id in eventUri alone picks the row.
            context.contentResolver.update(eventUri, values, null, null)
            refreshCalendars(appSharePrefs)
        } catch (e: SecurityException) {
            Log.w(TAG, "no calendar permission", e)
        } catch (e: Exception) {
            Log.w(TAG, "updating event failed", e)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun parseDay(dayCode: String?): Calendar? {
        // Null or empty keeps data's own start.
        if (dayCode.isNullOrEmpty()) return null
        return try {
            // Parses in the device locale and zone, so the result is a local calendar day at
            // 00:00.
            val date = SimpleDateFormat("yyyyMMdd").parse(dayCode) ?: return null
            Calendar.getInstance().apply { time = date }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Cancels the single occurrence data stands for (its series and start) by adding a cancelled
     * exception to the series, so the other occurrences stay.
     */
    fun insertEventRepeatException(data: CalendarData?) {
        data ?: return
        val eventId = data.idFromGoogleCalendar
            ?: data.sourceId?.substringAfter("google_", "")?.toLongOrNull() ?: return
        // The occurrence is identified by its start; without one, nothing is cancelled.
        val instanceTime = data.startDate?.time ?: return
        // ORIGINAL_INSTANCE_TIME has to match the occurrence's start as the provider stores it.
        // For all-day events that is the UTC midnight that toCalendarData moved to local time.
        val originalTime = if (data.isAllDay == true) localDayToUtc(instanceTime) else instanceTime
        val values = ContentValues().apply {
            put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, originalTime)
            put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED)
        }
        try {
            // The exception URI with the series id appended makes the provider add a cancelled
            // occurrence instead of changing the series. Unlike the other writes, this does not
            // call refreshCalendars.
            context.contentResolver.insert(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, eventId),
                values
            )
        } catch (e: SecurityException) {
            Log.w(TAG, "no calendar permission", e)
        } catch (e: Exception) {
            Log.w(TAG, "cancelling occurrence failed", e)
        }
    }

    /**
     * Deletes the device event of data with all its occurrences (event details screen), then reads
     * the cached list again.
     */
    fun deleteCalDAVEvent(data: CalendarData?) {
        data ?: return
        val eventId = data.idFromGoogleCalendar
            ?: data.sourceId?.substringAfter("google_", "")?.toLongOrNull() ?: return
        try {
            // Deleting the Events row removes the series, so every occurrence goes, not just the
            // one shown.
            context.contentResolver.delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null
            )
            // Reached only when delete did not throw, whether or not a row matched.
            refreshCalendars(appSharePrefs)
        } catch (e: SecurityException) {
            Log.w(TAG, "no calendar permission", e)
        } catch (e: Exception) {
            Log.w(TAG, "deleting event failed", e)
        }
    }

    /**
     * Ends the series of data before the occurrence data stands for: its RRULE gets an UNTIL at the
     * end of the previous day (event details screen, "delete this and future"). The cached list is
     * read again afterwards.
     */
    fun endCalDAVEventBefore(data: CalendarData?) {
        data ?: return
        val eventId = data.idFromGoogleCalendar
            ?: data.sourceId?.substringAfter("google_", "")?.toLongOrNull() ?: return
        // The cut is taken at this occurrence's local start day.
        val start = data.startDate ?: return
        val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        try {
            // A missing row, or a series without a stored RRULE, returns here with no change.
            val oldRule = context.contentResolver.query(
                eventUri, arrayOf(CalendarContract.Events.RRULE), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return
            // Finds the day before in the device zone by calendar arithmetic, so month and year
            // boundaries roll over.
            val dayBefore = Calendar.getInstance().apply {
                time = start
                add(Calendar.DAY_OF_MONTH, -1)
            }
            val until = SimpleDateFormat("yyyyMMdd", Locale.US).format(dayBefore.time)
            // Any UNTIL or COUNT already present is removed, because a rule may hold only one of
            // them, and the new UTC end of the day before is appended. A rule with FREQ and COUNT
            // parts therefore keeps FREQ and gains UNTIL=<day before>T235959Z.
            val rule = oldRule.split(";").filterNot {
                it.startsWith("${ConstantCalenderValue.UNTIL}=") || it.startsWith("${ConstantCalenderValue.COUNT}=")
            } + "${ConstantCalenderValue.UNTIL}=${until}T235959Z"
            val values = ContentValues().apply {
                put(CalendarContract.Events.RRULE, rule.joinToString(";"))
            }
            context.contentResolver.update(eventUri, values, null, null)
            refreshCalendars(appSharePrefs)
        } catch (e: SecurityException) {
            Log.w(TAG, "no calendar permission", e)
        } catch (e: Exception) {
            Log.w(TAG, "ending series failed", e)
        }
    }
}
