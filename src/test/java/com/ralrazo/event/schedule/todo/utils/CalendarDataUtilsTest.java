/*
 * Tests that expanding a repeating CalendarData gives one row per occurrence, for daily with an
 * interval, weekly on chosen weekdays, weekly on the start weekday, monthly and yearly rules.
 * series builds an event whose root id is its own id, linked to a rule holding frequency, interval
 * string, weekday bits and end date, and starts reduces rows to their start dates for one-line
 * comparisons. The daily test goes through the database, inserting the series as the create
 * dialogs do and reading the rows back with their reminders and subtasks. The other tests call
 * generateRepeatingData directly, passing the week's first day or null.
 */
package com.ralrazo.event.schedule.todo.utils;

import static com.ralrazo.event.schedule.todo.utils.DataBaseHelperTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * generateRepeatingData: one row per occurrence, for each repeat rule.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDataUtilsTest {

    /** A series as the create dialogs build it: a rule with frequency, interval, bits and end. */
    private static CalendarData series(TypeRepeat repeat, String interval, int bits, Date start, Date end, Date recurrenceEnd) {
        // The rule gets a random id on each call and the event points at it, so two series never
        // share a rule.
        CalendarRecurrenceRule rule = new CalendarRecurrenceRule();
        rule.setId(UUID.randomUUID().toString());
        rule.setFrequency(repeat.getValue());
        rule.setInterval(interval);
        rule.setRepeatRuleBits(bits);
        rule.setRecurrenceEnd(recurrenceEnd);
        CalendarData data = new CalendarData();
        data.setId(UUID.randomUUID().toString());
        // The root id equals the series' own id, and the daily test checks that every generated
        // row carries this root.
        data.setRootId(data.getId());
        data.setRecurrenceRuleId(rule.getId());
        data.setType(TypeCalendarData.event.name());
        data.setTitle("Series");
        data.setRepeat(repeat);
        data.setRecurrenceRule(rule);
        data.setStartDate(start);
        data.setEndDate(end);
        return data;
    }

    private static List<Date> starts(List<CalendarData> rows) {
        List<Date> result = new ArrayList<>();
        for (CalendarData row : rows) result.add(row.getStartDate());
        return result;
    }

    @Test
    public void dailyTodoWithIntervalIsStoredAsOneRowPerOccurrenceUpToTheInclusiveEnd() {
        // Interval 2 from 1 Jan with the end at 7 Jan 00:00 gives 1, 3, 5 and 7 Jan. The end day
        // is inclusive: 7 Jan 10:00 lies past the end time yet still appears.
        CalendarData todo = series(TypeRepeat.EVERY_DAY, "2", -1,
                at(2026, 1, 1, 10, 0), at(2026, 1, 1, 11, 0), at(2026, 1, 7, 0, 0));
        String id = todo.getId();
        todo.setType(TypeCalendarData.todo.name());
        todo.setStatus(TypeStatus.notstart);
        todo.setReminder(true);
        todo.setReminderType(TypeReminder.before15minute);
        // The series gets one reminder and one subtask, and each generated row must get its own
        // copy pointing at that row.
        todo.setReminders(new ArrayList<>(Arrays.asList(
                new CalendarReminder(UUID.randomUUID().toString(), id, TypeReminder.before15minute, null, null, new Date(), new Date(), null))));
        todo.setListSubTask(new ArrayList<>(Arrays.asList(
                new SubTaskItem(UUID.randomUUID().toString(), id, "step", TypeStatus.notstart, new Date()))));
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        DataBaseHelperTest.insertAsCreateDialogs(db, todo);

        // Ordering by start date lets the rows be compared with the expected dates in order.
        List<CalendarData> rows = db.getCalendarData(TypeCalendarData.todo, false, " ORDER BY startDate ASC", true);
        assertEquals(Arrays.asList(at(2026, 1, 1, 10, 0), at(2026, 1, 3, 10, 0), at(2026, 1, 5, 10, 0), at(2026, 1, 7, 10, 0)),
                starts(rows));
        Set<String> ids = new HashSet<>();
        for (CalendarData row : rows) {
            ids.add(row.getId());
            assertEquals(id, row.getRootId());
            assertEquals(todo.getRecurrenceRuleId(), row.getRecurrenceRuleId());
            assertEquals(TypeRepeat.EVERY_DAY, row.getRepeat());
            // The first occurrence's one-hour length, 10:00 to 11:00 (3600_000 ms), is kept on
            // every row.
            assertEquals(row.getStartDate().getTime() + 3600_000L, row.getEndDate().getTime());
            assertEquals(1, row.getListSubTask().size());
            assertEquals(row.getId(), row.getListSubTask().get(0).getCalendarDataId());
            assertEquals(1, row.getReminders().size());
            assertEquals(row.getId(), row.getReminders().get(0).getCalendarDataId());
            // before15minute puts the notify time 15 × 60 000 ms before each row's own start, for
            // example 3 Jan 09:45 for the 3 Jan row.
            assertEquals(row.getStartDate().getTime() - 15 * 60_000L, row.getReminders().get(0).getTimeNotify().getTime());
        }
        // Four distinct ids show that every occurrence is a row of its own.
        assertEquals(4, ids.size());
        // The first occurrence keeps the series' id, so only that row's id equals its root id.
        assertEquals(id, rows.get(0).getId());
        // The rule is stored once, with its interval string kept as "2".
        assertEquals("2", db.getCalendarRecurrenceRule(todo.getRecurrenceRuleId()).getInterval());
    }

    @Test
    public void weeklyOnChosenWeekdaysEveryTwoWeeksCountsWeeksFromTheStartOfWeek() {
        // Monday 5 Jan 2026; Monday (1) and Sunday (64); weeks start on Sunday.
        CalendarData data = series(TypeRepeat.EVERY_WEEK, "2", 1 | 64,
                at(2026, 1, 5, 9, 0), at(2026, 1, 5, 9, 30), at(2026, 1, 24, 0, 0));
        // Passing SUNDAY sets where each week starts, and this decides which weeks count as every
        // second week.
        List<CalendarData> rows = CalendarDataUtils.generateRepeatingData(data, DayOfWeek.SUNDAY);
        // Week of Sun 4 Jan: Mon 5 (Sun 4 is before the start); the next week is skipped; week of
        // Sun 18: Sun 18, Mon 19.
        assertEquals(Arrays.asList(at(2026, 1, 5, 9, 0), at(2026, 1, 18, 9, 0), at(2026, 1, 19, 9, 0)), starts(rows));
    }

    @Test
    public void weeklyWithoutChosenWeekdaysRepeatsOnTheStartWeekday() {
        // Wednesday 7 Jan 2026, "every week" picked from the list (bits -1).
        CalendarData data = series(TypeRepeat.EVERY_WEEK, "1", -1,
                at(2026, 1, 7, 18, 0), at(2026, 1, 7, 19, 0), at(2026, 1, 21, 0, 0));
        // A null first day is accepted when no weekday bits are set. The end at 21 Jan 00:00 still
        // admits 21 Jan 18:00, as in the daily case.
        List<CalendarData> rows = CalendarDataUtils.generateRepeatingData(data, null);
        assertEquals(Arrays.asList(at(2026, 1, 7, 18, 0), at(2026, 1, 14, 18, 0), at(2026, 1, 21, 18, 0)), starts(rows));
        // Each weekly occurrence gets its own id.
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());
    }

    @Test
    public void monthlyKeepsTheStartDayWhereTheMonthHasIt() {
        // Starting on 31 Jan, February has no 31st and falls back to the 28th, March returns to
        // the 31st rather than keeping the 28th, and April ends on its 30th.
        CalendarData data = series(TypeRepeat.EVERY_MONTH, "1", -1,
                at(2026, 1, 31, 8, 0), at(2026, 1, 31, 9, 0), at(2026, 4, 30, 0, 0));
        List<CalendarData> rows = CalendarDataUtils.generateRepeatingData(data, null);
        assertEquals(Arrays.asList(at(2026, 1, 31, 8, 0), at(2026, 2, 28, 8, 0), at(2026, 3, 31, 8, 0), at(2026, 4, 30, 8, 0)),
                starts(rows));
    }

    @Test
    public void yearlyFromLeapDayFallsOnTheLastDayOfFebruaryInOtherYears() {
        // From leap day 2024, the non-leap years 2025 to 2027 take 28 Feb, and 2028 returns to 29
        // Feb; the end at 29 Feb 2028 00:00 includes that day's 07:00 occurrence.
        CalendarData data = series(TypeRepeat.EVERY_YEAR, "1", -1,
                at(2024, 2, 29, 7, 0), at(2024, 2, 29, 8, 0), at(2028, 2, 29, 0, 0));
        List<CalendarData> rows = CalendarDataUtils.generateRepeatingData(data, null);
        assertEquals(Arrays.asList(at(2024, 2, 29, 7, 0), at(2025, 2, 28, 7, 0), at(2026, 2, 28, 7, 0),
                at(2027, 2, 28, 7, 0), at(2028, 2, 29, 7, 0)), starts(rows));
    }
}
