/*
 * Stores the app's calendar items, recurrence rules, reminders, subtasks, challenges, moods,
 * themes and backgrounds in one SQLite file, and maps each table's rows to and from model objects.
 * On construction it makes sure a database file exists under the app's database path, copying the
 * bundled asset when it is missing, and then opens it for writing, which lets SQLiteOpenHelper run
 * onUpgrade to bring older files up to version 4. Writes build ContentValues, often through the
 * getValues* helpers, which stamp createdAt and updatedAt with the current time and derive
 * timeNotify from a start time minus a reminder offset. Reads run raw queries, walk the cursor row
 * by row and turn stored date text back into dates through DateTimeUtils. Many methods fetch
 * readableDatabase or writableDatabase themselves and close it before returning.
 */
package com.ralrazo.event.schedule.todo.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder
import com.ralrazo.event.schedule.todo.data.model.CalendarSource
import com.ralrazo.event.schedule.todo.data.model.ChallengeCompletionModel
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel
import com.ralrazo.event.schedule.todo.data.model.ChallengeMoodModel
import com.ralrazo.event.schedule.todo.data.model.MoodModel
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.ThemeModel
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.data.model.convertStringToTypeStatus
import com.ralrazo.event.schedule.todo.data.model.convertStringToTypeReminder
import com.ralrazo.event.schedule.todo.data.model.convertTypeReminderToMinute
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.toDate
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Range lint is silenced because every read hands cursor.getColumnIndex straight to a getter, and
 * that index is -1 when the named column is absent from the result.
 */
@SuppressLint("Range")
class DataBaseHelper(val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, 4) {
    /**
     * Holds the database file name and the table names used by every query and write below.
     */
    companion object {
        /**
         * The constructor passes the literal 4 rather than this field, so raising the schema
         * version means changing that literal and adding a matching step in onUpgrade.
         */
        var DATABASE_VERSION = 4
        /**
         * One name serves both as the asset that copyDB reads and as the file under
         * getDatabasePath, so the two must stay identical for the copy to land where
         * SQLiteOpenHelper opens the database.
         */
        var DATABASE_NAME = "calendar.db"
        private const val TABLE_CALENDAR_DATA = "calendardata"
        private const val TABLE_CALENDAR_RULE = "calendarrecurrencerule"
        private const val TABLE_CALENDAR_REMINDER = "calendarreminder"
        private const val TABLE_CALENDAR_SOURCE = "calendarsource"
        private const val TABLE_SUBTASK = "subtask"
        private const val TABLE_CHALLENGE = "challenge"
        private const val TABLE_CHALLENGE_ITEM = "challengeItem"
        private const val TABLE_CHALLENGE_MOOD = "challengeMood"
        private const val TABLE_MOOD = "mood"
        private const val TABLE_THEME = "theme"
        private const val TABLE_BACKGROUND = "background"
        private const val TABLE_CHALLENGE_COMPLETION = "challengeCompletion"
    }

    /**
     * Holds the writable handle opened in init, which close() releases before the helper's own
     * close.
     */
    private var mDatabase: SQLiteDatabase? = null
    private val dbPath: String = ""


    /**
     * The copy has to happen before writableDatabase is first read: onCreate creates nothing, so a
     * file that SQLiteOpenHelper created itself would have no tables.
     */
    init {
        // The bundled database is copied from assets on first launch
        val dbExist: Boolean = checkDataBase()
        if (!dbExist) copyDB()

        try {
            // Opening here runs onUpgrade when the file's stored version is below 4; a failure is
            // only printed, and mDatabase then stays null.
            mDatabase = writableDatabase
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the database file already exists; otherwise it creates the parent
     * directory so that copyDB's FileOutputStream can open the target path, and returns false.
     */
    private fun checkDataBase(): Boolean {
        val file = File(context.getDatabasePath(DATABASE_NAME).path)
        Log.d("DBPATH", "DB Path is " + file.path)
        if (file.exists()) return true
        val parentFile = file.parentFile
        if (!parentFile.exists()) {
            file.parentFile.mkdirs()
            parentFile.mkdirs()
        }
        return false
    }

    /**
     * Turns stored repeat text back into a TypeRepeat by comparing it with each constant's value;
     * null or unknown text gives null instead of throwing. getCalendarData and
     * getChallengeInSelectDate both read the repeat column through it.
     */
    private fun convertRepeatStringToEnumType(repeatString: String?): TypeRepeat? {
        return when (repeatString) {
            TypeRepeat.NEVER.value -> {
                TypeRepeat.NEVER
            }

            TypeRepeat.EVERY_DAY.value -> {
                TypeRepeat.EVERY_DAY
            }


            TypeRepeat.EVERY_WEEK.value -> {
                TypeRepeat.EVERY_WEEK
            }


            TypeRepeat.EVERY_MONTH.value -> {
                TypeRepeat.EVERY_MONTH
            }


            TypeRepeat.EVERY_YEAR.value -> {
                TypeRepeat.EVERY_YEAR
            }

            else -> {
                null
            }
        }
    }

    /**
     * Builds the full calendardata row from a CalendarData. With isNew the row also gets createdAt
     * and idNotify, so an update built with the default false leaves those two stored columns as
     * they were.
     */
    private fun getValuesCalendarData(
        calendarData: CalendarData,
        isNew: Boolean = false,
    ): ContentValues {
        val calendarDataContentValues = ContentValues()
        calendarDataContentValues.apply {
            put("id", calendarData.id)
            // The id chain means the column is filled whenever the item has an id: an item with no
            // rule id and no attached rule gets its own id as recurrenceRuleId.
            put(
                "recurrenceRuleId",
                calendarData.recurrenceRuleId
                    ?: calendarData.recurrenceRule?.id ?: calendarData.id
            )
            put("type", calendarData.type)
            put("sourceId", calendarData.sourceId)
            put("rootId", calendarData.rootId)
            put("title", calendarData.title)
            put("emoji", calendarData.emoji)
            put("rawColor", calendarData.rawColor)
            put("note", calendarData.note)
            put("isAllDay", calendarData.isAllDay)
            put("url", calendarData.url)
            put("location", calendarData.location)
            put("images", calendarData.images)
            put("isPin", calendarData.isPin)
            put("hasTime", calendarData.hasTime)
            // Stored as the enum's value string, which convertRepeatStringToEnumType matches when
            // reading.
            put("repeat", calendarData.repeat?.value)
            // Stored through toString and read back with convertStringToTypeStatus.
            put("status", calendarData.status?.toString())
            put("isReminder", (calendarData.isReminder))
            put("isAlarm", (calendarData.isAlarm))
            put("isFromGoogle", (calendarData.isFromGoogle))
            put("originalId", calendarData.originalId)
            // The string template writes the text "null" when reminderType is null, not an SQL
            // NULL.
            put("reminderType", "${calendarData.reminderType}")
            put("isCountDown", (calendarData.isCountDown))
            put("startDate", DateTimeUtils.convertDateToString(calendarData.startDate))
            // endDate is only put when present, so an update with a null endDate keeps whatever
            // end date the row already holds.
            if (calendarData.endDate != null) put(
                "endDate",
                DateTimeUtils.convertDateToString(calendarData.endDate)
            )
            // createdAt takes the current time only on insert; updatedAt below is stamped on every
            // build.
            if (isNew) {
                put(
                    "createdAt",
                    DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
                )
                put("idNotify", calendarData.idNotify)
            }
            put(
                "updatedAt",
                DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
            )
            // Requires startDate whenever isReminder is true, since startDate is unwrapped with
            // !!. When isReminder is false timeNotify is not written, so an update keeps the
            // earlier value.
            if (calendarData.isReminder.isTrue()) {
                // The reminder offset is in minutes and 60000L turns it into milliseconds; for
                // example a 10:00 start with a 15-minute offset gives a timeNotify of 09:45.
                val timeReminder =
                    calendarData.startDate!!.time - convertTypeReminderToMinute(calendarData.reminderType) * 60000L
                put("timeNotify", DateTimeUtils.convertDateToString(Date(timeReminder)))
            }

        }
        return calendarDataContentValues
    }

    /**
     * Builds a calendarreminder row. date is the time the reminder counts back from, so timeNotify
     * is recomputed on every build, while createdAt and idNotify are only written when isNew.
     */
    private fun getValuesCalendarReminder(
        date: Date,
        calendarReminder: CalendarReminder,
        isNew: Boolean = false,
    ): ContentValues {
        val calendarReminderContentValues = ContentValues()
        calendarReminderContentValues.apply {
            put("id", calendarReminder.id)
            put(
                "calendarDataId",
                calendarReminder.calendarDataId
            )
            put("reminderType", "${calendarReminder.reminderType}")
            if (isNew) {
                put(
                    "createdAt",
                    DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
                )
                put("idNotify", calendarReminder.idNotify)
            }
            // Same arithmetic as for calendar data: an 08:00 date with a 60-minute offset yields a
            // timeNotify of 07:00.
            val timeReminder =
                date.time - convertTypeReminderToMinute(calendarReminder.reminderType) * 60000L
            put("timeNotify", DateTimeUtils.convertDateToString(Date(timeReminder)))
            // Unlike calendar data, updatedAt keeps the reminder's own value when it has one and
            // falls back to now only when it is null.
            put(
                "updatedAt",
                DateTimeUtils.convertDateToString(calendarReminder.updatedAt ?: Calendar.getInstance().toDate())
            )
        }
        return calendarReminderContentValues
    }

    /**
     * Builds a calendarrecurrencerule row. A null recurrenceEnd is put as NULL, so an update
     * clears any stored end. createdAt is written only on insert, preferring the rule's own
     * timestamp, and updatedAt likewise prefers the rule's own value over now.
     */
    private fun getValuesRecurrenceRule(
        recurrenceRule: CalendarRecurrenceRule,
        isNew: Boolean = false
    ): ContentValues {
        val recurrenceRuleContentValues = ContentValues()
        recurrenceRuleContentValues.apply {
            put("id", recurrenceRule.id)
            put("frequency", recurrenceRule.frequency)
            put("interval", recurrenceRule.interval)
            put("isFromGoogle", recurrenceRule.isFromGoogle)
            put("repeatRuleBits", recurrenceRule.repeatRuleBits)
            put(
                "recurrenceEnd",
                recurrenceRule.recurrenceEnd?.let { DateTimeUtils.convertDateToString(it) }
            )
            if (isNew) put(
                "createdAt",
                DateTimeUtils.convertDateToString(recurrenceRule.createdAt ?: Calendar.getInstance().toDate())
            )
            put(
                "updatedAt",
                DateTimeUtils.convertDateToString(recurrenceRule.updatedAt ?: Calendar.getInstance().toDate())
            )
        }
        return recurrenceRuleContentValues
    }

    /**
     * Closes the handle kept from init and then lets SQLiteOpenHelper close the one it caches.
     */
    @Synchronized
    override fun close() {
        if (mDatabase != null) mDatabase!!.close()
        super.close()
    }

    /**
     * Left empty because the tables come from the asset that init copies in place.
     */
    override fun onCreate(db: SQLiteDatabase?) {

    }


    /**
     * The steps add up in order and each runs only when the file is older than that step, so a
     * version 1 file gets all three while a version 3 file gets only the last. ALTER TABLE ADD
     * COLUMN fails if the column already exists, so each step depends on this version guard.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            val alterCalendarRuleTableScript =
                "ALTER TABLE $TABLE_CALENDAR_RULE ADD COLUMN repeatRuleBits INTEGER DEFAULT -1"
            db?.execSQL(alterCalendarRuleTableScript)
        }
        if (oldVersion < 3) {
            val alterCalendarDataTableScript =
                "ALTER TABLE $TABLE_CALENDAR_DATA ADD COLUMN isCountDown BOOLEAN DEFAULT 'false'"
            db?.execSQL(alterCalendarDataTableScript)
        }
        if (oldVersion < 4) {
            // IF NOT EXISTS lets this step pass on a file that already contains the reminder
            // table.
            val createNewTableScript =
                "CREATE TABLE IF NOT EXISTS $TABLE_CALENDAR_REMINDER (" +
                        "id PRIMARY KEY, " +
                        "calendarDataId TEXT NOT NULL REFERENCES $TABLE_CALENDAR_DATA(id), " +
                        "reminderType TEXT, " +
                        "idNotify InT, " +
                        "timeNotify DATETIME, " +
                        "createdAt DATETIME, " +
                        "updatedAt DATETIME, " +
                        "deletedAt DATETIME" +
                        ")"
            db?.execSQL(createNewTableScript)
            val alterCalendarDataTableScript =
                "ALTER TABLE $TABLE_CALENDAR_DATA ADD COLUMN isAlarm BOOLEAN DEFAULT 'false'"
            db?.execSQL(alterCalendarDataTableScript)
        }
    }

    /**
     * Streams the bundled asset in 1024-byte chunks to the database path, replacing any file
     * there. An IOException, for example a missing asset, is only printed and nothing is thrown to
     * the caller.
     */
    @Throws(SQLiteException::class)
    fun copyDB() {
        try {
            val myInput = context.assets.open(DATABASE_NAME)
            val outFileName = context.getDatabasePath(DATABASE_NAME).path
            Log.d("LIFECYCLE", outFileName)
            val myOutput: OutputStream = FileOutputStream(outFileName)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at the end of the stream, which ends the loop; the same test also
            // stops on a 0-byte read.
            while (myInput.read(buffer).also { length = it } > 0) {
                myOutput.write(buffer, 0, length)
            }
            myOutput.flush()
            myOutput.close()
            myInput.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    fun createOrUpdateCalendarData(calendarData: CalendarData) {
        val db = this.writableDatabase
        var id = db?.insert(TABLE_CALENDAR_DATA, null, getValuesCalendarData(calendarData, true))
        // Insert fails with -1 when the row already exists, so update it instead
        if (id != null && id == -1L) {
            // The update uses values built without isNew, so the existing row keeps its original
            // createdAt and idNotify while every other column and updatedAt are rewritten. The
            // database is left open here.
            db.update(
                TABLE_CALENDAR_DATA,
                getValuesCalendarData(calendarData),
                "id = ?",
                arrayOf(calendarData.id)
            )
        }
    }

    /**
     * Removes every calendar item whose sourceId contains "google" and every rule flagged
     * isFromGoogle, then closes the database; any error is swallowed.
     */
    fun deleteCalendarDataGoogle() {
        try {
            val db = this.writableDatabase
            // SQLite's LIKE ignores ASCII case, so a sourceId holding "Google" anywhere matches as
            // well.
            db.execSQL("DELETE FROM $TABLE_CALENDAR_DATA WHERE sourceId LIKE '%' || 'google' || '%'");
            db.execSQL("DELETE FROM $TABLE_CALENDAR_RULE WHERE isFromGoogle= '1'");
            db.close()

        } catch (_: Exception) {
        }
    }

    /**
     * Deletes only the item row by id, leaving the database open; subtasks, reminders and the
     * recurrence rule have their own delete methods.
     */
    fun deleteCalendarDataItem(id: String?) {
        try {
            val db = this.writableDatabase
            db.execSQL("DELETE FROM $TABLE_CALENDAR_DATA WHERE id= ?", arrayOf<Any?>(id));

        } catch (_: Exception) {
        }
    }

    /**
     * The argument must match the stored text exactly, in the form DateTimeUtils.convertDateToString
     * writes.
     */
    fun deleteCalendarDataItemWithStartDate(startDate: String) {
        try {
            val db = this.writableDatabase
            db.execSQL("DELETE FROM $TABLE_CALENDAR_DATA WHERE startDate= ?", arrayOf<Any?>(startDate));
            db.close()

        } catch (_: Exception) {
        }
    }

    /**
     * Deletes the challenge row with this id; any error is swallowed.
     */
    fun deleteChallengeItem(itemId: String) {
        try {
            val db = this.writableDatabase
            db.execSQL("DELETE FROM $TABLE_CHALLENGE WHERE id= ?", arrayOf<Any?>(itemId));
            db.close()

        } catch (_: Exception) {
        }
    }

    fun deleteItemChallengeCompletion(id: String){
        try {
            val db = this.writableDatabase
            // The two deletes run as separate statements with no transaction, so if the first
            // throws, the catch skips the mood delete.
            db.execSQL("DELETE FROM $TABLE_CHALLENGE_COMPLETION WHERE id= ?", arrayOf<Any?>(id));
            // The mood rated with this completion shares its id (see insertMood).
            db.execSQL("DELETE FROM $TABLE_CHALLENGE_MOOD WHERE id= ?", arrayOf<Any?>(id));
            db.close()

        } catch (_: Exception) {
        }
    }

    /**
     * Deletes one recurrence rule by id, then closes the database.
     */
    fun deleteRecurrenceRule(id: String?) {
        try {
            val db = this.writableDatabase
            db.execSQL("DELETE FROM $TABLE_CALENDAR_RULE WHERE id= ?", arrayOf<Any?>(id));
            db.close()

        } catch (_: Exception) {
        }
    }

    /**
     * Removes all reminders of one calendar item at once, matched by calendarDataId rather than by
     * reminder id.
     */
    fun deleteReminders(calendarDataId: String?) {
        try {
            val db = this.writableDatabase
            db.execSQL("DELETE FROM $TABLE_CALENDAR_REMINDER WHERE calendarDataId= ?", arrayOf<Any?>(calendarDataId));
            db.close()

        } catch (_: Exception) {
        }
    }

    fun deleteSubtasks(idList: ArrayList<String>) {
        try {
            val db = this.writableDatabase
            // One placeholder per id joined with commas, e.g. two ids give "?, ?". An empty list
            // gives IN (), which SQLite accepts and which deletes nothing.
            val placeholders = idList.map { "?" }.toList().joinToString()
            db.execSQL("DELETE FROM $TABLE_SUBTASK WHERE id IN ($placeholders)", idList.toTypedArray<Any?>());
            db.close()

        } catch (_: Exception) {
        }
    }

    /**
     * Removes all subtasks of one calendar item, matched by calendarDataId.
     */
    fun deleteSubtasksInCalendarData(id: String?) {
        try {
            val db = this.writableDatabase
            db.execSQL("DELETE FROM $TABLE_SUBTASK WHERE calendarDataId = ?", arrayOf<Any?>(id))
            db.close()

        } catch (_: Exception) {
        }
    }

    /**
     * Maps every background row to a BackgroundModel in table order. When rows were found the
     * cursor is closed and the list returned straight away; on an empty table both cursor and
     * database are closed. An SQLiteException yields an empty list.
     */
    fun getBackgrounds(): ArrayList<BackgroundModel> {
        val contentList = ArrayList<BackgroundModel>()
        val readableDatabase = readableDatabase
        try {
            val sql = "SELECT * FROM $TABLE_BACKGROUND"
            val cursor = readableDatabase.rawQuery(sql, null)
            // cursor.count is not negative for a valid cursor, so moveToFirst is the real gate: it
            // is false for an empty result.
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        BackgroundModel(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("category")),
                            cursor.getString(cursor.getColumnIndex("rawBg")),
                            cursor.getString(cursor.getColumnIndex("rawColor")),
                            cursor.getString(cursor.getColumnIndex("contents"))
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Builds the query from parts: an optional type filter on the enum name, an optional
     * pin-then-newest ordering, then the caller's sql text appended after a space. With a type and
     * ordering on, passing "LIMIT 5" gives SELECT * FROM calendardata WHERE type = 'X' ORDER BY
     * ispin DESC, startdate DESC LIMIT 5. Because the extra text lands after any ORDER BY, filter
     * text must come with ordering off, and must begin with AND when a type is given or with WHERE
     * when none is.
     */
    fun getCalendarData(
        calendarDataType: TypeCalendarData? = null,
        orderByPinAndDate: Boolean = false,
        sql: String? = "",
        getSubTasks: Boolean = false
    ): ArrayList<CalendarData> {
        var contentList: ArrayList<CalendarData> = ArrayList<CalendarData>();
        var readableDatabase: SQLiteDatabase? = null;
        var cursor: Cursor? = null;
        try {
            var sqlRawQuery: String = "";
            sqlRawQuery = if (calendarDataType != null) {
                "SELECT * FROM $TABLE_CALENDAR_DATA WHERE type = '${calendarDataType.name}'";
            } else {
                "SELECT * FROM $TABLE_CALENDAR_DATA";
            }
            val sqlStringBuilder = StringBuilder(sqlRawQuery);

            if (orderByPinAndDate) {
                // SQLite column names ignore case, so ispin and startdate refer to isPin and
                // startDate.
                sqlStringBuilder.append(" ORDER BY ispin DESC, startdate DESC");
            }

            if (!sql.isNullOrEmpty()) {
                sqlStringBuilder.append(" ");
                sqlStringBuilder.append(sql);
            }
            readableDatabase = this.readableDatabase;
            cursor = readableDatabase.rawQuery(sqlStringBuilder.toString(), null);
            if (cursor.moveToFirst()) {
                do {
                    val sourceId = cursor.getString(cursor.getColumnIndex("sourceId"))
                    // The id is taken from the second underscore-separated part, so "google_12345"
                    // gives 12345. A part that is not a number throws NumberFormatException, which
                    // the outer catch turns into an early return of the rows read so far.
                    val googleUid =
                        if (sourceId != null && sourceId.contains("google_")) sourceId.split("_")[1].toLong() else null
                    val id = cursor.getString(cursor.getColumnIndex("id"));
                    val title = cursor.getString(cursor.getColumnIndex("title"));
                    val rootId = cursor.getString(cursor.getColumnIndex("rootId"));
                    val recurrenceRuleId =
                        cursor.getString(cursor.getColumnIndex("recurrenceRuleId"))
                    val note = cursor.getString(cursor.getColumnIndex("note"));
                    val rawColor = cursor.getString(cursor.getColumnIndex("rawColor"));
                    val url = cursor.getString(cursor.getColumnIndex("url"));
                    val location = cursor.getString(cursor.getColumnIndex("location"));
                    val type = cursor.getString(cursor.getColumnIndex("type"));
                    val emoji = cursor.getString(cursor.getColumnIndex("emoji"));
                    val images = cursor.getString(cursor.getColumnIndex("images"));
                    val status =
                        convertStringToTypeStatus(cursor.getString(cursor.getColumnIndex("status")))
                    val reminderType =
                        convertStringToTypeReminder(cursor.getString(cursor.getColumnIndex("reminderType")))
                    // Booleans were written by ContentValues as 1 or 0, so only 1 counts as true;
                    // NULL and the text default 'false' both read as 0.
                    val isPin = cursor.getInt(cursor.getColumnIndex("isPin")) == 1;
                    val isReminder = cursor.getInt(cursor.getColumnIndex("isReminder")) == 1;
                    val isAlarm = cursor.getInt(cursor.getColumnIndex("isAlarm")) == 1;
                    val hasTime = cursor.getInt(cursor.getColumnIndex("hasTime")) == 1;
                    val isAllDay = cursor.getInt(cursor.getColumnIndex("isAllDay")) == 1;
                    val isFromGoogle = cursor.getInt(cursor.getColumnIndex("isFromGoogle")) == 1;
                    val isCountDown = cursor.getInt(cursor.getColumnIndex("isCountDown")) == 1;
                    // getInt returns 0 for a NULL column, so items without these values come back
                    // with 0.
                    val originalId = cursor.getInt(cursor.getColumnIndex("originalId"));
                    val idNotify = cursor.getInt(cursor.getColumnIndex("idNotify"));
                    val startDate =
                        DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("startDate")));
                    val endDate =
                        DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("endDate")));
                    val timeNotify =
                        DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("timeNotify")));
                    val createdAt =
                        DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("createdAt")));
                    val updatedAt =
                        DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("updatedAt")));
                    // A NULL repeat column passes null through let, and the converter then returns
                    // null.
                    val repeatRaw = cursor.getString(cursor.getColumnIndex("repeat")).let {
                        convertRepeatStringToEnumType(it)
                    }
                    // Subtasks cost one extra query per row and are fetched only on request, while
                    // reminders are queried for every row regardless.
                    val subTaskItem: ArrayList<SubTaskItem>? = if (getSubTasks) getSubtask(id) else null
                    val reminders = getReminders(id);
                    val calendarDataItem = CalendarData(
                        id = id,
                        rootId = rootId,
                        recurrenceRuleId = recurrenceRuleId,
                        isAlarm = isAlarm,
                        sourceId = sourceId,
                        type = type,
                        title = title,
                        note = note,
                        url = url,
                        location = location,
                        repeat = repeatRaw,
                        reminderType = reminderType,
                        status = status,
                        rawColor = rawColor,
                        isReminder = isReminder,
                        isFromGoogle = isFromGoogle,
                        images = images,
                        emoji = emoji,
                        isPin = isPin,
                        isAllDay = isAllDay,
                        hasTime = hasTime,
                        startDate = startDate,
                        endDate = endDate,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        timeNotify = timeNotify,
                        idFromGoogleCalendar = googleUid,
                        originalId = originalId,
                        idNotify = idNotify,
                        listSubTask = subTaskItem,
                        reminders = reminders,
                        isCountDown = isCountDown
                    );
                    contentList.add(calendarDataItem)
                } while (cursor.moveToNext())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            // Close the database to release resources
            if (readableDatabase != null && readableDatabase.isOpen) {
                readableDatabase.close()
            }
        }
        return contentList
    }

    /**
     * Returns the rule whose id matches, built from the first matching row, or null when there is
     * none or an SQLiteException occurs. interval is read as text, while repeatRuleBits is read as
     * an int.
     */
    fun getCalendarRecurrenceRule(id: String?): CalendarRecurrenceRule? {
        var contentList: CalendarRecurrenceRule? = null
        val readableDatabase = readableDatabase
        try {
            val sql = "SELECT * FROM $TABLE_CALENDAR_RULE WHERE id = ?"
            val cursor = readableDatabase.rawQuery(sql, arrayOf(id))
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                contentList = CalendarRecurrenceRule(
                    cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("frequency")),
                    cursor.getString(cursor.getColumnIndex("interval")),
                    cursor.getInt(cursor.getColumnIndex("repeatRuleBits")),
                    DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("recurrenceEnd"))),
                    DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("createdAt"))),
                    DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("updatedAt"))),
                )
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
        }
        return contentList
    }

    /**
     * Reads every source row but returns only the first, or null when the table is empty. An
     * SQLiteException closes both resources and falls through to null; any other Throwable closes
     * them and is rethrown.
     */
    fun getCalendarSource(): CalendarSource? {
        val contentList = ArrayList<CalendarSource>()
        var readableDatabase: SQLiteDatabase? = null;
        var cursor: Cursor? = null;
        readableDatabase = this.readableDatabase;
        try {
            val sql = "SELECT * FROM $TABLE_CALENDAR_SOURCE"
            cursor = readableDatabase.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    val calendarSourceId = cursor.getString(cursor.getColumnIndex("id"))
                    val calendarSourceName = cursor.getString(cursor.getColumnIndex("name"))
                    val calendarSourceType = cursor.getString(cursor.getColumnIndex("type"))
                    contentList.add(
                        CalendarSource(
                            calendarSourceId,
                            calendarSourceName,
                            calendarSourceType
                        )
                    )
                } while (cursor.moveToNext())
            }
            val returnedCalendarSource = if (contentList.isNotEmpty()) contentList[0] else null;
            cursor.close()
            readableDatabase.close()
            return returnedCalendarSource
        } catch (_: SQLiteException) {
            cursor?.close();
            readableDatabase.close()
        } catch (exception: Throwable) {
            cursor?.close()
            readableDatabase.close()
            throw exception
        }
        return null
    }

    /**
     * Reads the challengeItem table into ChallengeModel objects that carry only id, title, detail
     * and icon. The cursor is closed but the database is left open; an SQLiteException gives an
     * empty list.
     */
    fun getCategoryChallenge(): ArrayList<ChallengeModel> {
        val contentList = ArrayList<ChallengeModel>()
        try {
            val readableDatabase = readableDatabase
            val sql = "SELECT * FROM $TABLE_CHALLENGE_ITEM"
            val cursor = readableDatabase.rawQuery(sql, null)
            if (cursor.moveToFirst()) {
                do {
                    contentList.add(
                        ChallengeModel(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            cursor.getString(cursor.getColumnIndex("detail")),
                            cursor.getString(cursor.getColumnIndex("rawIcon")),
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Returns every completion. The date column holds the text insertChallengeCompletion wrote
     * from the date's string form and is parsed back with convertDateLocalToDate. The finally
     * block closes cursor and database on both paths.
     */
    fun getChallengeCompletion(): ArrayList<ChallengeCompletionModel> {
        val contentList = ArrayList<ChallengeCompletionModel>()
        var readableDatabase: SQLiteDatabase? = null;
        var cursor: Cursor? = null;
        try {
            readableDatabase = this.readableDatabase;
            val sql = "SELECT * FROM $TABLE_CHALLENGE_COMPLETION"
            cursor = readableDatabase.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    val idColumnIndex = cursor.getString(cursor.getColumnIndex("id"));
                    val challengeIdColumnIndex = cursor.getString(cursor.getColumnIndex("challengeId"));
                    val dateColumnIndex = cursor.getString(cursor.getColumnIndex("date"));
                    contentList.add(
                        ChallengeCompletionModel(
                            id = idColumnIndex,
                            challengeId = challengeIdColumnIndex,
                            date = DateTimeUtils.convertDateLocalToDate(dateColumnIndex),
                        )
                    )
                } while (cursor.moveToNext())
            }
        } catch (exception: SQLiteException) {
            exception.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed) cursor.close();
            if (readableDatabase != null && readableDatabase.isOpen) readableDatabase.close();
        }
        return contentList
    }

    /**
     * Same mapping as getChallengeCompletion, restricted to one challenge through a bound
     * challengeId.
     */
    fun getChallengeCompletionWithId(id: String): ArrayList<ChallengeCompletionModel> {
        val contentList = ArrayList<ChallengeCompletionModel>()
        val sql = "SELECT * FROM $TABLE_CHALLENGE_COMPLETION WHERE challengeId = ?"
        val readableDatabase = readableDatabase
        try {
            val cursor = readableDatabase.rawQuery(sql, arrayOf(id))
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        ChallengeCompletionModel(
                            id = cursor.getString(cursor.getColumnIndex("id")),
                            challengeId = cursor.getString(cursor.getColumnIndex("challengeId")),
                            date = DateTimeUtils.convertDateLocalToDate(cursor.getString(cursor.getColumnIndex("date"))),
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    fun getChallengeInSelectDate(date: LocalDate): ArrayList<ChallengeModel> {
        val contentList = ArrayList<ChallengeModel>()
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and BETWEEN includes both ends, so a
        // challenge that starts or ends on the selected day is returned. The comparison is
        // textual, so it only holds when startDate and endDate were stored in that same form, as
        // insertChallenge writes them from the dates' string form.
        val sql = "SELECT * FROM $TABLE_CHALLENGE WHERE DATE('${date.toString()}') BETWEEN startdate AND enddate"
        val readableDatabase = readableDatabase
        try {
            val cursor = readableDatabase.rawQuery(sql, null)
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        ChallengeModel(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            rawIcon = cursor.getString(cursor.getColumnIndex("rawIcon")),
                            repeat = convertRepeatStringToEnumType(cursor.getString(cursor.getColumnIndex("repeat"))),
                            rawColor = cursor.getString(cursor.getColumnIndex("rawColor")),
                            startDate = DateTimeUtils.convertDateLocalToDate(
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        "startDate"
                                    )
                                )
                            ),
                            isReminder = cursor.getInt(cursor.getColumnIndex("isReminder")) != 0,
                            endDate = DateTimeUtils.convertDateLocalToDate(
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        "endDate"
                                    )
                                )
                            ),
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Returns the mood links recorded for one challenge; each row pairs a challenge with a mood
     * id.
     */
    fun getMoodWithChallengeId(id: String): ArrayList<ChallengeMoodModel> {
        val contentList = ArrayList<ChallengeMoodModel>()
        val sql = "SELECT * FROM $TABLE_CHALLENGE_MOOD WHERE challengeId = ?"
        val readableDatabase = readableDatabase
        try {
            val cursor = readableDatabase.rawQuery(sql, arrayOf(id))
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        ChallengeMoodModel(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("challengeId")),
                            cursor.getString(cursor.getColumnIndex("moodId"))
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Reads the whole mood table into MoodModel objects in table order; an SQLiteException gives
     * an empty list.
     */
    fun getMoods(): ArrayList<MoodModel> {
        val contentList = ArrayList<MoodModel>()
        val readableDatabase = readableDatabase
        try {
            val sql = "SELECT * FROM $TABLE_MOOD"
            val cursor = readableDatabase.rawQuery(sql, null)
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        MoodModel(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            cursor.getString(cursor.getColumnIndex("rawIcon")),
                            cursor.getString(cursor.getColumnIndex("rawBg")),
                            cursor.getString(cursor.getColumnIndex("rawColor")),
                            cursor.getString(cursor.getColumnIndex("rawColorAlpha")),
                            cursor.getString(cursor.getColumnIndex("type"))
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Returns one item's reminders, newest first by createdAt. Missing createdAt or updatedAt text
     * becomes the current time, so those fields are never null in the result.
     */
    fun getReminders(calendarDataId: String): ArrayList<CalendarReminder> {
        val contentList = ArrayList<CalendarReminder>()
        val sql =
            "SELECT * FROM $TABLE_CALENDAR_REMINDER WHERE calendarDataId = ? ORDER BY createdAt DESC"
        val readableDatabase = readableDatabase
        try {
            val cursor = readableDatabase.rawQuery(sql, arrayOf(calendarDataId))
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        CalendarReminder(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("calendarDataId")),
                            convertStringToTypeReminder(cursor.getString(cursor.getColumnIndex("reminderType"))),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("timeNotify"))),
                            cursor.getInt(cursor.getColumnIndex("idNotify")),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("createdAt"))) ?: Date(),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("updatedAt"))) ?: Date(),
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * The caller's text is appended with no separating space, so it has to begin with one, as in "
     * WHERE calendarDataId = ?"-style clauses written out literally. Any exception, including a
     * syntax error in that text, yields an empty list.
     */
    fun getRemindersBySql(sql: String): ArrayList<CalendarReminder> {
        val contentList = ArrayList<CalendarReminder>()
        var sqlRaw = "SELECT * FROM $TABLE_CALENDAR_REMINDER"
        if (sql.isNotEmpty()) sqlRaw += sql
        val readableDatabase = readableDatabase
        try {
            val cursor = readableDatabase.rawQuery(sqlRaw, null)
            if (cursor.moveToFirst()) {
                do {
                    contentList.add(
                        CalendarReminder(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("calendarDataId")),
                            convertStringToTypeReminder(cursor.getString(cursor.getColumnIndex("reminderType"))),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("timeNotify"))),
                            cursor.getInt(cursor.getColumnIndex("idNotify")),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("createdAt"))) ?: Date(),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("updatedAt"))) ?: Date(),
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor.close()
            readableDatabase.close()
            return contentList
        } catch (_: Exception) {
            return ArrayList()
        }
    }

    /**
     * Returns one item's subtasks, newest first by createdAt; an SQLiteException gives an empty
     * list.
     */
    fun getSubtask(calendarDataId: String): ArrayList<SubTaskItem> {
        val contentList = ArrayList<SubTaskItem>()
        val sql =
            "SELECT * FROM $TABLE_SUBTASK WHERE calendarDataId = ? ORDER BY createdAt DESC"
        val readableDatabase = readableDatabase
        try {
            val cursor = readableDatabase.rawQuery(sql, arrayOf(calendarDataId))
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        SubTaskItem(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("calendarDataId")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            convertStringToTypeStatus(cursor.getString(cursor.getColumnIndex("status"))),
                            DateTimeUtils.convertStringToDate(cursor.getString(cursor.getColumnIndex("createdAt"))),
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Reads the whole theme table into ThemeModel objects; an SQLiteException gives an empty list.
     */
    fun getThemes(): ArrayList<ThemeModel> {
        val contentList = ArrayList<ThemeModel>()
        val readableDatabase = readableDatabase
        try {
            val sql = "SELECT * FROM $TABLE_THEME"
            val cursor = readableDatabase.rawQuery(sql, null)
            if (cursor != null && cursor.count > -1 && cursor.moveToFirst()) {
                do {
                    contentList.add(
                        ThemeModel(
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("rawBg")),
                            cursor.getString(cursor.getColumnIndex("category"))
                        )
                    )
                } while (cursor.moveToNext())
                cursor.close()
                return contentList
            }
            cursor?.close()
            readableDatabase.close()
            return contentList
        } catch (_: SQLiteException) {
            return ArrayList()
        }
    }

    /**
     * Returns the new row id from insert, or -1 when SQLite rejects the row, for instance on a
     * duplicate id. The initial 0 survives only when building the values throws, such as a
     * reminder item with no startDate.
     */
    fun insertCalendarData(calendarData: CalendarData): Long? {
        val db = this.writableDatabase
        var id: Long? = 0
        if (db != null) {
            try {
                id = db.insert(TABLE_CALENDAR_DATA, null, getValuesCalendarData(calendarData, true))
            } catch (exception: Exception) {
                // The message is read and discarded, so the failure leaves no trace.
                exception.message
            }
        }
        db.close()
        return id
    }

    /**
     * Inserts the rule inside a transaction; endTransaction in finally commits only when
     * setTransactionSuccessful was reached and otherwise rolls back. The database is not closed
     * here.
     */
    fun insertCalendarRecurrenceRule(calendarRecurrenceRule: CalendarRecurrenceRule) {
        val db: SQLiteDatabase?
        try {
            db = this.writableDatabase
            if (db == null) return
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        try {
            db.beginTransaction()
            db.insert(
                TABLE_CALENDAR_RULE,
                null,
                getValuesRecurrenceRule(calendarRecurrenceRule, true)
            )
            db.setTransactionSuccessful()
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * date must be non-null: a null date throws at the unwrap, and the catch drops the insert
     * without any sign to the caller.
     */
    fun insertCalendarReminder(date: Date?, calendarReminder: CalendarReminder) {
        try {
            val db = this.writableDatabase;
            if (db == null) return;
            db.insert(
                TABLE_CALENDAR_REMINDER,
                null,
                getValuesCalendarReminder(date!!, calendarReminder, true)
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Gives each new challenge a fresh random UUID, ignoring any id already on challengeItem.
     * Start and end dates are stored in their string form, the form getChallengeInSelectDate
     * compares against.
     */
    fun insertChallenge(challengeItem: ChallengeModel) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.apply {
            put("id", UUID.randomUUID().toString())
            put("title", challengeItem.title)
            put("rawIcon", challengeItem.rawIcon)
            put("rawColor", challengeItem.rawColor)
            put("isReminder", challengeItem.isReminder)
            put("repeat", challengeItem.repeat?.value)
            put("startDate", "${challengeItem.startDate}")
            put("endDate", "${challengeItem.endDate}")
            put(
                "createdAt",
                DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
            )
            put(
                "updatedAt",
                DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
            )
        };
        // When no database was returned the insert is skipped and the method returns before close.
        db?.insert(TABLE_CHALLENGE, null, values)
        db ?: return;
        db.close();

    }

    /**
     * Keeps the caller's id, unlike insertChallenge.
     */
    fun insertChallengeCompletion(challengeCompletion: ChallengeCompletionModel) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.apply {
            put("id", challengeCompletion.id)
            put("challengeId", challengeCompletion.challengeId)
            // Stored through string conversion; getChallengeCompletion and
            // getChallengeCompletionWithId parse it back with convertDateLocalToDate.
            put("date", "${challengeCompletion.date}")
            put(
                "createdAt",
                DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
            )
            put(
                "updatedAt",
                DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
            )
        };
        db?.insert(TABLE_CHALLENGE_COMPLETION, null, values)
        db ?: return
        db.close()
    }

    /**
     * id is the id of the completion the mood rates, so undoing that completion removes the mood
     * too; without one the id is random.
     */
    fun insertMood(moodId: String?, challengeId: String?, id: String? = UUID.randomUUID().toString()) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.apply {
            // The default id is evaluated on every call, so each call without an id gets its own
            // random UUID.
            put("id", id)
            put("challengeId", challengeId)
            put("moodId", moodId)
        };
        db?.insert(TABLE_CHALLENGE_MOOD, null, values)
        db ?: return;
        db.close();
    }

    /**
     * Inserts one subtask with the caller's id. createdAt is only written when the item has one,
     * while updatedAt always takes the current time.
     */
    fun insertSubTask(subTaskItem: SubTaskItem) {
        val db = this.writableDatabase;
        val values = ContentValues()
        values.apply {
            put("id", subTaskItem.id)
            put("calendarDataId", subTaskItem.calendarDataId)
            put("name", subTaskItem.name)
            put("status", "${subTaskItem.status}")
            if (subTaskItem.createdAt != null) put(
                "createdAt",
                DateTimeUtils.convertDateToString(subTaskItem.createdAt)
            )
            put(
                "updatedAt",
                DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
            )
        };
        db?.insert(TABLE_SUBTASK, null, values)
        db ?: return;
        db.close();
    }

    /**
     * Uses values built without isNew, so createdAt and idNotify keep their stored values. A null
     * calendarData throws at the unwrap, the catch swallows it, and nothing is updated.
     */
    fun updateCalendarData(calendarData: CalendarData?) {
        try {
            val db = this.writableDatabase;
            db?.update(
                TABLE_CALENDAR_DATA,
                getValuesCalendarData(calendarData!!),
                "id = ?",
                arrayOf(calendarData.id)
            );
            db ?: return;
            db.close();

        } catch (_: Exception) {
        }
    }

    /**
     * Rewrites the editable challenge columns of the row matching challengeItem.id and stamps
     * updatedAt; id and createdAt are left as stored. Errors are swallowed.
     */
    fun updateChallenge(challengeItem: ChallengeModel) {
        try {
            val db = this.writableDatabase;
            val values = ContentValues()
            values.apply {
                put("title", challengeItem.title)
                put("rawIcon", challengeItem.rawIcon)
                put("rawColor", challengeItem.rawColor)
                put("isReminder", challengeItem.isReminder)
                put("repeat", challengeItem.repeat?.value)
                put("startDate", "${challengeItem.startDate}")
                put("endDate", "${challengeItem.endDate}")
                put(
                    "updatedAt",
                    DateTimeUtils.convertDateToString(Date(Calendar.getInstance().timeInMillis))
                )
            };
            db?.update(TABLE_CHALLENGE, values, "id = ?", arrayOf(challengeItem.id))
            db ?: return;
            db.close();
        } catch (_: Exception) {
        }
    }

    /**
     * Rewrites the rule row with the same id through getValuesRecurrenceRule without isNew, so
     * createdAt is left as stored while a null recurrenceEnd clears the column.
     */
    fun updateRecurrenceData(recurrenceRule: CalendarRecurrenceRule) {
        try {
            val db = this.writableDatabase;
            db?.update(
                TABLE_CALENDAR_RULE,
                getValuesRecurrenceRule(recurrenceRule),
                "id = ?",
                arrayOf(recurrenceRule.id)
            );
            db ?: return;
            db.close();

        } catch (_: Exception) {
        }
    }

    /**
     * Rewrites id, parent, name, status and createdAt of the matching subtask; updatedAt is not
     * part of these values, so this update leaves it unchanged.
     */
    fun updateSubtask(subTaskItem: SubTaskItem) {
        val db = this.writableDatabase;
        val values = ContentValues()
        values.apply {
            put("id", subTaskItem.id)
            put("calendarDataId", subTaskItem.calendarDataId)
            put("name", subTaskItem.name)
            put("status", "${subTaskItem.status}")
            put("createdAt", DateTimeUtils.convertDateToString(subTaskItem.createdAt))
        };
        db?.update(TABLE_SUBTASK, values, "id = ?", arrayOf(subTaskItem.id))
        db ?: return;
        db.close();
    }
}
