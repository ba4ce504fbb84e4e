package com.ralrazo.event.schedule.todo.calendar.helpers

import android.content.Context
import android.content.SharedPreferences
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.calendar.interfaces.MonthlyCalendar
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import java.time.DayOfWeek

/**
 * The month grid of the home-screen widgets: the 42 days around the target month, starting on the
 * user's first day of the week. The widgets read the preference file directly, so the start day is
 * read from START_WEEK (Gson JSON of a DayOfWeek). The cells carry no events; each widget looks
 * up the events of its days itself.
 */
class MonthlyCalendarWidgetImpl(
    private val callback: MonthlyCalendar,
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    fun getMonth(targetDate: DateTime) {
        val days = getDays(targetDate)
        val monthName = FuncSharedPref.getTitleMonthFullText(targetDate.monthOfYear - 1, context) +
                " " + targetDate.year
        callback.updateMonthlyCalendar(context, monthName, days, false, targetDate)
    }

    private fun getDays(targetDate: DateTime): ArrayList<DayMonthly> {
        val days = ArrayList<DayMonthly>(DAYS_CNT)
        val firstDayOfMonth = targetDate.withDayOfMonth(1).withTimeAtStartOfDay()
        val startWeek = try {
            Gson().fromJson(sharedPreferences.getString(SharedPrefKeys.START_WEEK, ""), DayOfWeek::class.java)
        } catch (e: Exception) {
            null
        } ?: DayOfWeek.MONDAY
        // Joda and java.time both number Monday 1 .. Sunday 7.
        val leadingDays = (firstDayOfMonth.dayOfWeek - startWeek.value + 7) % 7
        val firstCell = firstDayOfMonth.minusDays(leadingDays)
        val today = LocalDate.now()

        for (i in 0 until DAYS_CNT) {
            val day = firstCell.plusDays(i)
            days.add(
                DayMonthly(
                    day.dayOfMonth,
                    day.monthOfYear == targetDate.monthOfYear,
                    day.toLocalDate() == today,
                    Formatter.getDayCodeFromDateTime(day),
                    day.weekOfWeekyear,
                    ArrayList(),
                    i,
                    day.dayOfWeek == DateTimeConstants.SATURDAY || day.dayOfWeek == DateTimeConstants.SUNDAY
                )
            )
        }
        return days
    }

    companion object {
        private const val DAYS_CNT = 42
    }
}
