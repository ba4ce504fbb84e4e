package com.ralrazo.event.schedule.todo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Color;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo;
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder;
import com.ralrazo.event.schedule.todo.data.model.CalendarSource;
import com.ralrazo.event.schedule.todo.data.model.ChallengeCompletionModel;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.data.model.ChallengeMoodModel;
import com.ralrazo.event.schedule.todo.data.model.MoodModel;
import com.ralrazo.event.schedule.todo.data.model.MoodType;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * The bundled database and the rows the screens store and read through DataBaseHelper, called
 * with the same methods and argument forms as the dialogs and fragments use.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes a 1-based month and turns it into Calendar's 0-based one, so at(2026, 3, 10, 10, 0) is
     * 10 March 2026, 10:00 local time.
     */
    static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so two calls with the same arguments give equal
        // Dates and assertEquals against stored values holds.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTime();
    }

    private static String uuid() {
        return UUID.randomUUID().toString();
    }

    /** A rule as the create dialogs start with: no repeat, interval "1". */
    private static CalendarRecurrenceRule neverRule() {
        CalendarRecurrenceRule rule = new CalendarRecurrenceRule();
        rule.setId(uuid());
        rule.setFrequency(TypeRepeat.NEVER.getValue());
        rule.setInterval("1");
        return rule;
    }

    /** What CreateEventDialog.insertEventData and CreateTodoDialog.insertTodoData do with a new item. */
    static void insertAsCreateDialogs(DataBaseHelper db, CalendarData data) {
        // Each row from generateRepeatingData gets its rule and subtasks written before the item,
        // then its reminders after it, in the same order for every row.
        for (CalendarData row : CalendarDataUtils.generateRepeatingData(data, null)) {
            if (row.getRecurrenceRule() != null) db.insertCalendarRecurrenceRule(row.getRecurrenceRule());
            if (row.getListSubTask() != null) {
                for (SubTaskItem subTask : row.getListSubTask()) db.insertSubTask(subTask);
            }
            db.insertCalendarData(row);
            for (CalendarReminder reminder : row.getReminders()) {
                // The row's start date goes with each reminder so its notify time can be worked
                // out from it: a 10:00 start with before15minute is read back as 9:45.
                db.insertCalendarReminder(row.getStartDate(), reminder);
            }
        }
    }

    // (1) First launch

    @Test
    public void firstLaunchCopiesTheBundledDatabaseWithItsTablesAndSeedRows() {
        // Robolectric gives every test an empty data directory, so the file is missing until the
        // helper's constructor copies the bundled database in.
        File file = app.getDatabasePath(DataBaseHelper.Companion.getDATABASE_NAME());
        assertFalse(file.exists());
        DataBaseHelper db = new DataBaseHelper(app);
        assertTrue(file.exists());

        TreeSet<String> tables = new TreeSet<>();
        // sqlite_master lists every table, so the check catches a table absent from the bundled
        // file whatever the helper's queries touch.
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        assertTrue(tables.containsAll(Arrays.asList("calendardata", "calendarrecurrencerule",
                "calendarreminder", "calendarsource", "subtask", "challenge", "challengeItem",
                "challengeCompletion", "challengeMood", "mood", "theme", "background")));
        // The copied file must already be at user_version 4.
        assertEquals(4, db.getReadableDatabase().getVersion());

        // The local source new events are filed under; an id with "google" in it would be taken
        // for a device-calendar row.
        CalendarSource source = db.getCalendarSource();
        assertNotNull(source);
        assertFalse(source.getId().contains("google"));

        // ChallengeFragment matches moods by title against MoodType; the statistics screen takes
        // them by index and colours its chart with rawColor.
        List<MoodModel> moods = db.getMoods();
        // Exactly five moods, in MoodType's declaration order, because screens pick them by
        // position as well as by title.
        assertEquals(5, moods.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(MoodType.values()[i].name(), moods.get(i).getTitle());
            // parseColor throws IllegalArgumentException on a malformed colour string, which fails
            // the test.
            Color.parseColor(moods.get(i).getRawColor());
        }

        // Each built-in background and each of its effect items resolve to a drawable, as the
        // event screen looks them up.
        List<BackgroundModel> backgrounds = db.getBackgrounds();
        assertFalse(backgrounds.isEmpty());
        boolean dark = false, light = false;
        for (BackgroundModel bg : backgrounds) {
            assertNotNull(bg.getRawBg(), FuncSharedPref.getResId(bg.getRawBg(), R.drawable.class));
            // Contents is a JSON-style string array: brackets and quotes are stripped and the rest
            // split on commas, so ["flake","ic_moon"] gives "flake" and "ic_moon".
            for (String item : bg.getContents().replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                // A name already starting with "ic" is used as is, and any other is prefixed with
                // the background: rawBg "winter" with "flake" gives "ic_winter_flake".
                String name = item.trim().startsWith("ic") ? item.trim() : "ic_" + bg.getRawBg() + "_" + item.trim();
                assertNotNull(name, FuncSharedPref.getResId(name, R.drawable.class));
            }
            // Any category other than "dark" counts as light, and at least one of each must exist.
            if ("dark".equals(bg.getCategory())) dark = true; else light = true;
        }
        assertTrue(dark && light);
    }

    // (2) Items stored and read back

    @Test
    public void eventWithRemindersIsStoredAndReadBackOnItsDay() {
        DataBaseHelper db = new DataBaseHelper(app);
        CalendarRecurrenceRule rule = neverRule();
        String id = uuid();
        CalendarData event = new CalendarData();
        event.setId(id);
        event.setRootId(uuid());
        event.setRecurrenceRuleId(rule.getId());
        event.setSourceId(db.getCalendarSource().getId());
        event.setType(TypeCalendarData.event.name());
        event.setTitle("Dentist");
        event.setNote("bring card");
        event.setLocation("Main St");
        event.setRepeat(TypeRepeat.NEVER);
        event.setReminderType(TypeReminder.before15minute);
        // Two reminders for the same item, so the read-back must return both, each with its own
        // notify time.
        event.setReminders(new ArrayList<>(Arrays.asList(
                new CalendarReminder(uuid(), id, TypeReminder.before15minute, null, null, new Date(), new Date(), null),
                new CalendarReminder(uuid(), id, TypeReminder.before1hour, null, null, new Date(), new Date(), null))));
        event.setRawColor("#0093FC");
        event.setReminder(true);
        event.setAllDay(false);
        event.setRecurrenceRule(rule);
        event.setAlarm(true);
        event.setStartDate(at(2026, 3, 10, 10, 0));
        event.setEndDate(at(2026, 3, 10, 11, 0));
        insertAsCreateDialogs(db, event);

        // FragmentListInDay's day query.
        List<CalendarData> onDay = db.getCalendarData(TypeCalendarData.event, false,
                " AND startDate < '2026-03-11' AND endDate >= '2026-03-10' ORDER BY startDate", false);
        assertEquals(1, onDay.size());
        CalendarData read = onDay.get(0);
        assertEquals(id, read.getId());
        assertEquals("Dentist", read.getTitle());
        assertEquals("Main St", read.getLocation());
        assertEquals(event.getSourceId(), read.getSourceId());
        assertEquals(rule.getId(), read.getRecurrenceRuleId());
        assertEquals(TypeRepeat.NEVER, read.getRepeat());
        assertEquals(TypeReminder.before15minute, read.getReminderType());
        assertTrue(read.isReminder());
        assertTrue(read.isAlarm());
        assertEquals(at(2026, 3, 10, 10, 0), read.getStartDate());
        assertEquals(at(2026, 3, 10, 11, 0), read.getEndDate());
        // The item's own notify time follows its reminderType: 10:00 minus 15 minutes is 9:45.
        assertEquals(at(2026, 3, 10, 9, 45), read.getTimeNotify());
        assertEquals(2, read.getReminders().size());
        for (CalendarReminder reminder : read.getReminders()) {
            assertEquals(id, reminder.getCalendarDataId());
            Date expected = reminder.getReminderType() == TypeReminder.before1hour
                    ? at(2026, 3, 10, 9, 0) : at(2026, 3, 10, 9, 45);
            assertEquals(expected, reminder.getTimeNotify());
        }
        assertEquals(TypeRepeat.NEVER.getValue(), db.getCalendarRecurrenceRule(rule.getId()).getFrequency());
        assertTrue(db.getCalendarData(TypeCalendarData.event, false,
                " AND startDate < '2026-03-10' AND endDate >= '2026-03-09' ORDER BY startDate", false).isEmpty());
    }

    @Test
    public void todoWithSubtasksIsStoredAndItsStatusFollowsTheSubtasks() {
        DataBaseHelper db = new DataBaseHelper(app);
        String id = uuid();
        ArrayList<SubTaskItem> subtasks = new ArrayList<>(Arrays.asList(
                new SubTaskItem(uuid(), id, "buy paint", TypeStatus.completed, new Date()),
                new SubTaskItem(uuid(), id, "paint fence", TypeStatus.notstart, new Date())));
        CalendarRecurrenceRule rule = neverRule();
        CalendarData todo = new CalendarData();
        todo.setId(id);
        todo.setRootId(id);
        todo.setRecurrenceRuleId(rule.getId());
        todo.setType(TypeCalendarData.todo.name());
        todo.setTitle("Fence");
        todo.setStartDate(at(2026, 3, 10, 8, 0));
        todo.setEndDate(at(2026, 3, 10, 9, 0));
        todo.setReminder(false);
        todo.setReminderType(TypeReminder.onday);
        todo.setRepeat(TypeRepeat.NEVER);
        todo.setRecurrenceRule(rule);
        todo.setPin(false);
        // One completed and one not-started subtask; the read-back below expects this to be
        // incomplete.
        todo.setStatus(CalendarDataGetTodo.getStatusOfTodo(subtasks));
        todo.setRawColor("#FF8049");
        todo.setListSubTask(subtasks);
        insertAsCreateDialogs(db, todo);

        // The todo list's day query, with subtasks.
        String query = " AND strftime('%Y-%m-%d', startdate) = \"2026-03-10\" ORDER BY status DESC, isPin DESC, updatedAt DESC";
        List<CalendarData> onDay = db.getCalendarData(TypeCalendarData.todo, false, query, true);
        assertEquals(1, onDay.size());
        CalendarData read = onDay.get(0);
        assertEquals(TypeStatus.incomplete, read.getStatus());
        assertEquals(2, read.getListSubTask().size());
        SubTaskItem open = null;
        for (SubTaskItem s : read.getListSubTask()) {
            assertEquals(id, s.getCalendarDataId());
            if (s.getStatus() == TypeStatus.notstart) open = s;
        }
        assertNotNull(open);
        assertEquals("paint fence", open.getName());

        // DetailTodoActivity checking off the last open subtask.
        open.setStatus(TypeStatus.completed);
        db.updateSubtask(open);
        read.setStatus(CalendarDataGetTodo.getStatusOfTodo(read.getListSubTask()));
        // The status is recomputed and stored separately after the subtask update, so both rows
        // have to be written for the re-read to show completed.
        db.updateCalendarData(read);

        CalendarData again = db.getCalendarData(TypeCalendarData.todo, false, query, true).get(0);
        assertEquals(TypeStatus.completed, again.getStatus());
        // Re-reading from the database proves the subtask status was stored, not only changed in
        // memory.
        for (SubTaskItem s : again.getListSubTask()) assertEquals(TypeStatus.completed, s.getStatus());
    }

    @Test
    public void memoAndDiaryAreReadBackByTheirScreensQueries() {
        DataBaseHelper db = new DataBaseHelper(app);
        // As CreateCalenderMemoDialog builds it and ManageFragment stores it.
        CalendarData memo = new CalendarData();
        memo.setId(uuid());
        memo.setType(TypeCalendarData.memo.name());
        memo.setTitle("Shopping");
        memo.setNote("milk");
        memo.setUrl("");
        memo.setLocation("");
        memo.setRawColor("#0093FC");
        memo.setPin(true);
        memo.setStartDate(at(2026, 3, 10, 12, 0));
        // Memos and diary entries are written with insertCalendarData alone, with no recurrence
        // rule, subtasks or reminders.
        db.insertCalendarData(memo);
        // As CreateCalenderDiaryDialog builds it.
        CalendarData diary = new CalendarData();
        diary.setId(uuid());
        diary.setType(TypeCalendarData.diary.name());
        diary.setNote("A good day");
        diary.setRawColor("#FF8049");
        diary.setPin(false);
        diary.setEmoji("ic_rad");
        diary.setUrl("");
        diary.setLocation("Park");
        // Images are kept as one comma-joined string and must come back unchanged.
        diary.setImages("/data/a.jpg,/data/b.jpg");
        diary.setStartDate(at(2026, 3, 10, 20, 30));
        db.insertCalendarData(diary);

        // MemoCalenderFragment.
        List<CalendarData> memos = db.getCalendarData(TypeCalendarData.memo, true, "", false);
        assertEquals(1, memos.size());
        assertEquals("Shopping", memos.get(0).getTitle());
        assertEquals("milk", memos.get(0).getNote());
        assertTrue(memos.get(0).isPin());
        assertEquals(at(2026, 3, 10, 12, 0), memos.get(0).getStartDate());

        // DiaryCalenderFragment's month query.
        List<CalendarData> march = db.getCalendarData(TypeCalendarData.diary, false,
                " AND strftime('%m', startdate) = '03' AND strftime('%Y', startdate) = '2026' ORDER BY startdate DESC", false);
        assertEquals(1, march.size());
        assertEquals("A good day", march.get(0).getNote());
        assertEquals("ic_rad", march.get(0).getEmoji());
        assertEquals("/data/a.jpg,/data/b.jpg", march.get(0).getImages());
        assertEquals("Park", march.get(0).getLocation());
        assertTrue(db.getCalendarData(TypeCalendarData.diary, false,
                " AND strftime('%m', startdate) = '04' AND strftime('%Y', startdate) = '2026' ORDER BY startdate DESC", false).isEmpty());
    }

    @Test
    public void challengeCompletionWithMoodIsStoredAndUndoingItRemovesTheMood() {
        DataBaseHelper db = new DataBaseHelper(app);
        LocalDate day = LocalDate.of(2026, 3, 10);
        // CalNewChallengeActivity.
        db.insertChallenge(new ChallengeModel(null, "Drink water", null, "ic_challenge_water", "#3366CC",
                true, TypeRepeat.EVERY_DAY, day.minusDays(3), day.plusMonths(1)));

        // ChallengeFragment: the challenges of the selected day, a check-in and its mood.
        List<ChallengeModel> onDay = db.getChallengeInSelectDate(day);
        assertEquals(1, onDay.size());
        // The id of this row, as read from the database, is what completions and moods are linked
        // to below, since the model was inserted with a null id.
        ChallengeModel challenge = onDay.get(0);
        assertEquals("Drink water", challenge.getTitle());
        assertEquals("#3366CC", challenge.getRawColor());
        assertEquals(TypeRepeat.EVERY_DAY, challenge.getRepeat());
        assertEquals(day.plusMonths(1), challenge.getEndDate());
        // Two months on lies past the end date, so no challenge is returned.
        assertTrue(db.getChallengeInSelectDate(day.plusMonths(2)).isEmpty());

        ChallengeCompletionModel completion = new ChallengeCompletionModel(uuid(), day, challenge.getId());
        db.insertChallengeCompletion(completion);
        String moodId = null;
        for (MoodModel mood : db.getMoods()) {
            // Moods are found by title, as ChallengeFragment matches them against MoodType.
            if (mood.getTitle().equals(MoodType.Good.name())) moodId = mood.getId();
        }
        assertNotNull(moodId);
        // The mood row carries the mood, challenge and completion ids, so it can be removed
        // together with its completion.
        db.insertMood(moodId, challenge.getId(), completion.getId());

        List<ChallengeCompletionModel> completions = db.getChallengeCompletion();
        assertEquals(1, completions.size());
        assertEquals(day, completions.get(0).getDate());
        assertEquals(challenge.getId(), completions.get(0).getChallengeId());
        List<ChallengeMoodModel> moods = db.getMoodWithChallengeId(challenge.getId());
        assertEquals(1, moods.size());
        assertEquals(moodId, moods.get(0).getMoodId());

        // Unchecking the day.
        db.deleteItemChallengeCompletion(completion.getId());
        assertTrue(db.getChallengeCompletion().isEmpty());
        // Deleting the completion must also remove its mood row, or the mood would outlive the
        // check-in.
        assertTrue(db.getMoodWithChallengeId(challenge.getId()).isEmpty());
    }
}
