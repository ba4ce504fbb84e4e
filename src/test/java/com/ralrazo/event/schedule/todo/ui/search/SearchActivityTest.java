/*
 * Robolectric tests for the search screen, which is opened from the home screen's search icon.
 * event builds a one-hour event and either stores it in the database or, for device events, only
 * tags it with a google source id so the test can place it in the preferences' Google calendar
 * list. titlesFor types a query, then scrolls to and lays out every position to read its title, so
 * rows beyond the screen are read too. The tests check case-insensitive filtering over both
 * sources, the jump to the current event, and the date window searched around today.
 */
package com.ralrazo.event.schedule.todo.ui.search;

import static com.ralrazo.event.schedule.todo.ui.challenge.ChallengeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.ListCalendarFrom;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Device events are never inserted; the caller must pass them to setListCalendarFromGoogle.
     * Their source id is built from the title's hash.
     */
    private static CalendarData event(String title, LocalDateTime start, boolean device) {
        CalendarData data = new CalendarData();
        data.setId(UUID.randomUUID().toString());
        data.setType("event");
        data.setTitle(title);
        data.setStartDate(Date.from(start.atZone(ZoneId.systemDefault()).toInstant()));
        data.setEndDate(Date.from(start.plusHours(1).atZone(ZoneId.systemDefault()).toInstant()));
        data.setAllDay(false);
        if (device) {
            data.setSourceId("google_" + title.hashCode());
            data.setFromGoogle(true);
        } else {
            db().insertCalendarData(data);
        }
        return data;
    }

    /**
     * Noon of the day the given number of days from today; negative counts give past days.
     */
    private static LocalDateTime noon(int days) {
        return LocalDate.now().plusDays(days).atTime(12, 0);
    }

    private static SearchActivity openSearch() {
        CalenderHomeActivity home = openHome();
        home.findViewById(R.id.ivSearch).performClick();
        return follow(home, SearchActivity.class);
    }

    private static Set<String> titlesFor(SearchActivity search, String query) {
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(query, false);
        idle();
        RecyclerView list = search.findViewById(R.id.EventListRecycler);
        layout(list);
        // A TreeSet sorts the titles and drops duplicates, so the comparisons ignore row order and
        // repeats.
        Set<String> titles = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out before findViewHolderForAdapterPosition,
            // which returns null for rows that are not laid out.
            list.scrollToPosition(i);
            layout(list);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void typingFiltersStoredAndDeviceEventsAndCurrentEventScrollsToTheNearest() {
        event("Dentist visit", noon(1), false);
        event("Team meeting", noon(3), false);
        // Starts five minutes from now, which makes it the event the current-event button must
        // bring into view.
        event("Standup now", LocalDateTime.now().plusMinutes(5), false);
        // Days 4 to 39 add 36 fillers, enough rows that scrolling to the end leaves Standup now
        // off screen.
        for (int d = 4; d < 40; d++) event("Filler " + d, noon(d), false);
        ArrayList<CalendarData> device = new ArrayList<>();
        device.add(event("Dentist follow-up", noon(2), true));
        device.add(event("Birthday party", noon(-3), true));
        prefs().setListCalendarFromGoogle(new ListCalendarFrom(device));

        SearchActivity search = openSearch();
        assertEquals(new TreeSet<>(Arrays.asList("Dentist follow-up", "Dentist visit")), titlesFor(search, "DENT"));
        assertEquals(new TreeSet<>(Arrays.asList("Birthday party")), titlesFor(search, "party"));
        // An empty query lists every event: 3 named, 36 fillers and 2 device events make 41.
        assertEquals(41, titlesFor(search, "").size());

        RecyclerView list = search.findViewById(R.id.EventListRecycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After scrolling to the last row, Standup now must not be among the rows that can be
        // found.
        assertNull(row(list, "Standup now"));
        search.findViewById(R.id.ivCurrentEvent).performClick();
        idle();
        assertNotNull(row(list, "Standup now"));
    }

    @Test
    public void searchWindowRunsFromTodayAndWorksWithoutDeviceCalendarData() {
        // Six days back and forty ahead lie inside the search window, while ten back, fifty ahead
        // and a 2023 date lie outside it. No Google list is set here, so only stored events are
        // searched.
        event("Gym week ago", noon(-6), false);
        event("Gym in forty days", noon(40), false);
        event("Gym too early", noon(-10), false);
        event("Gym too late", noon(50), false);
        event("Gym in 2023", LocalDateTime.of(2023, 11, 5, 12, 0), false);

        SearchActivity search = openSearch();
        assertEquals(new TreeSet<>(Arrays.asList("Gym in forty days", "Gym week ago")), titlesFor(search, "gym"));
    }
}
