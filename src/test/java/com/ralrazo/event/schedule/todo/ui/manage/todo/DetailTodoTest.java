package com.ralrazo.event.schedule.todo.ui.manage.todo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.awaitFinish;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.db;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.follow;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.pickDate;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.pickTime;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.rowTitled;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.stored;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.storeTodo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew;
import com.ralrazo.event.schedule.todo.calendar.helpers.WTodoTodayProvider;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder;
import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateTodoBinding;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventOneTimeDialog;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventRepeatDialog;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A tall 411 by 891 dp screen is used for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DetailTodoTest {

    static RecyclerView dayList(CalenderHomeActivity home) {
        shownDialog(home, TodoFragment.class).getViewBinding().tvDay.performClick();
        idle();
        TodoDailyFragment day = shownDialog(home, TodoDailyFragment.class);
        // The day list is refreshed right before it is read, so its rows match what the database
        // holds.
        day.refreshListTodo();
        return day.getViewBinding().rvTodo;
    }

    static DetailTodoActivity openDetail(CalenderHomeActivity home, String title) {
        Reach.shown(rowTitled(dayList(home), title).findViewById(R.id.llTask)).performClick();
        idle();
        return follow(home, DetailTodoActivity.class);
    }

    static DialogCreateTodoBinding edit(DetailTodoActivity detail, int option) {
        detail.getViewBinding().ivMore.performClick();
        ManageTestHelper.tapMenu(R.id.viewEdit);
        if (option != 0) {
            detail.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(option).performClick();
            idle();
        }
        return shownDialog(detail, CreateTodoDialog.class).getViewBinding();
    }

    /** A todo-today widget placed on the home screen; broadcasts sent so far forgotten. */
    static void placeTodoWidget() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(7, new ComponentName(app, WTodoTodayProvider.class));
        shadowOf(app).clearBroadcastIntents();
    }

    /** Whether the todo-today widget was told to refresh since placeTodoWidget. */
    static boolean todoWidgetRefreshed() {
        boolean widgetRefreshed = false;
        for (Intent sent : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            widgetRefreshed |= sent.getComponent() != null && WTodoTodayProvider.class.getName().equals(sent.getComponent().getClassName());
        }
        return widgetRefreshed;
    }

    /** Deletes by option; the todo-today widget placed is refreshed. */
    static void delete(DetailTodoActivity detail, int option) throws InterruptedException {
        placeTodoWidget();
        detail.getViewBinding().ivMore.performClick();
        ManageTestHelper.tapMenu(R.id.viewDelete);
        CalDeleteEventRepeatDialog repeat = shownDialog(detail, CalDeleteEventRepeatDialog.class);
        if (repeat != null) {
            Reach.shown(repeat.requireView().findViewById(option)).performClick();
        } else {
            Reach.shown(shownDialog(detail, CalDeleteEventOneTimeDialog.class).getViewBinding().tvDelete).performClick();
        }
        idle();
        awaitFinish(detail);
        assertTrue(todoWidgetRefreshed());
    }

    /**
     * The prefix match keeps renamed occurrences such as "Stretch once" and "Swim laps" in their
     * series. Each title in these tests is the only one starting with its prefix. The title is
     * spliced between quotes unchanged.
     */
    static List<CalendarData> series(String title) {
        return db().getCalendarData(TypeCalendarData.todo, false,
                " AND title LIKE '" + title + "%' ORDER BY startDate ASC", false);
    }

    /**
     * Converts a stored start to local date and time in the system default zone, so hours and days
     * can be compared with `LocalDate` values.
     */
    static LocalDateTime start(CalendarData row) {
        return row.getStartDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    /** Job 5, one-time todos: pin, done / not done, edit (saved URL and location shown again), delete. */
    @Test
    public void oneTimeTodoDetailPinsTicksEditsAndDeletes() throws Exception {
        LocalDate today = LocalDate.now();
        CalendarData waterRow = storeTodo("Water plants", today.atTime(8, 0), null).get(0);
        waterRow.setUrl("https://example.com/plants");
        waterRow.setLocation("Garden");
        db().updateCalendarData(waterRow);
        String water = waterRow.getId();
        String rent = storeTodo("Pay rent", today.atTime(10, 0), null).get(0).getId();
        CalenderHomeActivity home = ManageTestHelper.openManageTab();

        DetailTodoActivity detail = openDetail(home, "Water plants");
        assertEquals("note of Water plants", detail.getViewBinding().tvDetail.getText().toString());
        // Pinning from the detail screen is stored at once.
        detail.getViewBinding().ivPin.performClick();
        assertTrue(stored(water).isPin());
        // Each mark is handed on to the widget, and the menu then offers the other one.
        placeTodoWidget();
        Reach.shown(detail.getViewBinding().ivMore).performClick();
        // Marking done stores completed, while marking not done stores notstart rather than
        // incomplete.
        ManageTestHelper.tapMenu(R.id.viewDoneThisTask);
        assertEquals(TypeStatus.completed, stored(water).getStatus());
        assertTrue(todoWidgetRefreshed());
        placeTodoWidget();
        Reach.shown(detail.getViewBinding().ivMore).performClick();
        ManageTestHelper.tapMenu(R.id.viewNotDoneTask);
        assertEquals(TypeStatus.notstart, stored(water).getStatus());
        assertTrue(todoWidgetRefreshed());
        DialogCreateTodoBinding form = edit(detail, 0);
        assertEquals("Water plants", form.etTitle.getText().toString());
        // The saved URL and location are shown again, ready to be changed.
        assertEquals("https://example.com/plants", Reach.shown(form.layoutInputLocation.etUrl).getText().toString());
        assertEquals("Garden", Reach.shown(form.layoutInputLocation.etLocation).getText().toString());
        form.etTitle.setText("Water all plants");
        form.ivDone.performClick();
        idle();
        assertEquals("Water all plants", stored(water).getTitle());
        assertEquals("Water all plants", detail.getViewBinding().tvTitleTodo.getText().toString());
        // Going back returns to home so the next detail can be opened from the day list.
        detail.getViewBinding().ivBack.performClick();
        idle();

        detail = openDetail(home, "Pay rent");
        delete(detail, 0);
        assertNull(stored(rent));
        assertNotNull(stored(water));
    }

    /** Job 5, repeating todos: edit this / future / all, delete only this / future / all (alarms go too). */
    @Test
    public void repeatingTodoDetailEditsAndDeletesByChoice() throws Exception {
        LocalDate today = LocalDate.now();
        // Each series runs daily at 7:00 from two days ago to three days ahead, giving six
        // occurrences. Sorted by start, index 2 is today's, index 1 is yesterday's and indices 3
        // to 5 are the days ahead.
        for (String title : new String[]{"Stretch", "Run", "Swim", "Yoga", "Walk", "Bike"}) {
            storeTodo(title, today.minusDays(2).atTime(7, 0), today.plusDays(3));
        }
        CalenderHomeActivity home = ManageTestHelper.openManageTab();

        DetailTodoActivity detail = openDetail(home, "Stretch");
        // Editing only this occurrence renames today's row and makes it its own root. The
        // occurrences either side keep the old title.
        DialogCreateTodoBinding form = edit(detail, R.id.tvOnlyEditThisTask);
        form.etTitle.setText("Stretch once");
        form.ivDone.performClick();
        idle();
        List<CalendarData> stretch = series("Stretch");
        assertEquals("Stretch once", stretch.get(2).getTitle());
        assertEquals(stretch.get(2).getId(), stretch.get(2).getRootId());
        assertEquals("Stretch", stretch.get(3).getTitle());
        assertEquals("Stretch", stretch.get(1).getTitle());

        detail = openDetail(home, "Run");
        // Editing this and future occurrences to 9:00 keeps all six rows. Indices 2 to 5 move to
        // 9:00, while yesterday's at index 1 stays at 7:00.
        form = edit(detail, R.id.tvEditTaskFuture);
        form.tvStartTime.performClick();
        pickTime(9, 0);
        form.ivDone.performClick();
        idle();
        List<CalendarData> run = series("Run");
        assertEquals(6, run.size());
        assertEquals(7, start(run.get(1)).getHour());
        for (int i = 2; i < 6; i++) assertEquals(9, start(run.get(i)).getHour());

        detail = openDetail(home, "Swim");
        // Editing the whole series renames every occurrence, past ones included.
        form = edit(detail, R.id.tvEditAllTaskRepeat);
        form.etTitle.setText("Swim laps");
        form.ivDone.performClick();
        idle();
        for (CalendarData row : series("Swim")) assertEquals("Swim laps", row.getTitle());

        detail = openDetail(home, "Yoga");
        // Deleting only this occurrence leaves five rows, none of them today.
        delete(detail, R.id.tvOnlyDeleteThisEvent);
        List<CalendarData> yoga = series("Yoga");
        assertEquals(5, yoga.size());
        for (CalendarData row : yoga) assertTrue(start(row).toLocalDate().compareTo(today) != 0);

        detail = openDetail(home, "Walk");
        // The rule id is read before deleting, since afterwards it can only be reached through the
        // remaining rows.
        String walkRule = series("Walk").get(0).getRecurrenceRuleId();
        // Deleting today and future leaves the two past occurrences, and the rule now ends
        // yesterday.
        delete(detail, R.id.tvDeleteEventFuture);
        List<CalendarData> walk = series("Walk");
        assertEquals(2, walk.size());
        assertTrue(start(walk.get(1)).toLocalDate().isBefore(today));
        assertEquals(today.minusDays(1), db().getCalendarRecurrenceRule(walkRule).getRecurrenceEnd()
                .toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

        // Turning the alarm flag on for each Bike row and notifying makes the app schedule alarms
        // for the series, so at least three are pending before the delete.
        for (CalendarData row : series("Bike")) {
            row.setAlarm(true);
            db().updateCalendarData(row);
        }
        Application app = RuntimeEnvironment.getApplication();
        ContextNew.notifyEvent(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().size() >= 3);
        detail = openDetail(home, "Bike");
        String bikeRule = series("Bike").get(0).getRecurrenceRuleId();
        // Deleting the whole series cancels every pending alarm, removes all its rows and removes
        // its recurrence rule.
        delete(detail, R.id.tvDeleteAllEventRepeat);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(series("Bike").isEmpty());
        assertNull(db().getCalendarRecurrenceRule(bikeRule));
    }

    /** Job 5: deleting a one-time todo takes its reminder rows with it. */
    @Test
    public void deletingOneTimeTodoDeletesItsReminders() throws Exception {
        CalendarData call = storeTodo("Call mom", LocalDate.now().atTime(18, 0), null).get(0);
        db().insertCalendarReminder(call.getStartDate(), new CalendarReminder(UUID.randomUUID().toString(), call.getId(),
                TypeReminder.before15minute, null, null, new Date(), new Date(), null));
        assertEquals(1, db().getReminders(call.getId()).size());
        CalenderHomeActivity home = ManageTestHelper.openManageTab();

        delete(openDetail(home, "Call mom"), 0);
        assertNull(stored(call.getId()));
        assertTrue(db().getReminders(call.getId()).isEmpty());
    }

    /** Job 5: "this and future" moved to the next day moves the edited occurrence and the later ones. */
    @Test
    public void editingFutureTasksToLaterDayMovesTheEditedOccurrence() throws Exception {
        LocalDate today = LocalDate.now();
        storeTodo("Read", today.minusDays(2).atTime(7, 0), today.plusDays(3));
        CalenderHomeActivity home = ManageTestHelper.openManageTab();

        // Moving today's occurrence to tomorrow with "this and future" keeps six rows. Yesterday's
        // at index 1 stays put, and indices 2 to 5 each move one day later, so index 2 lands on
        // tomorrow and index 5 on four days ahead.
        DialogCreateTodoBinding form = edit(openDetail(home, "Read"), R.id.tvEditTaskFuture);
        Reach.shown(form.tvStartDate).performClick();
        pickDate(today.plusDays(1));
        Reach.shown(form.ivDone).performClick();
        idle();
        List<CalendarData> read = series("Read");
        assertEquals(6, read.size());
        assertEquals(today.minusDays(1), start(read.get(1)).toLocalDate());
        for (int i = 2; i < 6; i++) assertEquals(today.plusDays(i - 1), start(read.get(i)).toLocalDate());
    }
}
