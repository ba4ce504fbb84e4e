package com.ralrazo.event.schedule.todo.ui.manage;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralrazo.event.schedule.todo.R;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.splash.SplashActivity;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowLooper;

import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo;
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.utils.CalendarDataUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared set-up of the manage tab tests: home screen with onboarding passed, manage tab shown. */
public final class ManageTestHelper {
    private ManageTestHelper() {
    }

    public static CalenderHomeActivity openManageTab() {
        // Onboarding passed in an earlier run; the launcher opens the splash, which leads home.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.appSharePrefs.setPassOnBoarding(true);
        app.onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CalenderHomeActivity.class.getName(), next.getComponent().getClassName());
        CalenderHomeActivity home = Robolectric.buildActivity(CalenderHomeActivity.class, next).setup().get();
        idle();
        BottomNavigationView nav = home.getViewBinding().bottomNavigation;
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        idle();
        return home;
    }

    public static ManageFragment manage(CalenderHomeActivity home) {
        return home.getManageFragment();
    }

    /** Runs the main looper, including the short delays the pages refresh after. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment (page or dialog) of that type last added to the activity's fragment manager, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = (T) f;
            }
        }
        return found;
    }

    /** Answers the date picker just opened with the given day. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Answers the time picker just opened with the given time. */
    public static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The row at position in a list, scrolled to; a list that doesn't show it is laid out tall first. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null && list.isAttachedToWindow()) {
            list.scrollToPosition(position);
            idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /**
     * Stores a todo the way CreateTodoDialog.insertTodoData does: one row per occurrence (daily
     * until repeatEnd when given), the rule row, subtasks named by names (a leading "x" marks one
     * done). Returns the rows, first occurrence first.
     */
    public static List<CalendarData> storeTodo(String title, LocalDateTime start, LocalDate repeatEnd, String... names) {
        String id = UUID.randomUUID().toString();
        CalendarRecurrenceRule rule = new CalendarRecurrenceRule();
        rule.setId(UUID.randomUUID().toString());
        rule.setFrequency((repeatEnd == null ? TypeRepeat.NEVER : TypeRepeat.EVERY_DAY).getValue());
        rule.setInterval("1");
        if (repeatEnd != null) rule.setRecurrenceEnd(date(repeatEnd.atStartOfDay()));
        ArrayList<SubTaskItem> subtasks = new ArrayList<>();
        for (String name : names) {
            boolean done = name.startsWith("x");
            subtasks.add(new SubTaskItem(UUID.randomUUID().toString(), id, done ? name.substring(1) : name,
                    done ? TypeStatus.completed : TypeStatus.notstart, new Date()));
        }
        CalendarData todo = new CalendarData();
        todo.setId(id);
        todo.setRootId(id);
        todo.setRecurrenceRuleId(rule.getId());
        todo.setRecurrenceRule(rule);
        todo.setType(TypeCalendarData.todo.name());
        todo.setTitle(title);
        todo.setNote("note of " + title);
        todo.setStartDate(date(start));
        todo.setEndDate(date(start.plusHours(1)));
        todo.setRepeat(repeatEnd == null ? TypeRepeat.NEVER : TypeRepeat.EVERY_DAY);
        todo.setRawColor("#ff51ca9e");
        todo.setPin(false);
        todo.setAllDay(false);
        todo.setStatus(CalendarDataGetTodo.getStatusOfTodo(subtasks));
        todo.setListSubTask(subtasks);
        DataBaseHelper db = db();
        List<CalendarData> rows = CalendarDataUtils.generateRepeatingData(todo, null);
        db.insertCalendarRecurrenceRule(rule);
        for (CalendarData row : rows) {
            for (SubTaskItem s : row.getListSubTask()) db.insertSubTask(s);
            db.insertCalendarData(row);
        }
        return rows;
    }

    public static Date date(LocalDateTime time) {
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static CalendarData stored(String id) {
        List<CalendarData> rows = db().getCalendarData(TypeCalendarData.todo, false, " AND id = '" + id + "'", true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row of list whose tvTitle reads title. */
    public static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView tv = row.findViewById(R.id.tvTitle);
            if (tv != null && title.contentEquals(tv.getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** The direct child of row with the given id (a nested list may hold views of that id too). */
    public static View own(View row, int id) {
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) return group.getChildAt(i);
        }
        return row.findViewById(id);
    }

    /** Builds the screen that from has just started, checking it is cls. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return started;
    }

    /** Taps the item of the popup menu the last tap opened; the menu must offer it. */
    public static void tapMenu(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing() && popup.getMenu().findItem(itemId).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    /** Lets background work posted back to the main thread finish until the screen closes. */
    public static void awaitFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    /** Idles the main looper until done holds (work handed to a background thread comes back). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static List<CalendarData> rows(TypeCalendarData type, String where) {
        return db().getCalendarData(type, false, where, false);
    }

    public static DataBaseHelper db() {
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }
}
