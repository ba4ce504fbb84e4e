/*
 * Robolectric tests drive the calendar screens from home into the show-mode screen, the day
 * timeline and the year view, then check what each view lists and where it draws items. Most tests
 * take one path: seed events into the database or the device calendar, open home, and tap a
 * button. They then read back the intent Robolectric recorded, build the activity it names, and
 * idle the looper before reading any view. Layout claims are checked with screenX, screenY and
 * sameLine, which compare on-screen pixel positions. One test swaps the default time zone and puts
 * it back in a finally block.
 */
package com.ralrazo.event.schedule.todo.ui.event;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.databinding.ActivityHomeBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentEventBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentListInDayBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentShowModeEventBinding;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentListInDay;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentShowModeActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentShowModeEvent;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day.FragmentEventInDay;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.EventInWeekFragment;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.ListTodoDialog;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.yearview.YearView;
import com.ralrazo.event.schedule.todo.yearview.YearViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventViewsTest {

    @Test
    public void showModesListDayTimelineWeekAndTodosOfTheDay() {
        storeTwoEvents();
        CalendarData todo = new CalendarData();
        todo.setId("todo1");
        todo.setType(TypeCalendarData.todo.name());
        todo.setTitle("Call Ann");
        todo.setStatus(TypeStatus.notstart);
        todo.setStartDate(at(TODAY, 9));
        todo.setRawColor("#FF51CA9E");
        db().insertCalendarData(todo);
        // The device calendar supplies the third event, Dentist, which the list and today's week
        // section expect beside the two stored ones.
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        tap(Reach.shown(home.getViewBinding().ivShowMode));
        // Robolectric records the intent instead of starting the screen, so the test reads it
        // back, checks its target class and builds that activity from it itself.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FragmentShowModeActivity.class.getName(), next.getComponent().getClassName());
        FragmentShowModeActivity modes = Robolectric.buildActivity(FragmentShowModeActivity.class, next).setup().get();
        // Idling runs the work the new screen posted, so its fragments have content before their
        // texts are read.
        idle();

        List<String> list = allTexts(shown(modes, FragmentListInDay.class).requireView());
        assertTrue(list.toString(), list.contains("Meeting") && list.contains("Gym") && list.contains("Dentist"));
        assertTrue(list.toString(), list.contains("Call Ann"));
        // The day's header row (arrow, "Total event", "Add") stands above the events it heads.
        FragmentListInDayBinding day = shown(modes, FragmentListInDay.class).getViewBinding();
        // sameLine compares vertical middles, so the arrow and the Add button each count as on the
        // header's line even if their heights differ.
        assertTrue(sameLine(day.ivArrow, day.clTotalEvent) && sameLine(day.llAdd, day.clTotalEvent));
        assertTrue(screenY(day.clTotalEvent) + day.clTotalEvent.getHeight() <= screenY(day.rvEventInDay));

        FragmentShowModeEventBinding tabs = shown(modes, FragmentShowModeEvent.class).getViewBinding();
        tap(tabs.tvDay);
        // Today's page of the timeline lays out the day's local events.
        androidx.viewpager.widget.ViewPager pager = shown(modes, FragmentEventInDay.class).requireView().findViewById(R.id.viewPager);
        // Asking the pager's adapter for the current position yields the page fragment shown for
        // today, whose view holds the timeline.
        androidx.fragment.app.Fragment page = (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        List<String> timeline = allTexts(page.requireView());
        assertTrue(timeline.toString(), timeline.contains("Meeting") && timeline.contains("Gym"));

        tap(tabs.tvWeek);
        EventInWeekFragment week = shown(modes, EventInWeekFragment.class);
        RecyclerView days = week.requireView().findViewById(R.id.rvEvent);
        // The week list always has seven rows, one per day of the week, whatever the start day.
        assertEquals(7, days.getAdapter().getItemCount());
        allTexts(week.requireView());
        // Today's section: its three events (Gym, Meeting, the device's Dentist) and its todo circle.
        View today = null;
        // Today's row is found by matching its tvDay text to today's day of month (on the 14th,
        // the row reading "14"). Only rows laid out as children are searched, and if none matches,
        // today stays null and the lookup below throws.
        for (int i = 0; i < days.getChildCount(); i++) {
            android.widget.TextView dayNumber = days.getChildAt(i).findViewById(R.id.tvDay);
            if (dayNumber.getText().toString().equals(String.valueOf(TODAY.getDayOfMonth()))) today = days.getChildAt(i);
        }
        RecyclerView todayEvents = today.findViewById(R.id.rvEventTodo);
        // The count is taken from today's inner adapter, so all three events must be bound to that
        // day, not just present in the week.
        assertEquals(3, todayEvents.getAdapter().getItemCount());
        // The day's name above its date at the row's start, its events beside them.
        View dayName = today.findViewById(R.id.tvDateOfWeek), dayNumber = today.findViewById(R.id.tvDay);
        // The day's name must end above the day's number, and the number must end left of where
        // the events list begins.
        assertTrue(screenY(dayName) + dayName.getHeight() <= screenY(dayNumber));
        assertTrue(screenX(dayNumber) + dayNumber.getWidth() <= screenX(todayEvents));
        View circle = today.findViewById(R.id.cpbTask);
        assertEquals(View.VISIBLE, circle.getVisibility());
        tap(circle);
        List<String> todos = allTexts(shown(modes, ListTodoDialog.class).requireView());
        assertTrue(todos.toString(), todos.contains("Call Ann"));
    }

    /**
     * getLocationOnScreen fills a two-slot array with x then y; screenX returns slot 0 and screenY
     * slot 1.
     */
    static int screenX(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    static int screenY(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** a's vertical middle lies within b's height. */
    static boolean sameLine(View a, View b) {
        // Integer halving, e.g. a at y 100 with height 40 has middle 120; b spanning 110 to 150
        // contains it, so the result is true. Both ends are inclusive.
        int middle = screenY(a) + a.getHeight() / 2;
        return middle >= screenY(b) && middle <= screenY(b) + b.getHeight();
    }

    /**
     * In UTC+7 a device event at 06:00 tomorrow stays off today's list and week section, and the
     * week view holds today when the weeks start yesterday (the locale's own week today).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void weekHoldsTodayAndDeviceEventsKeepTheirLocalDay() {
        // The default zone is kept so the finally block can restore it for later tests.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Asia/Bangkok is UTC+7 all year, so the hour arithmetic below holds on any day.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Bangkok"));
        try {
            LocalDate today = LocalDate.now();
            // Tea runs 06:00 to 07:00 today and Ferry 06:00 to 07:00 tomorrow, both local. Ferry's
            // start is 23:00 UTC today, so grouping by UTC date instead of local date would put it
            // on today.
            deviceCalendar().addInstance(9, 1, "Tea", at(today, 6).getTime(), at(today, 7).getTime())
                    .addInstance(10, 1, "Ferry", at(today.plusDays(1), 6).getTime(), at(today.plusDays(1), 7).getTime());
            // The app's week starts on yesterday's weekday, so today is the week's second day
            // (today Wednesday gives a Tuesday start).
            prefs().setStartWeek(today.minusDays(1).getDayOfWeek());
            CalenderHomeActivity home = openHome();
            // The locale's first-day extension is set to today's three-letter weekday (Wednesday
            // gives "en-US-u-fw-wed"). The locale's week then starts today while the app's starts
            // yesterday. It is set after home opens and before the show-mode screen is built.
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag(
                    "en-US-u-fw-" + today.getDayOfWeek().name().substring(0, 3).toLowerCase()));
            tap(Reach.shown(home.getViewBinding().ivShowMode));
            FragmentShowModeActivity modes = Robolectric.buildActivity(FragmentShowModeActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            idle();
            List<String> list = allTexts(shown(modes, FragmentListInDay.class).requireView());
            // The day list must show the local-morning Tea and keep the next day's Ferry out.
            assertTrue(list.toString(), list.contains("Tea") && !list.contains("Ferry"));
            tap(Reach.shown(shown(modes, FragmentShowModeEvent.class).getViewBinding().tvWeek));
            RecyclerView days = shown(modes, EventInWeekFragment.class).requireView().findViewById(R.id.rvEvent);
            allTexts(days);
            List<String> todayTexts = null;
            for (int i = 0; i < days.getChildCount(); i++) {
                android.widget.TextView dayNumber = days.getChildAt(i).findViewById(R.id.tvDay);
                // Today's row is matched by its day number, as in the first test; only that row's
                // texts are kept.
                if (dayNumber.getText().toString().equals(String.valueOf(today.getDayOfMonth()))) todayTexts = allTexts(days.getChildAt(i));
            }
            // If no row matched, todayTexts is null; the && stops before contains, and the failure
            // message reads "null".
            assertTrue(String.valueOf(todayTexts), todayTexts != null && todayTexts.contains("Tea") && !todayTexts.contains("Ferry"));
        } finally {
            // Restoring the zone here runs even when an assertion above fails.
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** On a small phone week mode shows all three of today's events side by side within the list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void weekDayShowsItsThreeEventsSideBySide() {
        // The screen qualifier above sets a 360 by 640 dp phone, so the three cards must fit a
        // narrow row.
        storeTwoEvents();
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        tap(Reach.shown(home.getViewBinding().ivShowMode));
        FragmentShowModeActivity modes = Robolectric.buildActivity(FragmentShowModeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        tap(Reach.shown(shown(modes, FragmentShowModeEvent.class).getViewBinding().tvWeek));
        RecyclerView days = shown(modes, EventInWeekFragment.class).requireView().findViewById(R.id.rvEvent);
        RecyclerView events = null;
        for (int i = 0; i < days.getChildCount(); i++) {
            android.widget.TextView dayNumber = days.getChildAt(i).findViewById(R.id.tvDay);
            if (dayNumber.getText().toString().equals(String.valueOf(TODAY.getDayOfMonth()))) events = days.getChildAt(i).findViewById(R.id.rvEventTodo);
        }
        // getChildCount counts only laid-out children, so all three cards must actually be drawn,
        // not merely held by the adapter.
        assertEquals(3, events.getChildCount());
        for (int i = 0; i < 3; i++) {
            View card = Reach.shown(events.getChildAt(i));
            // Each card must lie wholly between the list's left and right screen edges, with none
            // pushed past its width.
            assertTrue(screenX(events) <= screenX(card) && screenX(card) + card.getWidth() <= screenX(events) + events.getWidth());
        }
    }

    /** With Arabic chosen on an Arabic device, home opens on this month, titled. */
    @Test
    public void arabicHomeOpensOnThisMonth() {
        // Both the JVM default locale and the app's language preference are set to Arabic before
        // home opens.
        java.util.Locale.setDefault(new java.util.Locale("ar"));
        prefs().setCurrentCodeLang("ar");
        CalenderHomeActivity home = openHome();
        FragmentEventBinding tab = (FragmentEventBinding) find(home, EventFragment.class).getViewBinding();
        // The month pager's current page code must equal the first of this month in LocalDate's
        // ISO text form.
        assertEquals(TODAY.withDayOfMonth(1).toString(),
                ((com.ralrazo.event.schedule.todo.calendar.adapters.MainMonthPageAdapter) tab.vpCalendar.getAdapter())
                        .getDateCode(tab.vpCalendar.getCurrentItem()));
        // A non-empty title is all that is required here, whatever its digits or script.
        assertTrue(home.getViewBinding().tvTitle.getText().length() > 0);
    }

    /** After Today, a month tapped in the year view opens home on that month. */
    @Test
    public void yearViewMonthTapAfterTodayReturnsHomeOnThatMonth() {
        storeTwoEvents();
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        // Today is tapped before the year button, so the year view opens from home reset to today.
        tap(Reach.shown(home.getViewBinding().ivToday));
        tap(Reach.shown(home.getViewBinding().ivYear));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(YearViewActivity.class.getName(), next.getComponent().getClassName());
        YearViewActivity years = Robolectric.buildActivity(YearViewActivity.class, next).setup().get();
        idle();
        YearView yearView = null;
        // The year pager's fragments are scanned for the YearFragment whose "year" argument is
        // this year; yearView stays null if none is attached.
        for (androidx.fragment.app.Fragment f : years.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralrazo.event.schedule.todo.yearview.YearFragment
                    && f.requireArguments().getInt("year") == TODAY.getYear()) {
                yearView = f.requireView().findViewById(R.id.yearView);
            }
        }
        // Months are laid out 3 across, 4 down: tap the middle of the month five months on
        // (within this year).
        int month = (TODAY.getMonthValue() - 1 + 5) % 12;
        // Index 7 gives column 7 % 3 = 1 and row 7 / 3 = 2, so x is 1.5 thirds of the width and y
        // 2.5 quarters of the height: the middle of August's cell.
        float x = (month % 3 + 0.5f) * yearView.getWidth() / 3f;
        float y = (month / 3 + 0.5f) * yearView.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a tap.
        yearView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        yearView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // The tap must start home again, carrying the chosen month in its intent.
        Intent back = shadowOf(years).getNextStartedActivity();
        assertEquals(CalenderHomeActivity.class.getName(), back.getComponent().getClassName());

        CalenderHomeActivity again = Robolectric.buildActivity(CalenderHomeActivity.class, back).setup().get();
        idle();
        // month + 1 turns the zero-based index back to a month value (7 becomes August), on its
        // first day.
        LocalDate picked = LocalDate.of(TODAY.getYear(), month + 1, 1);
        FragmentEventBinding tab = (FragmentEventBinding) find(again, EventFragment.class).getViewBinding();
        com.ralrazo.event.schedule.todo.calendar.adapters.MainMonthPageAdapter pages =
                (com.ralrazo.event.schedule.todo.calendar.adapters.MainMonthPageAdapter) tab.vpCalendar.getAdapter();
        assertEquals(picked.toString(), pages.getDateCode(tab.vpCalendar.getCurrentItem()));
        ActivityHomeBinding header = again.getViewBinding();
        // The header title must end with this year's number.
        assertTrue(header.tvTitle.getText().toString(), header.tvTitle.getText().toString().endsWith(String.valueOf(TODAY.getYear())));
    }

    /** Today's page of the day timeline, opened from home's show-mode button and its Day tab. */
    private static androidx.fragment.app.Fragment dayTimelinePage(CalenderHomeActivity home) {
        // Same path as the first test: show-mode button, build the recorded screen, Day tab, then
        // the pager's current page.
        tap(Reach.shown(home.getViewBinding().ivShowMode));
        FragmentShowModeActivity modes = Robolectric.buildActivity(FragmentShowModeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        tap(Reach.shown(shown(modes, FragmentShowModeEvent.class).getViewBinding().tvDay));
        androidx.viewpager.widget.ViewPager pager = shown(modes, FragmentEventInDay.class).requireView().findViewById(R.id.viewPager);
        return (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /**
     * Events of one day that do not overlap, with or without a notification id (as stored straight
     * into the database), are each drawn at their own hour, at the timeline's left edge.
     */
    @Test
    public void dayTimelineDrawsNonOverlappingEventsAtTheLeftEdge() {
        // Gym and Meeting go through store, while Tea and Nap are inserted straight into the
        // database; the timeline must draw both kinds alike.
        store(event("Gym", TODAY, 7, 0));
        store(event("Meeting", TODAY, 10, 0));
        db().insertCalendarData(event("Tea", TODAY, 13, 0));
        db().insertCalendarData(event("Nap", TODAY, 16, 0));
        View column = dayTimelinePage(openHome()).requireView().findViewById(R.id.week_column);
        List<String> titles = new java.util.ArrayList<>();
        // Each ConstraintLayout in the column is one event marker. Gym at 7:00 gives 10 + 7 × 70 =
        // 500, and Nap at 16:00 gives 1130.
        for (View marker : views(column, androidx.constraintlayout.widget.ConstraintLayout.class)) {
            titles.add(((android.widget.TextView) marker.findViewById(R.id.tvTitle)).getText()
                    + "@" + Math.round(marker.getX()) + "," + Math.round(marker.getY()));
        }
        // 70 px an hour below a 10 px top margin: each at its own hour, none shifted right.
        assertEquals("[Gym@0,500, Meeting@0,710, Tea@0,920, Nap@0,1130]", titles.toString());
    }

    /**
     * Tapping an event of several days on today's timeline page, scrolled down to its evening
     * part, opens the day list on today.
     */
    @Test
    public void dayTimelineTapOnSeveralDayEventSelectsTheShownDay() {
        CalendarData trip = event("Trip", TODAY, 22, 0);
        // The trip runs from 22:00 today to 22:00 two days later, so today's page shows only its
        // last two hours.
        trip.setEndDate(at(TODAY.plusDays(2), 22));
        store(trip);
        View page = dayTimelinePage(openHome()).requireView();
        android.widget.ScrollView timeline = Reach.shown(page.findViewById(R.id.week_events_scrollview));
        // ScrollView clamps the offset to its maximum, so asking for the child's full height
        // scrolls to the bottom, where the evening part is.
        timeline.scrollTo(0, timeline.getChildAt(0).getHeight());
        idle();
        // The bar is placed by translation, which requestRectangleOnScreen ignores: tap it by touch.
        View bar = views(page.findViewById(R.id.week_column), androidx.constraintlayout.widget.ConstraintLayout.class).get(0);
        int[] at = new int[2];
        // Window coordinates are used because the touch is sent to the root view, which dispatches
        // in window space down through the scroll view.
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getWidth() / 2f, y = at[1] + bar.getHeight() / 2f;
        View window = page.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // The started intent is read from the application's shadow, not from an activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());
        // The selected day saved in the preferences must be today, the day shown, not the trip's
        // later days.
        assertEquals(TODAY.toString(), prefs().getCurrentSelectDayEvent());
    }
}
