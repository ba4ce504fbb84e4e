package com.ralrazo.event.schedule.todo.ui.event;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.calendar.helpers.TestCalendarProvider;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.utils.CalendarDataUtils;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Shared set-up of the event tests: events stored as CreateEventDialog stores them, a device
 * calendar with one event today ("Dentist") and one tomorrow ("Flight"), the home screen opened
 * with onboarding passed and the device calendar read as after the permission grant.
 */
public final class EventTestSupport {
    public static final LocalDate TODAY = LocalDate.now();
    /** The home screen openHome opened last, to pause and resume it. */
    public static org.robolectric.android.controller.ActivityController<CalenderHomeActivity> homeController;

    private EventTestSupport() {
    }

    public static AppSharePrefs prefs() {
        return ((MyApp) RuntimeEnvironment.getApplication()).appSharePrefs;
    }

    public static DataBaseHelper db() {
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    public static Date at(LocalDate day, int hour) {
        return Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** A local event of one hour; repeatDays > 0 makes it daily with that many occurrences. */
    public static CalendarData event(String title, LocalDate day, int hour, int repeatDays) {
        String id = UUID.randomUUID().toString();
        CalendarRecurrenceRule rule = new CalendarRecurrenceRule();
        rule.setId(UUID.randomUUID().toString());
        rule.setFrequency((repeatDays > 0 ? TypeRepeat.EVERY_DAY : TypeRepeat.NEVER).getValue());
        rule.setInterval("1");
        if (repeatDays > 0) {
            rule.setRecurrenceEnd(at(day.plusDays(repeatDays - 1), 23));
        }
        CalendarData data = new CalendarData();
        data.setId(id);
        data.setRootId(UUID.randomUUID().toString());
        data.setRecurrenceRuleId(rule.getId());
        data.setSourceId("local");
        data.setType(TypeCalendarData.event.name());
        data.setTitle(title);
        data.setRepeat(repeatDays > 0 ? TypeRepeat.EVERY_DAY : TypeRepeat.NEVER);
        data.setRawColor("#FF3E7BF9");
        data.setAllDay(false);
        data.setReminder(false);
        data.setStartDate(at(day, hour));
        data.setEndDate(at(day, hour + 1));
        data.setRecurrenceRule(rule);
        return data;
    }

    /** Stores data as CreateEventDialog.insertEventData does: one row per occurrence. */
    public static List<CalendarData> store(CalendarData data) {
        DataBaseHelper db = db();
        List<CalendarData> rows = CalendarDataUtils.INSTANCE.generateRepeatingData(data, prefs().getStartWeek());
        for (CalendarData row : rows) {
            if (row.getRecurrenceRule() != null) db.insertCalendarRecurrenceRule(row.getRecurrenceRule());
            db.insertCalendarData(row);
            for (CalendarReminder reminder : row.getReminders()) db.insertCalendarReminder(row.getStartDate(), reminder);
        }
        return rows;
    }

    /** "Meeting" today at 10, "Gym" daily from today at 7, three times. */
    public static void storeTwoEvents() {
        store(event("Meeting", TODAY, 10, 0));
        store(event("Gym", TODAY, 7, 3));
    }

    public static TestCalendarProvider deviceCalendar() {
        TestCalendarProvider provider = TestCalendarProvider.install().addCalendar(1, "Work");
        provider.addInstance(7, 1, "Dentist", at(TODAY, 14).getTime(), at(TODAY, 15).getTime());
        provider.addInstance(8, 1, "Flight", at(TODAY.plusDays(1), 9).getTime(), at(TODAY.plusDays(1), 10).getTime());
        AppSharePrefs prefs = prefs();
        prefs.setCaldavSyncedCalendarIds("1");
        prefs.setEnableGoogleCalendar(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        return provider;
    }

    /**
     * Launcher tap with onboarding passed: the splash screen leads to the home screen, whose
     * device calendars are read as after the permission grant.
     */
    public static CalenderHomeActivity openHome() {
        com.ralrazo.event.schedule.todo.utils.ph.PhUtils.setIntroComplete(true);
        prefs().setPassOnBoarding(true);
        CalenderHomeActivity.selectedMonth = -1;
        android.app.Activity splash = Robolectric.buildActivity(
                com.ralrazo.event.schedule.todo.ui.splash.SplashActivity.class).setup().get();
        android.content.Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null || !CalenderHomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("splash did not lead home: " + next);
        }
        homeController = Robolectric.buildActivity(CalenderHomeActivity.class, next).setup();
        CalenderHomeActivity home = homeController.get();
        CalenderHomeActivity.runHomeAction(home);
        idle();
        return home;
    }

    /** Runs the main looper for a second of clock, letting background tasks finish meanwhile. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return (T) find(activity.getSupportFragmentManager(), type);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.isVisible()) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The texts view draws, in order, laid out on a phone-sized canvas. */
    public static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                texts.add(text);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.toString());
            }
        };
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
        view.draw(canvas);
        return texts;
    }

    /** All views under root that are instances of type. */
    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The titles (R.id.tvTitle) of the rows a list shows, laid out on a phone-sized screen. */
    public static List<String> titlesIn(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView title = list.getChildAt(i).findViewById(com.ralrazo.event.schedule.todo.R.id.tvTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The last added fragment of type in the activity's manager (dialogs, pager pages). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) found = (T) f;
        }
        if (found == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return found;
    }

    /** Picks a day in the date picker just opened and confirms it. */
    public static void pickDate(LocalDate day) {
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks a time in the time picker just opened and confirms it. */
    public static void pickTime(int hour, int minute) {
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks a view and lets the screen settle. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Lays a list out on a phone-sized screen and taps its row at position. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.getChildAt(position);
        List<View> clickable = new ArrayList<>();
        collectClickable(row, clickable);
        tap(clickable.isEmpty() ? row : clickable.get(0));
    }

    private static void collectClickable(View v, List<View> out) {
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectClickable(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The stored event rows with this title, earliest first. */
    public static List<CalendarData> rows(String title) {
        List<CalendarData> rows = new ArrayList<>();
        for (CalendarData c : db().getCalendarData(TypeCalendarData.event, false, " ORDER BY startDate ASC", false)) {
            if (title.equals(c.getTitle())) rows.add(c);
        }
        return rows;
    }

    /** Every text the view tree shows, laid out on a phone-sized screen (lists bind their rows). */
    public static List<String> allTexts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        for (android.widget.TextView t : views(root, android.widget.TextView.class)) {
            if (t.getVisibility() == View.VISIBLE) texts.add(t.getText().toString());
        }
        return texts;
    }

    /** Opens the day list of day from the month page of the home screen, as a day tap does. */
    public static com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity openDayList(
            CalenderHomeActivity home, com.ralrazo.event.schedule.todo.calendar.views.MonthViewWrapper wrapper, LocalDate day) {
        java.time.DayOfWeek start = prefs().getStartWeek() == null ? java.time.DayOfWeek.MONDAY : prefs().getStartWeek();
        int lead = (day.withDayOfMonth(1).getDayOfWeek().getValue() - start.getValue() + 7) % 7;
        com.ralrazo.event.schedule.todo.Reach.shown(wrapper.getChildAt(lead + day.getDayOfMonth() - 1)).performClick();
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity list = Robolectric.buildActivity(
                com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity.class, next).setup().get();
        idle();
        return list;
    }

    /** The month page the home screen shows for this month: the wrapper of its MonthView. */
    public static com.ralrazo.event.schedule.todo.calendar.views.MonthViewWrapper monthWrapper(CalenderHomeActivity home, LocalDate month) {
        String code = month.withDayOfMonth(1).toString().replace("-", "");
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralrazo.event.schedule.todo.calendar.fragment.MonthFragment
                    && code.equals(f.requireArguments().getString("day_code"))) {
                return ((com.ralrazo.event.schedule.todo.databinding.FragmentMonthBinding)
                        ((com.ralrazo.event.schedule.todo.calendar.fragment.MonthFragment) f).getViewBinding()).monthViewWrapper;
            }
        }
        throw new AssertionError("no page for " + month);
    }
}
