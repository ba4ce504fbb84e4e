/*
 * Converts between Date, Calendar, LocalDate and formatted text using a few fixed patterns. The
 * date-time pattern yyyy-MM-dd HH:mm:ss links formatting and parsing, and convertDateToLocalDate
 * relies on both to move a Date into LocalDate. Time text for memos gets a morning or afternoon
 * suffix that depends on a language code. That code is passed in directly, or read from prefs held
 * in a shared field set through setAppShare.
 */
package com.ralrazo.event.schedule.todo.utils

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    val YYYY_MM_DD = "yyyy-MM-dd"

    val HH_MM: String = "HH:mm"

    val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    private const val DD_MM_YYYY = "dd/MM/yyyy"

    /**
     * Any failure, including a null value or an invalid pattern, is caught and gives null instead
     * of an exception.
     */
    fun convertDateLocalToDate(value: String?, str: String = "yyyy-MM-dd"): LocalDate? {
        return try {
            LocalDate.parse(value, DateTimeFormatter.ofPattern(str))
        } catch (_: Exception) {
            null
        }
    }

    val YYYYMMDD = "yyyyMMdd"

    val DD_MM = DateFormatPattern.DD_MM

    private val MM_YYYY = DateFormatPattern.MM_YYYY

    val hh_mm = DateFormatPattern.hh_mm

    private val HH = DateFormatPattern.HH
    private val mm = DateFormatPattern.mm
    @JvmOverloads
    fun convertDateMemo(date: Date?, pattern: String = DD_MM_YYYY): String {
        return if (date != null) {
            val dateFormat = SimpleDateFormat(pattern)

            dateFormat.format(date)
        } else {
            ""
        }
    }

    /**
     * A null date leaves the calendar at the current moment. Otherwise the time fields are zeroed,
     * so the result is midnight at the start of that day.
     */
    fun convertDateToCalendar(date: Date?): Calendar {
        val calendar = Calendar.getInstance()

        date?.let {
            calendar.time = it
            calendar.set(Calendar.HOUR_OF_DAY,0)
            calendar.set(Calendar.MINUTE,0)
            calendar.set(Calendar.SECOND,0)
            calendar.set(Calendar.MILLISECOND,0)
        }

        return calendar
    }

    fun convertDateToLocalDate(date: Date?): LocalDate? {
        // A null date becomes today's date, because convertDateToString formats the current time
        // when it gets null.
        return convertDateLocalToDate(convertDateToString(date), YYYY_MM_DD_HH_MM_SS)
    }

    fun convertDateToString(date: Date?, pattern: String? = YYYY_MM_DD_HH_MM_SS): String {
        // Throws IllegalArgumentException on a null or empty pattern. A null date formats the
        // current time. Locale.US keeps the digits ASCII in every language: the text is stored
        // and parsed back.
        require(!pattern.isNullOrEmpty()) { "Pattern must not be null or empty" }

        return SimpleDateFormat(pattern, Locale.US).format(date ?: Date())
    }


    fun convertDateToTimePhoto(date: Date?): String? {
        val dateFormat: DateFormat = SimpleDateFormat(MM_YYYY)
        if (date == null) {
            return null
        }
        return dateFormat.format(date)
    }

    fun convertHour(date: Date?): String {
        return if (date != null) {
            val simpleDateFormat = SimpleDateFormat(HH, Locale.getDefault())
            simpleDateFormat.format(date)
        } else ""
    }

    fun convertMinute(date: Date?): String {
        return if (date != null) {
            val simpleDateFormat = SimpleDateFormat(mm, Locale.getDefault())
            simpleDateFormat.format(date)
        } else ""
    }

    /**
     * A null string or empty pattern gives null. A parse failure prints the stack trace and also
     * gives null.
     */
    fun convertStringToDate(str: String?, pattern: String? = YYYY_MM_DD_HH_MM_SS): Date? {
        return if (str != null && !pattern.isNullOrEmpty()) {
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
            try {
                simpleDateFormat.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        } else null
    }

    /**
     * Read only by the two-argument convertTimeMemo; while it is null, that overload falls back to
     * AM/PM.
     */
    private var appSharePrefs: AppSharePrefs? = null
    fun setAppShare(appSharePrefs: AppSharePrefs?) {
        this.appSharePrefs = appSharePrefs
    }

    fun convertTimeMemo(date: Date?, pattern: String? = hh_mm): String {
        if (date == null) {
            return ""
        }
        // Only the code "vi", matched case-sensitively, picks SA/CH; anything else, including
        // missing prefs, picks AM/PM.
        val aTime = if ("vi" == appSharePrefs?.currentCodeLang ?: "") {
            "SA" to "CH"
        } else {
            "AM" to "PM"
        }
        val simpleDateFormat = SimpleDateFormat(pattern)
        // Only the exact hh_mm pattern gets a suffix. The hour comes from the 24-hour HH field
        // (0–23), so 11:59 takes the first suffix and 12:00 the second.
        if (hh_mm == pattern) {
            var value = simpleDateFormat.format(date)
            val hour = convertHour(date).toInt()
            value += " " + (if (hour < 12) aTime.first else aTime.second)

            return value
        }
        return simpleDateFormat.format(date)
    }

    /**
     * Takes the language directly and compares it without regard to case. A null or empty pattern
     * gives "" instead of reaching SimpleDateFormat.
     */
    fun convertTimeMemo(date: Date?, pattern: String?, lang: String?): String {
        if (date == null || pattern.isNullOrEmpty()) {
            return ""
        }

        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val aTime = if ("vi".equals(lang, ignoreCase = true)) {
            "SA" to "CH"
        } else {
            "AM" to "PM"
        }

        return if (hh_mm == pattern) {
            val formattedTime = simpleDateFormat.format(date)
            val hour = convertHour(date).toInt()
            val amPm = if (hour < 12) aTime.first else aTime.second
            "$formattedTime $amPm"
        } else {
            simpleDateFormat.format(date)
        }
    }

    /**
     * A null date gives ""; otherwise the output is day/month/year, e.g. 05/03/2024.
     */
    fun formatLocalDate(date: LocalDate?): String {
        if (date == null) {
            return ""
        }
        return date.format(DateTimeFormatter.ofPattern(DD_MM_YYYY))
    }
}
