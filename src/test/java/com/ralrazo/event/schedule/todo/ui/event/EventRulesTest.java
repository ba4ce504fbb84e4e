/*
 * Robolectric tests of rules that the event screens keep: the first weekday comes from
 * preferences, a countdown flag survives an edit, a widget launch opens today's day list, and a
 * row without a colour still lists. Each test first prepares the database, preferences and, where
 * needed, the fake device calendar. It then calls openHome, which walks splash to home and runs
 * the home set-up. The screen under test is built from an explicit Intent or from the intent a tap
 * started, and its views are inspected with the shared EventTestSupport helpers.
 */
package com.ralrazo.event.schedule.todo.ui.event;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.views.MonthView;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateEventBinding;
import com.ralrazo.event.schedule.todo.ui.event.activity.DetailEventActivity;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentShowModeActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.EventInWeekFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {

    /** Sunday as first day: the month grid and the week view both start their weeks on it. */
    @Test
    public void startOfWeekComesFromThePreference() {
        // Set before openHome, so both the month grid and the show-mode screen read Sunday as the
        // start of the week.
        prefs().setStartWeek(DayOfWeek.SUNDAY);
        storeTwoEvents();
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        MonthView month = views(monthWrapper(home, TODAY), MonthView.class).get(0);
        List<String> texts = drawnTexts(month);
        // The first cell is the Sunday on or before the 1st; for example, if the 1st is a
        // Wednesday, the grid starts three days earlier in the previous month.
        LocalDate firstCell = TODAY.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        // Seven weekday letters, then the day numbers from the first cell on.
        assertEquals(texts.toString(), String.valueOf(firstCell.getDayOfMonth()), texts.get(7));
        // The second cell being the next date shows the cells run forward from that Sunday.
        assertEquals(texts.toString(), String.valueOf(firstCell.plusDays(1).getDayOfMonth()), texts.get(8));

        tap(Reach.shown(home.getViewBinding().ivShowMode));
        // The ivShowMode tap only records a started intent, so the activity is built from that
        // intent here.
        FragmentShowModeActivity modes = Robolectric.buildActivity(FragmentShowModeActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        EventInWeekFragment week = shown(modes, EventInWeekFragment.class);
        RecyclerView days = week.requireView().findViewById(R.id.rvEvent);
        // Measuring and laying out the fragment's views makes the list bind its rows before
        // getChildAt(0) is read.
        allTexts(week.requireView());
        android.widget.TextView firstDate = days.getChildAt(0).findViewById(R.id.tvDateOfWeek);
        assertEquals("Sun", firstDate.getText().toString());
    }

    /** Editing a countdown event keeps it a countdown. */
    @Test
    public void editingKeepsTheCountdownFlag() {
        // A single row three days ahead, marked as a countdown before it is stored.
        CalendarData trip = event("Trip", TODAY.plusDays(3), 9, 0);
        trip.setCountDown(true);
        store(trip);
        storeTwoEvents();
        deviceCalendar();
        openHome();
        // The stored row is read back so the intent carries the id the edit will update.
        Intent intent = new Intent().putExtra(IntentConstant.DETAIL_EVENT, rows("Trip").get(0));
        intent.setClassName("com.ralrazo.event.schedule.todo", DetailEventActivity.class.getName());
        DetailEventActivity screen = Robolectric.buildActivity(DetailEventActivity.class, intent).setup().get();
        idle();
        tap(screen.getViewBinding().ivEdit);
        DialogCreateEventBinding edit = shown(screen, CreateEventDialog.class).getViewBinding();
        // The flag is checked in the dialog before any change, then again on the row found by its
        // new title after the save.
        assertTrue(edit.scCountDown.isChecked());
        edit.etTitle.setText("Trip north");
        tap(edit.ivDone);
        assertTrue(rows("Trip north").get(0).isCountDown());
    }

    /** A widget tap (IS_TO_EVENT_ACTIVITY) opens the day list on today, whatever day was picked. */
    @Test
    public void widgetLaunchOpensTheDayListOnToday() {
        storeTwoEvents();
        deviceCalendar();
        openHome();
        // The remembered day is five days ahead, where no stored event falls because Gym repeats
        // only three times, so seeing today's three titles shows the extra overrides it.
        prefs().setCurrentSelectDayEvent(TODAY.plusDays(5).toString());
        Intent intent = new Intent().putExtra(IntentConstant.IS_TO_EVENT_ACTIVITY, true);
        intent.setClassName("com.ralrazo.event.schedule.todo", EventActivity.class.getName());
        EventActivity day = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        idle();
        assertEquals("[Gym, Meeting, Dentist]", titlesIn(day.getViewBinding().rvEvent).toString());
    }

    /** An event stored without a colour still shows in the day list, in the default colour. */
    @Test
    public void dayListShowsAnEventWithoutColour() {
        CalendarData plain = event("Walk", TODAY, 8, 0);
        // event() always sets a colour, so it is cleared afterwards to store a row with none.
        plain.setRawColor(null);
        store(plain);
        CalenderHomeActivity home = openHome();
        EventActivity day = openDayList(home, monthWrapper(home, TODAY), TODAY);
        assertEquals("[Walk]", titlesIn(day.getViewBinding().rvEvent).toString());
    }
}
