package com.ralrazo.event.schedule.todo.ui.event;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.fragment.MonthFragment;
import com.ralrazo.event.schedule.todo.calendar.views.MonthView;
import com.ralrazo.event.schedule.todo.calendar.views.MonthViewWrapper;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.databinding.ActivityEventBinding;
import com.ralrazo.event.schedule.todo.databinding.ActivityHomeBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentEventBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentMonthBinding;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /**
     * Takes the first MonthView under the page for the current month; monthWrapper throws if the
     * home screen holds no such page.
     */
    private static MonthView shownMonthView(CalenderHomeActivity home) {
        return views(monthWrapper(home, TODAY), MonthView.class).get(0);
    }

    /** A memo "Buy milk" and a todo "Call Ann" for today. */
    private static void storeMemoAndTodo() {
        // Both rows go straight in through insertCalendarData rather than store, so no recurrence
        // rule is written and each is a single row starting at 9:00 today.
        CalendarData memo = new CalendarData();
        memo.setId("memo1");
        memo.setType(TypeCalendarData.memo.name());
        memo.setTitle("Buy milk");
        memo.setStartDate(at(TODAY, 9));
        memo.setRawColor("#FFF5C24C");
        db().insertCalendarData(memo);
        CalendarData todo = new CalendarData();
        todo.setId("todo1");
        todo.setType(TypeCalendarData.todo.name());
        todo.setTitle("Call Ann");
        todo.setStatus(TypeStatus.notstart);
        todo.setStartDate(at(TODAY, 9));
        todo.setRawColor("#FF51CA9E");
        db().insertCalendarData(todo);
    }

    @Test
    public void monthTabShowsDaysEventsMemosTodosAndEffect() {
        // Meeting and Gym come from local rows and Dentist from the device calendar, all today, so
        // all three titles are expected among the drawn strings.
        storeTwoEvents();
        storeMemoAndTodo();
        deviceCalendar();
        // Set before openHome so the home screen reads this background when it builds; the window
        // count at the end depends on it.
        prefs().setCurrentIdBackground("dark_2");

        CalenderHomeActivity home = openHome();
        idle();

        List<String> texts = drawnTexts(shownMonthView(home));
        // The month's last day number must be drawn; for example, a 30-day month must show "30",
        // which shows the grid reached the end of the month.
        assertTrue(texts.toString(), texts.contains(String.valueOf(TODAY.lengthOfMonth())));
        assertTrue(texts.toString(), texts.contains("Meeting"));
        assertTrue(texts.toString(), texts.contains("Gym"));
        assertTrue(texts.toString(), texts.contains("Dentist"));
        EventFragment tab = find(home, EventFragment.class);
        FragmentEventBinding b = (FragmentEventBinding) tab.getViewBinding();
        assertEquals(1, b.rvMemo.getAdapter().getItemCount());
        assertEquals(1, b.rvTodo.getAdapter().getItemCount());
        // The background's effect: five falling items on the window.
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // Only direct children of the decor view are counted; ImageViews nested deeper do not add
        // to the total.
        int flakes = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof android.widget.ImageView) flakes++;
        }
        assertEquals(5, flakes);
    }

    /** Bars are rebuilt when the tab resumes: a deleted event goes, a renamed one shows its new name only. */
    @Test
    public void monthGridDropsOldBarsOnResume() {
        store(event("Lunch", TODAY, 12, 0));
        // A non-repeating event expands to a single row, so get(0) is the stored Concert whose id
        // the later update targets.
        CalendarData concert = store(event("Concert", TODAY, 20, 0)).get(0);
        CalenderHomeActivity home = openHome();
        assertTrue(drawnTexts(shownMonthView(home)).containsAll(List.of("Lunch", "Concert")));
        // The id is looked up from the database because event() gives every row a random id.
        db().deleteCalendarDataItem(rows("Lunch").get(0).getId());
        concert.setTitle("Opera");
        db().updateCalendarData(concert);
        // The database changed behind the screen, so only the pause and resume make the tab
        // reload; idle lets the reload and redraw finish before the view is read.
        homeController.pause().resume();
        idle();
        List<String> texts = drawnTexts(shownMonthView(home));
        // The old title must be gone as well as the new one present, so leftover bars from before
        // the resume fail the check.
        assertTrue(texts.toString(), texts.contains("Opera") && !texts.contains("Lunch") && !texts.contains("Concert"));
    }

    @Test
    public void dayTapOpensDayListWithLocalAndDeviceEvents() {
        storeTwoEvents();
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        // openDayList taps today's cell and builds the EventActivity from the intent that tap
        // started.
        EventActivity day = openDayList(home, monthWrapper(home, TODAY), TODAY);
        ActivityEventBinding b = day.getViewBinding();
        // Gym (7:00), Meeting (10:00) and Dentist (14:00, from the device calendar) give the
        // expected order, so local and device events are mixed by start time.
        assertEquals("[Gym, Meeting, Dentist]", titlesIn(b.rvEvent).toString());
        assertEquals(3, b.rvEvent.getAdapter().getItemCount());
        assertTrue(b.calendarView.getAdapter().getItemCount() > 300);
    }

    /** An event added with the day list's "+" shows in the list once written, however late. */
    @Test
    public void dayListAddShowsTheNewEventOnceWritten() {
        // No rows are stored, so "Tea" can only come from the save made through the dialog.
        CalenderHomeActivity home = openHome();
        EventActivity day = openDayList(home, monthWrapper(home, TODAY), TODAY);
        tap(Reach.shown(day.getViewBinding().llAddEvent));
        com.ralrazo.event.schedule.todo.databinding.DialogCreateEventBinding b =
                shown(day, com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog.class).getViewBinding();
        b.etTitle.setText("Tea");
        // Another writer holds the database while Done is tapped, so the save's write ends later.
        android.database.sqlite.SQLiteDatabase other = db().getWritableDatabase();
        other.beginTransactionNonExclusive();
        // No row has id "none", so nothing is deleted; the statement exists only to make the
        // transaction a writing one.
        other.execSQL("DELETE FROM calendardata WHERE id = ?", new Object[]{"none"});
        Reach.shown(b.ivDone).performClick();
        // Without setTransactionSuccessful the transaction rolls back, which changes nothing here;
        // the waiting save can then finish during idle.
        other.endTransaction();
        idle();
        assertEquals("[Tea]", titlesIn(day.getViewBinding().rvEvent).toString());
    }

    /**
     * On both phone sizes every header button, the month grid (six week rows of at least 48dp)
     * and the controls and lists below it can be reached.
     */
    @Test
    public void homeHeaderMonthGridAndListsAreReachable() {
        storeTwoEvents();
        storeMemoAndTodo();
        for (String size : new String[]{"w360dp-h640dp", "w411dp-h891dp"}) {
            // The qualifiers must be set before openHome so that every activity is built at this
            // screen size.
            RuntimeEnvironment.setQualifiers(size);
            CalenderHomeActivity home = openHome();
            ActivityHomeBinding h = home.getViewBinding();
            for (View v : new View[]{h.ivBack, h.ivNext, h.ivToday, h.ivShowMode, h.ivYear, h.ivSearch, h.ivWidget, h.ivPicture}) {
                Reach.shown(v);
            }
            MonthViewWrapper grid = monthWrapper(home, TODAY);
            float dp = home.getResources().getDisplayMetrics().density;
            // The grid must be at least 30 + 6 × 48 = 318dp tall, converted with density; at
            // density 2.625, for example, that is about 835 px.
            assertTrue(size + ": " + grid.getHeight(), grid.getHeight() >= (30 + 6 * 48) * dp);
            Reach.shown(grid.getChildAt(grid.getChildCount() - 1));
            FragmentEventBinding b = (FragmentEventBinding) find(home, EventFragment.class).getViewBinding();
            for (View v : new View[]{b.rvMemo.getChildAt(0), b.tvViewAllMemo, b.rvTodo.getChildAt(0), b.tvViewAllTodo,
                    b.layoutPlan.viewDiary, b.layoutPlan.viewEvent, b.layoutPlan.viewMemo, b.layoutPlan.viewTodo}) {
                Reach.shown(v);
            }
        }
    }

    /** A bar from Saturday 10:00 to Monday 00:00 covers Saturday and Sunday only: no piece in the next week row. */
    @Test
    public void monthBarEndingAtMidnightStopsBeforeTheEndDay() {
        // With Monday as the first day, Saturday and Sunday end one week row and the end day,
        // Monday, starts the next.
        prefs().setStartWeek(java.time.DayOfWeek.MONDAY);
        // This is the month's first Saturday; for example, if the 1st is a Thursday, it is the
        // 3rd.
        java.time.LocalDate saturday = TODAY.withDayOfMonth(1).with(
                java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SATURDAY));
        CalendarData trip = event("Trip", saturday, 10, 0);
        trip.setEndDate(at(saturday.plusDays(2), 0));
        store(trip);
        CalenderHomeActivity home = openHome();
        List<String> texts = drawnTexts(shownMonthView(home));
        // A bar split across two week rows would draw "Trip" twice, so exactly one occurrence
        // means nothing was drawn in Monday's row.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Trip"));
    }
}
