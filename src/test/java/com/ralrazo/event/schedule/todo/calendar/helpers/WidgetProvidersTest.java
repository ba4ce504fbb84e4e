package com.ralrazo.event.schedule.todo.calendar.helpers;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.TODAY;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.event;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.idle;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.prefs;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity;
import com.ralrazo.event.schedule.todo.ui.splash.SplashActivity;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** The home-screen widgets, placed before any widget colour was saved. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    /**
     * Robolectric gives each test a fresh application, so widgets, broadcasts and started
     * activities recorded on it belong to the running test alone.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow places widgets for a provider class and layout and keeps the view each placed
     * widget's latest update produced, which the tests read back by widget id.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Casts without a check, so an id that is missing or not a TextView fails the test with an
     * exception rather than an assertion message.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Lays the widget out at a launcher size on a 360dp or a 411dp wide screen. */
    private static void layOut(View widget, int widthDp) {
        // Converts dp to pixels with the display density; at xhdpi (density 2) 328dp becomes
        // 656px, and the height is always pinned at 480dp.
        float dp = widget.getResources().getDisplayMetrics().density;
        widget.measure(View.MeasureSpec.makeMeasureSpec((int) (widthDp * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (480 * dp), View.MeasureSpec.EXACTLY));
        // Without a layout pass every width and position stays 0, so the rectangle checks that
        // follow need this step.
        widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
    }

    /**
     * Returns the view's bounds in the widget's coordinates; the view must be a descendant of the
     * widget and the widget must be a ViewGroup, or the call throws.
     */
    private static Rect in(View widget, View view) {
        // Starts from the view's own origin; offsetDescendantRectToMyCoords then adds each
        // ancestor's offset up to the widget.
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) widget).offsetDescendantRectToMyCoords(view, r);
        return r;
    }

    private View day(View widget, int index) {
        // Looks the cell id up by name at runtime; getIdentifier returns 0 when no view is named
        // "day_" plus that index.
        return widget.findViewById(app.getResources().getIdentifier("day_" + index, "id", app.getPackageName()));
    }

    /** The 42 day cells run in week rows; the event marker of the given cell shows inside it. */
    private void assertGridInOrderWithMarker(View widget, int index, int markerId) {
        // The marker must have a drawable or a background, or an empty ImageView would pass the
        // position checks below.
        ImageView marker = day(widget, index).findViewById(markerId);
        assertTrue(marker.getDrawable() != null || marker.getBackground() != null);
        // The layout is checked at both widths because a row that fits at the wider one can still
        // wrap or overlap at the narrower one.
        for (int widthDp : new int[]{328, 379}) {
            layOut(widget, widthDp);
            // Each cell is compared with the one before it; when i is a multiple of 7 a new week
            // row starts, so day_7 must sit at or below the bottom of day_6, while day_8 must
            // share day_7's top and start at or right of its right edge. Across cells 0 to 41 this
            // gives six rows of seven.
            for (int i = 1; i < 42; i++) {
                Rect cell = in(widget, day(widget, i)), before = in(widget, day(widget, i - 1));
                assertTrue("day_" + i, cell.width() > 0 && (i % 7 == 0 ? cell.top >= before.bottom : cell.top == before.top && cell.left >= before.right));
            }
            Rect dot = in(widget, marker);
            // The marker needs a non-empty rectangle that lies wholly inside its own day cell.
            assertTrue(dot.width() > 0 && in(widget, day(widget, index)).contains(dot));
        }
    }

    /**
     * The widget's drawn view once its provider's background update has reached it: the tap
     * action is the update's last one.
     */
    private View drawnOffMainThread(int widgetId, int holderId) {
        // Polls every 20 ms for up to 10 seconds; on timeout the view is returned as it is, and
        // the caller's assertions fail on it.
        long end = System.currentTimeMillis() + 10_000;
        while (!widgets.getViewFor(widgetId).findViewById(holderId).hasOnClickListeners()
                && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Runs any work the update posted to the main thread, so the view returned is the final
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return widgets.getViewFor(widgetId);
    }

    /** Taps the widget; returns the screen the app shows when launched the way the tap launches it. */
    private Activity tapThroughSplash(View widget, int holderId, String extra) {
        // The click fires the holder's pending intent, and Robolectric records the activity it
        // starts on the application's shadow.
        widget.findViewById(holderId).performClick();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", launch);
        // Exactly one navigation flag may be set, the one passed in; with a null extra all three
        // flags must be false.
        for (String flag : new String[]{IntentConstant.IS_TO_EVENT_ACTIVITY, IntentConstant.IS_TO_TODO, IntentConstant.IS_TO_COUNTDOWN}) {
            assertEquals(flag, flag.equals(extra), launch.getBooleanExtra(flag, false));
        }
        // Intro and onboarding are marked done before the splash starts, so it forwards to
        // CalenderHomeActivity as the assertion below expects.
        PhUtils.setIntroComplete(true);
        prefs().setPassOnBoarding(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // The splash may start its next screen only after queued work runs, so the queue is idled
        // up to 20 times; if nothing starts, next stays null and the following line throws.
        for (int i = 0; i < 20 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(CalenderHomeActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the intent the splash forwarded, so any flags from the
        // widget tap reach it; callers then check what home starts next.
        CalenderHomeActivity home = Robolectric.buildActivity(CalenderHomeActivity.class, next).setup().get();
        idle();
        return home;
    }

    private static CalendarData todo(String title) {
        CalendarData todo = event(title, TODAY, 9, 0);
        todo.setType(TypeCalendarData.todo.name());
        todo.setStatus(TypeStatus.incomplete);
        return todo;
    }

    @Test
    public void dayWidgetsListTodaysItemsAndOpenTheirScreens() {
        store(event("Meeting", TODAY, 10, 0));
        store(event("Lunch", TODAY, 12, 0));
        store(event("Flight", TODAY.plusDays(1), 9, 0));
        store(todo("Buy milk"));

        int date1 = widgets.createWidget(WidgetDate1Provider.class, R.layout.widget_date_event_1);
        int date2 = widgets.createWidget(WidgetDate2Provider.class, R.layout.widget_date_event_2);
        int todoToday = widgets.createWidget(WTodoTodayProvider.class, R.layout.widget_todo_today);

        for (int id : new int[]{date1, date2}) {
            View widget = widgets.getViewFor(id);
            assertEquals("Meeting", text(widget, R.id.tvTitle1));
            // Until another clock is chosen, the 12-hour one.
            assertEquals("10:00 AM - 11:00 AM", text(widget, R.id.tvTime1));
            assertEquals("Lunch", text(widget, R.id.tvTitle2));
            assertEquals(View.VISIBLE, widget.findViewById(R.id.tvTitle2).getVisibility());
            assertTrue(widget.findViewById(R.id.tvTitle3).getVisibility() != View.VISIBLE);
            assertEquals(View.GONE, widget.findViewById(R.id.tvEmptyData).getVisibility());
            // Drops one leading zero so the day matches whether the widget prints "05" or "5".
            assertEquals(String.valueOf(TODAY.getDayOfMonth()), text(widget, R.id.widgetDate).replaceFirst("^0", ""));
        }
        View todos = widgets.getViewFor(todoToday);
        assertEquals("Buy milk", text(todos, R.id.tvTodo1));
        assertEquals(View.VISIBLE, todos.findViewById(R.id.ivNotDone1).getVisibility());
        assertEquals(View.GONE, todos.findViewById(R.id.llTodo2).getVisibility());
        for (int widthDp : new int[]{328, 379}) {
            layOut(todos, widthDp);
            // Both the not-done icon and the title must keep a non-zero width, so neither one
            // squeezes the other out at either width.
            assertTrue(todos.findViewById(R.id.ivNotDone1).getWidth() > 0 && todos.findViewById(R.id.tvTodo1).getWidth() > 0);
        }
        // No colour saved yet: white.
        assertEquals(Color.WHITE, todos.findViewById(R.id.layoutHeader).getBackgroundTintList().getDefaultColor());

        // The todo widget was updated last; the event widget's tap still leads to the events.
        Activity home = tapThroughSplash(widgets.getViewFor(date1), R.id.widgetDateEvent1Holder, IntentConstant.IS_TO_EVENT_ACTIVITY);
        // The home screen passes the event flag on by starting EventActivity next.
        assertEquals(EventActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        CalenderHomeActivity todoHome = (CalenderHomeActivity) tapThroughSplash(todos, R.id.widgetTodoTodayHolder, IntentConstant.IS_TO_TODO);
        assertEquals(R.id.navigation_manage, todoHome.getViewBinding().bottomNavigation.getSelectedItemId());
        assertTrue(todoHome.getSupportFragmentManager().findFragmentByTag("tabManage").isVisible());
    }

    /** Fault mended: with the 24-hour clock chosen, the third row of the day widgets follows it like the first two. */
    @Test
    public void dayWidgetsFollowThe24HourClockOnEveryRow() {
        // Sets the 24-hour pattern before any widget exists; three events fill all three rows, and
        // each row shows a one-hour span starting at the event's hour.
        prefs().setFormatHourTime("HH:mm");
        store(event("Meeting", TODAY, 10, 0));
        store(event("Lunch", TODAY, 12, 0));
        store(event("Review", TODAY, 17, 0));
        for (View widget : new View[]{widgets.getViewFor(widgets.createWidget(WidgetDate1Provider.class, R.layout.widget_date_event_1)),
                widgets.getViewFor(widgets.createWidget(WidgetDate2Provider.class, R.layout.widget_date_event_2))}) {
            assertEquals("10:00 - 11:00", text(widget, R.id.tvTime1));
            assertEquals("17:00 - 18:00", text(widget, R.id.tvTime3));
        }
    }

    @Test
    public void countdownWidgetsCountTheDaysToComingCountdownsAndOpenCountdowns() {
        // Only events flagged as countdowns are counted; the unflagged one two days away would
        // otherwise be the nearest.
        CalendarData trip = event("Trip", TODAY.plusDays(3), 9, 0);
        trip.setCountDown(true);
        store(trip);
        CalendarData exam = event("Exam", TODAY.plusDays(10), 9, 0);
        exam.setCountDown(true);
        store(exam);
        store(event("Not counted", TODAY.plusDays(2), 9, 0));

        int nearly = widgets.createWidget(WNearlyCountdownProvider.class, R.layout.widget_nearly_countdown);
        int list = widgets.createWidget(WListCountProvider.class, R.layout.widget_list_countdown);

        View next = widgets.getViewFor(nearly);
        assertEquals("Trip", text(next, R.id.tvTitleEvent));
        // The count is whole days from today: an event TODAY plus 3 shows "3".
        assertEquals("3", text(next, R.id.tvNumCountDown));
        assertEquals(View.GONE, next.findViewById(R.id.tvEmptyData).getVisibility());
        View all = widgets.getViewFor(list);
        assertEquals("Trip", text(all, R.id.tvEventCountdown1));
        assertEquals("3", text(all, R.id.tvDateCountdown1));
        assertEquals("Exam", text(all, R.id.tvEventCountdown2));
        assertEquals("10", text(all, R.id.tvDateCountdown2));
        // Only two countdowns exist, so the third row stays hidden.
        assertTrue(all.findViewById(R.id.llCountdown3).getVisibility() != View.VISIBLE);

        Activity home = tapThroughSplash(all, R.id.widgetListCountdownHolder, IntentConstant.IS_TO_COUNTDOWN);
        assertEquals(CountdownActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void monthWidgetsDrawTheMonthWithTodaysEvents() {
        store(event("Meeting", TODAY, 10, 0));
        store(event("Lunch", TODAY, 12, 0));
        // The expected title comes from the same month-name helper, for the current calendar
        // month.
        String month = FuncSharedPref.getTitleMonthFullText(Calendar.getInstance().get(Calendar.MONTH), app);

        int monthId = widgets.createWidget(WMonthProvider.class, R.layout.widget_month);
        // This provider draws off the main thread, so its view is read only once the click on the
        // holder is in place.
        View grid = drawnOffMainThread(monthId, R.id.widgetMonth);
        assertEquals(month, text(grid, R.id.tvTitleMonth));
        // Counts the blank cells before the 1st in a Monday-first grid: getDayOfWeek runs from
        // Monday 1 to Sunday 7, so a month that starts on a Wednesday gives 3 - 1 = 2, day 1 lands
        // on day_2 and day 15 on day_16.
        int lead = (TODAY.withDayOfMonth(1).getDayOfWeek().getValue() - 1) % 7;
        View todayCell = day(grid, lead + TODAY.getDayOfMonth() - 1);
        assertEquals(String.valueOf(TODAY.getDayOfMonth()), text(todayCell, R.id.calendarDayText));
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.ivCurrentDay).getVisibility());
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.dotEvent).getVisibility());
        assertGridInOrderWithMarker(grid, lead + TODAY.getDayOfMonth() - 1, R.id.dotEvent);

        int todayId = widgets.createWidget(WTodayEventProvider.class, R.layout.widget_today_event);
        View today = drawnOffMainThread(todayId, R.id.widgetTodayEventHolder);
        assertEquals(month, text(today, R.id.tvThisMonth));
        assertEquals("Meeting", text(today, R.id.tvEvent1));
        // Unlike the day widgets, which show 12-hour text until a clock is chosen, this widget's
        // times read 24-hour with no clock chosen.
        assertEquals("10:00 - 11:00", text(today, R.id.tvTimeEvent1));
        assertEquals("Lunch", text(today, R.id.tvEvent2));
        assertFalse(today.findViewById(R.id.llEvent3).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, today.findViewById(R.id.tvEmptyData).getVisibility());
        assertEquals(View.VISIBLE, day(today, lead + TODAY.getDayOfMonth() - 1).findViewById(R.id.ivEventDay).getVisibility());
        assertGridInOrderWithMarker(today, lead + TODAY.getDayOfMonth() - 1, R.id.ivEventDay);

        // A tap opens the app at its home screen.
        Activity home = tapThroughSplash(grid, R.id.widgetMonth, null);
        // With no flag on the tap, the home screen starts nothing further.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Fault mended: at the declared width the month widget's weekday titles show whole in every language (the full names were cut, "Mo…"). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void monthWidgetShowsEveryWeekdayTitleWhole() {
        // The languages include two written right to left, "ar" and "iw", as well as "en" and
        // "vi".
        for (String lang : new String[]{"en", "ar", "iw", "vi"}) {
            // The language is set before each new widget is created, so that widget's provider
            // draws its weekday titles in that language.
            prefs().setCurrentCodeLang(lang);
            View grid = drawnOffMainThread(widgets.createWidget(WMonthProvider.class, R.layout.widget_month), R.id.widgetMonth);
            layOut(grid, 250);
            for (int id : new int[]{R.id.tvDay1, R.id.tvDay2, R.id.tvDay3, R.id.tvDay4, R.id.tvDay5, R.id.tvDay6, R.id.tvDay7}) {
                TextView day = grid.findViewById(id);
                // getEllipsisCount(0) is the number of characters cut from the first line, so 0
                // means the title shows whole; getLayout is only non-null after a real text
                // layout, which the native graphics mode provides.
                assertEquals(lang + " " + day.getText(), 0, day.getLayout().getEllipsisCount(0));
            }
        }
    }

    /** Fault mended: at its declared width the countdown list shows a title whole, its date and count under it (titles were cut to "Ex…"). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void countdownListShowsItsTitlesWholeAtItsDeclaredWidth() {
        // A long title, ten days ahead, is what gets cut if the title column is too narrow.
        CalendarData dentist = event("Dentist appointment", TODAY.plusDays(10), 9, 0);
        dentist.setCountDown(true);
        store(dentist);
        View all = widgets.getViewFor(widgets.createWidget(WListCountProvider.class, R.layout.widget_list_countdown));
        layOut(all, 250);
        assertEquals(0, ((TextView) all.findViewById(R.id.tvEventCountdown1)).getLayout().getEllipsisCount(0));
    }

    @Test
    public void dataChangesRedrawThePlacedWidgets() {
        int todoToday = widgets.createWidget(WTodoTodayProvider.class, R.layout.widget_todo_today);
        int nearly = widgets.createWidget(WNearlyCountdownProvider.class, R.layout.widget_nearly_countdown);
        assertEquals(View.VISIBLE, widgets.getViewFor(todoToday).findViewById(R.id.tvEmptyData).getVisibility());
        // Clears the broadcasts from placing the widgets, so the count below holds only what the
        // update call sends.
        shadowOf(app).clearBroadcastIntents();

        store(todo("Call mum"));
        ContextNew.updateTodoTodayWidget(app);
        // The update sends exactly one ACTION_APPWIDGET_UPDATE, aimed at WTodoTodayProvider and
        // carrying only the placed widget's id.
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.getAction());
        assertEquals(WTodoTodayProvider.class.getName(), sent.getComponent().getClassName());
        assertArrayEquals(new int[]{todoToday}, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        idle();
        assertEquals("Call mum", text(widgets.getViewFor(todoToday), R.id.tvTodo1));

        CalendarData trip = event("Trip", TODAY.plusDays(3), 9, 0);
        trip.setCountDown(true);
        store(trip);
        shadowOf(app).clearBroadcastIntents();
        ContextNew.updateWidgets(app);
        // Only providers with a placed widget are asked.
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
        idle();
        assertEquals("Trip", text(widgets.getViewFor(nearly), R.id.tvTitleEvent));
    }

    /** Every shown view within the widget, with its rectangle in it. */
    private static void shown(View widget, View view, Map<View, Rect> out) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            // The root is left out because its rectangle is simply the full widget area.
            if (view != widget) {
                out.put(view, in(widget, view));
            }
            // The instanceof test in the loop condition keeps the cast from running on leaf views.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(widget, ((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Fault mended: at the minimum size its info declares, each widget, empty and with more
     * items than it lists, shows every view (last rows, "+N", "Add") whole inside it. At xhdpi
     * the text lines of Robolectric's default graphics are a little taller than a device's.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyWidgetShowsItsWholeLayoutAtItsDeclaredSize() throws Exception {
        // Each provider is paired with its info XML, which supplies both the minimum size and the
        // initial layout.
        Object[][] all = {{WidgetDate1Provider.class, R.xml.widget_date_event_1_info},
                {WidgetDate2Provider.class, R.xml.widget_date_event_2_info},
                {WListCountProvider.class, R.xml.widget_list_countdown_info},
                {WMonthProvider.class, R.xml.widget_month_info},
                {WNearlyCountdownProvider.class, R.xml.widget_nearly_countdown_info},
                {WTodayEventProvider.class, R.xml.widget_today_event_info},
                {WTodoTodayProvider.class, R.xml.widget_todo_today_info}};
        // A 5000px exact height gives each view its natural height, free of the declared limit.
        int tall = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY);
        for (int round = 0; round < 2; round++) {
            for (Object[] w : all) {
                XmlResourceParser info = app.getResources().getXml((Integer) w[1]);
                // Moves the parser to the first start tag, the root element, whose attributes hold
                // minWidth, minHeight and initialLayout.
                while (info.next() != XmlResourceParser.START_TAG) {
                }
                TypedArray size = app.getResources().obtainAttributes(Xml.asAttributeSet(info),
                        new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
                // The minimum size is resolved to pixels at xhdpi; an attribute that is absent
                // gives 0.
                int width = size.getDimensionPixelSize(0, 0), height = size.getDimensionPixelSize(1, 0);
                int id = widgets.createWidget((Class) w[0], info.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android", "initialLayout", 0));
                // Polls on the root view's own id, so the wait ends once the root has a click
                // listener or the timeout passes.
                View widget = drawnOffMainThread(id, widgets.getViewFor(id).getId());
                Map<View, Rect> free = new HashMap<>(), declared = new HashMap<>();
                // The first pass uses the declared width and the tall height, recording each shown
                // view's natural rectangle.
                widget.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), tall);
                widget.layout(0, 0, width, widget.getMeasuredHeight());
                shown(widget, widget, free);
                // The second pass uses exactly the declared width and height, the size that is
                // checked.
                widget.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                widget.layout(0, 0, width, height);
                shown(widget, widget, declared);
                // The content area is the declared size minus the root's padding.
                Rect inside = new Rect(widget.getPaddingLeft(), widget.getPaddingTop(),
                        width - widget.getPaddingRight(), height - widget.getPaddingBottom());
                for (Map.Entry<View, Rect> view : declared.entrySet()) {
                    Rect r = view.getValue();
                    assertTrue(w[0] + " " + round + " " + view.getKey() + " " + r + " in " + inside,
                            r.width() > 0 && inside.contains(r) && r.height() == free.get(view.getKey()).height());
                }
            }
            for (int i = 0; i < 5; i++) {
                store(event("Meeting " + i, TODAY, 10 + i, 0));
                CalendarData countdown = event("Trip " + i, TODAY.plusDays(3 + i), 9, 0);
                countdown.setCountDown(true);
                store(countdown);
                store(todo("Call " + i));
            }
        }
    }
}
