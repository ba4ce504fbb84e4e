package com.ralrazo.event.schedule.todo.utils

import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.UUID
import kotlin.random.Random

/**
 * Expands a repeating event or todo into the rows stored for it, one per occurrence.
 */
object CalendarDataUtils {

    /** A series with no end date is expanded this many years ahead of its start. */
    private const val YEARS_WITHOUT_END = 10L

    /** No series is expanded into more rows than this. */
    private const val MAX_OCCURRENCES = 500

    /**
     * One CalendarData per occurrence of data's repeat rule, in start order. The repeat type is
     * data.repeat (or the rule's frequency when repeat is unset); the rule gives the interval, the
     * weekday bits of a weekly repeat (Monday 1 ... Sunday 64; none means the start's weekday) and
     * the last day (recurrenceEnd, inclusive; none means YEARS_WITHOUT_END years). startWeek is the
     * first day of the week that "every n weeks" counts from.
     *
     * Every row keeps the same rootId and recurrenceRuleId and the duration of the original. The
     * first row keeps data's id; the others get new ids, and copies of the reminders and subtasks
     * pointing at them. A non-repeating item, or one without a start date, gives a one-element
     * list.
     */
    @JvmStatic
    fun generateRepeatingData(data: CalendarData, startWeek: DayOfWeek?): List<CalendarData> {
        val start = data.startDate
        val rule = data.recurrenceRule
        val typeRepeat = data.repeat ?: rule?.typeRepeat ?: TypeRepeat.NEVER
        if (start == null || typeRepeat == TypeRepeat.NEVER) {
            return listOf(withNotifyIds(data))
        }
        val interval = rule?.interval?.trim()?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val zone = ZoneId.systemDefault()
        val startTime = LocalDateTime.ofInstant(start.toInstant(), zone)
        val duration = (data.endDate?.time ?: start.time) - start.time
        val lastDay = rule?.recurrenceEnd?.let { LocalDateTime.ofInstant(it.toInstant(), zone).toLocalDate() }
            ?: startTime.toLocalDate().plusYears(YEARS_WITHOUT_END)

        val starts = occurrences(startTime, typeRepeat, interval, rule?.repeatRuleBits ?: -1, startWeek, lastDay)
        if (starts.isEmpty()) return listOf(withNotifyIds(data))

        return starts.mapIndexed { index, time ->
            val occurrenceStart = Date.from(time.atZone(zone).toInstant())
            val row = data.copy()
            row.rootId = data.rootId ?: data.id
            row.recurrenceRuleId = data.recurrenceRuleId ?: rule?.id
            row.startDate = occurrenceStart
            row.endDate = if (data.endDate == null) null else Date(occurrenceStart.time + duration)
            if (index > 0) {
                row.id = UUID.randomUUID().toString()
                row.idNotify = null
                row.reminders.forEach {
                    it.id = UUID.randomUUID().toString()
                    it.idNotify = null
                }
                row.listSubTask?.forEach { it.id = UUID.randomUUID().toString() }
            }
            row.reminders.forEach { it.calendarDataId = row.id }
            row.listSubTask?.forEach { it.calendarDataId = row.id }
            withNotifyIds(row)
        }
    }

    /**
     * Gives the row and its reminders notification ids where they have none, so every stored
     * occurrence can be told apart.
     */
    private fun withNotifyIds(data: CalendarData): CalendarData {
        if (data.idNotify == null) data.idNotify = Random.nextInt(1, Int.MAX_VALUE)
        data.reminders.forEach { if (it.idNotify == null) it.idNotify = Random.nextInt(1, Int.MAX_VALUE) }
        return data
    }

    /**
     * The start times of the occurrences, from startTime up to and including lastDay.
     */
    private fun occurrences(
        startTime: LocalDateTime,
        typeRepeat: TypeRepeat,
        interval: Int,
        repeatRuleBits: Int,
        startWeek: DayOfWeek?,
        lastDay: LocalDate
    ): List<LocalDateTime> {
        val result = arrayListOf<LocalDateTime>()
        val firstDay = startTime.toLocalDate()
        if (typeRepeat == TypeRepeat.EVERY_WEEK) {
            val weekStartDay = startWeek ?: DayOfWeek.MONDAY
            val days = weekdaysOf(repeatRuleBits).ifEmpty { listOf(firstDay.dayOfWeek) }
                .sortedBy { Math.floorMod(it.value - weekStartDay.value, 7) }
            var weekStart = firstDay.with(TemporalAdjusters.previousOrSame(weekStartDay))
            while (!weekStart.isAfter(lastDay) && result.size < MAX_OCCURRENCES) {
                for (day in days) {
                    val date = weekStart.plusDays(Math.floorMod(day.value - weekStartDay.value, 7).toLong())
                    if (date.isBefore(firstDay)) continue
                    if (date.isAfter(lastDay) || result.size >= MAX_OCCURRENCES) break
                    result.add(date.atTime(startTime.toLocalTime()))
                }
                weekStart = weekStart.plusWeeks(interval.toLong())
            }
            return result
        }
        var step = 0L
        while (result.size < MAX_OCCURRENCES) {
            val time = when (typeRepeat) {
                TypeRepeat.EVERY_DAY -> startTime.plusDays(step * interval)
                TypeRepeat.EVERY_MONTH -> startTime.plusMonths(step * interval)
                else -> startTime.plusYears(step * interval)
            }
            if (time.toLocalDate().isAfter(lastDay)) break
            result.add(time)
            step++
        }
        return result
    }

    /**
     * The weekdays set in a weekly rule's bits: Monday 1, Tuesday 2, ... Sunday 64.
     */
    private fun weekdaysOf(repeatRuleBits: Int): List<DayOfWeek> {
        if (repeatRuleBits <= 0) return emptyList()
        return DayOfWeek.values().filter { repeatRuleBits and (1 shl (it.value - 1)) != 0 }
    }
}
