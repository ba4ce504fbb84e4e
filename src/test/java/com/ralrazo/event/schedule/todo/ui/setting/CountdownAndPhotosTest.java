/*
 * Robolectric tests of two settings screens that read stored events: the countdown list and the
 * diary photo list. Each test stores events through EventTestSupport, opens the screen and checks
 * the rows of its RecyclerView. The checks cover which events appear, their order, and the counts
 * or labels each row shows.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.follow;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.openSettingTab;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.row;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.setting;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.ui.event.EventTestSupport;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity;
import com.ralrazo.event.schedule.todo.ui.setting.picture.PictureActivity;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CountdownAndPhotosTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static CalendarData countdown(String title, Date start, boolean marked) {
        // The event is first made for today at 10:00. It is then given the wanted start, an end
        // one hour later (3,600,000 ms) and its countdown flag before it is stored.
        CalendarData event = EventTestSupport.event(title, LocalDate.now(), 10, 0);
        event.setStartDate(start);
        event.setEndDate(new Date(start.getTime() + 3_600_000L));
        event.setCountDown(marked);
        EventTestSupport.store(event);
        return event;
    }

    /** Job 8: future events marked countdown, soonest first, with days left; earlier today and unmarked ones left out. */
    @Test
    public void countdownListsFutureMarkedEventsWithDaysLeft() {
        // There are four events: two marked ones ahead, one marked a minute ago and one unmarked.
        // Only the two marked future ones are listed, soonest first, so Exam (3 days) comes before
        // Trip (10 days).
        countdown("Trip", EventTestSupport.at(LocalDate.now().plusDays(10), 9), true);
        countdown("Exam", EventTestSupport.at(LocalDate.now().plusDays(3), 9), true);
        countdown("Earlier today", Date.from(LocalDateTime.now().minusMinutes(1).atZone(ZoneId.systemDefault()).toInstant()), true);
        countdown("Dentist", EventTestSupport.at(LocalDate.now().plusDays(5), 9), false);
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siCountdown).performClick();
        CountdownActivity screen = follow(home, CountdownActivity.class);
        RecyclerView list = screen.getViewBinding().rvCountDown;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Exam", text(row(list, 0), R.id.tvTitleEvent));
        assertEquals("3", text(row(list, 0), R.id.tvNumCountDown));
        assertEquals("Trip", text(row(list, 1), R.id.tvTitleEvent));
        assertEquals("10", text(row(list, 1), R.id.tvNumCountDown));
    }

    private static void diary(LocalDate day, String images) {
        CalendarData diary = EventTestSupport.event("diary " + day, day, 12, 0);
        // Each entry is a diary-type event at noon whose images string is a comma-separated list
        // of paths.
        diary.setType(TypeCalendarData.diary.name());
        diary.setImages(images);
        EventTestSupport.store(diary);
    }

    /** Job 9: diary photos grouped by month of the year, newest first; the same month of another year is its own group. */
    @Test
    public void photosAreGroupedByMonthAndYear() {
        // March 2026 holds three photos from two entries, and January 2026 and March 2025 hold one
        // each. The April 2025 entry's blank images string yields no photo and so no group, which
        // is why three groups are expected.
        diary(LocalDate.of(2026, 3, 20), "/p/a.jpg,/p/b.jpg");
        diary(LocalDate.of(2026, 3, 5), "/p/c.jpg");
        diary(LocalDate.of(2026, 1, 2), "/p/d.jpg");
        diary(LocalDate.of(2025, 3, 10), "/p/e.jpg");
        diary(LocalDate.of(2025, 4, 1), " ");
        openSettingTab();
        // The photo screen is built directly with Robolectric rather than reached by a tap in
        // settings.
        PictureActivity screen = Robolectric.buildActivity(PictureActivity.class).setup().get();
        RecyclerView list = screen.getViewBinding().rvPhotoOfMonth;
        assertEquals(3, list.getAdapter().getItemCount());
        String month = screen.getString(R.string.month) + " ";
        int[][] groups = {{2026, 3, 3}, {2026, 1, 1}, {2025, 3, 1}};
        for (int i = 0; i < groups.length; i++) {
            View row = row(list, i);
            // The expected label is made by the same formatter from the first of the group's
            // month, so the check does not depend on the label's date format.
            Date day = EventTestSupport.at(LocalDate.of(groups[i][0], groups[i][1], 1), 12);
            assertEquals(month + DateTimeUtils.INSTANCE.convertDateToTimePhoto(day), text(row, R.id.tvMonth));
            RecyclerView photos = row.findViewById(R.id.rvListPhoto);
            assertEquals(groups[i][2], photos.getAdapter().getItemCount());
        }
    }
}
