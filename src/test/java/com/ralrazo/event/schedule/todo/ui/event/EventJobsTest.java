package com.ralrazo.event.schedule.todo.ui.event;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.calendar.fragment.MonthFragment;
import com.ralrazo.event.schedule.todo.calendar.views.MonthView;
import com.ralrazo.event.schedule.todo.calendar.views.MonthViewWrapper;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.databinding.ActivityEventBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentEventBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentMonthBinding;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    private static MonthView shownMonthView(CalenderHomeActivity home) {
        return views(monthWrapper(home, TODAY), MonthView.class).get(0);
    }

    @Test
    public void monthTabShowsDaysEventsMemosTodosAndEffect() {
        storeTwoEvents();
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
        deviceCalendar();
        prefs().setCurrentIdBackground("dark_2");

        CalenderHomeActivity home = openHome();
        idle();

        List<String> texts = drawnTexts(shownMonthView(home));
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
        int flakes = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof android.widget.ImageView) flakes++;
        }
        assertEquals(5, flakes);
    }

    @Test
    public void dayTapOpensDayListWithLocalAndDeviceEvents() {
        storeTwoEvents();
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        EventActivity day = openDayList(home, monthWrapper(home, TODAY), TODAY);
        ActivityEventBinding b = day.getViewBinding();
        assertEquals("[Gym, Meeting, Dentist]", titlesIn(b.rvEvent).toString());
        assertEquals(3, b.rvEvent.getAdapter().getItemCount());
        assertTrue(b.calendarView.getAdapter().getItemCount() > 300);
    }
}
