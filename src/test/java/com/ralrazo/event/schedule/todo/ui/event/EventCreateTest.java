/*
 * Exercises the create-event dialog that is opened from the home event tab, under Robolectric. It
 * covers the layout order of the dialog's rows, the refusal of a blank title, and saving to the
 * local store or a device calendar. It also covers repeat rules built through the repeat dialog
 * and its day and week pages, reminders and their alarms, widget update broadcasts, and the
 * closing of the calendar chooser on rotation. Each test opens home, opens the dialog with
 * openCreateDialog, fills the fields with taps and pickers, and taps done. It then reads the
 * stored rows, preferences, scheduled alarms, broadcasts and drawn month cells. Screen qualifiers
 * choose a small or a tall phone, because several checks depend on the layout size.
 */
package com.ralrazo.event.schedule.todo.ui.event;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PixelFormat;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.helpers.WTodayEventProvider;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateEventBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogModeRepeatBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogSelectFrequencyRepeatBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentEventBinding;
import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatDayBinding;
import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatWeekBinding;
import com.ralrazo.event.schedule.todo.ui.event.dialog.ChooseCalendarBottomSheet;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentAddGoogleCalendar;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.ReminderAtBottomSheet;
import com.ralrazo.event.schedule.todo.ui.repeat.DialogModeRepeat;
import com.ralrazo.event.schedule.todo.ui.repeat.DialogSelectFrequencyRepeat;
import com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatDay;
import com.ralrazo.event.schedule.todo.ui.repeat.FragmentModeRepeatWeek;
import com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventCreateTest {

    /**
     * Reaches the dialog the way a user would: it takes the event fragment already attached to
     * home, taps the plan row's event entry once that entry is visible, and returns the dialog
     * found as shown on home.
     */
    private static CreateEventDialog openCreateDialog(CalenderHomeActivity home) {
        FragmentEventBinding tab = (FragmentEventBinding) find(home, EventFragment.class).getViewBinding();
        tap(Reach.shown(tab.layoutPlan.viewEvent));
        return shown(home, CreateEventDialog.class);
    }

    /**
     * Formats in the default time zone to minute precision, so a start at 18:00 on date d reads "d
     * 18:00". That matches LocalDate's yyyy-MM-dd text followed by the time.
     */
    private static String minute(java.util.Date date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /** The form reads top-down: the start row stands above the end row, and "All day" beside its switch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void startRowStandsAboveEndRow() {
        DialogCreateEventBinding b = openCreateDialog(openHome()).getViewBinding();
        Reach.shown(b.llStart);
        Reach.shown(b.llEnd);
        int[] start = new int[2], end = new int[2];
        b.llStart.getLocationOnScreen(start);
        b.llEnd.getLocationOnScreen(end);
        // Index 1 of a screen location is y; the start row's bottom edge may touch the end row's
        // top edge but not pass it.
        assertTrue(start[1] + b.llStart.getHeight() <= end[1]);
        // Sharing a parent puts the all-day switch and its label in one container.
        assertEquals(b.scTime.getParent(), b.tvAllDay.getParent());
    }

    /** With the reminder switch off, the event stores and schedules no reminder. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reminderSwitchOffSavesNoReminders() {
        CalenderHomeActivity home = openHome();
        DialogCreateEventBinding b = openCreateDialog(home).getViewBinding();
        b.etTitle.setText("Nap");
        tap(Reach.shown(b.tvStartDate));
        pickDate(TODAY.plusDays(2));
        // One tap here is what turns reminders off, so the switch starts on.
        tap(Reach.shown(b.reminderView.getViewBinding().scSetupReminder));
        tap(Reach.shown(b.ivDone));
        CalendarData nap = rows("Nap").get(0);
        // The flag is compared with a boxed FALSE, so a null reminder flag would also fail.
        assertEquals(Boolean.FALSE, nap.isReminder());
        // The where clause is built by joining the row id into the SQL text, and it must find no
        // reminder rows for this event.
        assertEquals(0, db().getRemindersBySql(" WHERE calendarDataId = '" + nap.getId() + "'").size());
        // Home's alarm manager must hold no scheduled alarm at all, whatever its target.
        assertEquals(0, shadowOf(home.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    /** Saved to the device calendar, the event is inserted once, the dialog closes and the month shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deviceCalendarSaveClosesTheDialog() {
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        CreateEventDialog dialog = openCreateDialog(home);
        DialogCreateEventBinding b = dialog.getViewBinding();
        b.etTitle.setText("Yoga");
        tap(Reach.shown(b.llCalendar));
        // The add-calendar fragment is looked up only after the chooser's tvGoogleCalendar row has
        // been tapped, and the test relies on that order.
        tap(Reach.shown(shown(home, ChooseCalendarBottomSheet.class).getViewBinding().tvGoogleCalendar));
        tap(Reach.shown(shown(home, FragmentAddGoogleCalendar.class).getViewBinding().llGoogle));
        tap(Reach.shown(b.ivDone));
        // A removed dialog shows that the save finished without a validation stop.
        assertFalse(dialog.isAdded());
        // Counts the entries titled Yoga in the stored calendar list from preferences; requiring
        // exactly one catches a save that was written twice.
        assertEquals(1, prefs().getListCalendarFromGoogle().getList().stream().filter(c -> "Yoga".equals(c.getTitle())).count());
        List<String> month = drawnTexts(views(monthWrapper(home, TODAY), com.ralrazo.event.schedule.todo.calendar.views.MonthView.class).get(0));
        // The drawn list is printed on failure. A frequency of 1 fails both when Yoga is not drawn
        // and when it is drawn twice in today's month.
        assertEquals(month.toString(), 1, java.util.Collections.frequency(month, "Yoga"));
    }

    /** A rotation while the calendar chooser shows closes the chooser instead of crashing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void calendarChooserShownDuringARotationClosesItself() {
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        tap(Reach.shown(openCreateDialog(home).getViewBinding().llCalendar));
        shown(home, ChooseCalendarBottomSheet.class);
        // Recreates the activity while the chooser is shown; idle lets the new instance settle
        // before the chooser is searched for.
        homeController.recreate();
        idle();
        // The search runs on the new activity taken from the controller, not on the old home
        // instance.
        assertEquals(null, find(homeController.get(), ChooseCalendarBottomSheet.class));
    }

    /** With Arabic chosen, an event created on home shows in the month grid and, with the device's, in the day list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eventCreatedInArabicShowsInMonthAndDayList() {
        // The language is stored before home opens, so home starts in Arabic.
        prefs().setCurrentCodeLang("ar");
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        DialogCreateEventBinding b = openCreateDialog(home).getViewBinding();
        b.etTitle.setText("Nap");
        tap(Reach.shown(b.ivDone));
        List<String> month = drawnTexts(views(monthWrapper(home, TODAY), com.ralrazo.event.schedule.todo.calendar.views.MonthView.class).get(0));
        assertTrue(month.toString(), month.contains("Nap"));
        List<String> day = titlesIn(openDayList(home, monthWrapper(home, TODAY), TODAY).getViewBinding().rvEvent);
        // Both the created event and Dentist must appear in today's list.
        assertTrue(day.toString(), day.containsAll(List.of("Nap", "Dentist")));
    }

    /**
     * Covers one full form: the refusal of a blank title, dates, times, a color, a repeat rule,
     * two reminders, a countdown, a location and a link, and then a separate all-day event.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void createdEventsAreStoredPerOccurrenceWithRemindersAlarmAndWidgets() {
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        // Registers WTodayEventProvider as an installed provider and binds widget id 42 to it, so
        // that the save has a widget whose update broadcast the loop further down can match by
        // component.
        AppWidgetManager widgets = AppWidgetManager.getInstance(home);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(home, WTodayEventProvider.class);
        shadowOf(widgets).addInstalledProvider(info);
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        widgets.bindAppWidgetIdIfAllowed(42, info.provider);
        // Every date in this test is counted from this day; the repeat rule below places
        // occurrences on day, day + 2 and day + 4.
        LocalDate day = TODAY.plusDays(2);

        CreateEventDialog dialog = openCreateDialog(home);
        DialogCreateEventBinding b = dialog.getViewBinding();
        // A blank title is refused.
        tap(b.ivDone);
        // The refusal shows a one-button dialog while the create dialog stays added.
        shown(home, Dialog1Button.class);
        assertTrue(dialog.isAdded());

        b.etTitle.setText("Swim");
        b.etDetail.setText("Lanes");
        tap(b.tvStartDate);
        pickDate(day);
        tap(b.tvStartTime);
        pickTime(18, 0);
        tap(b.tvEndDate);
        pickDate(day);
        tap(b.tvEndTime);
        pickTime(19, 0);
        // Taps swatch ccm3; its stored color is checked later against be_active1 and for having
        // more red than blue.
        tap(b.layoutSelectColor.ccm3.flColorMemo);
        // Repeat every 2 days until day + 4.
        tap(b.tvRepeat);
        DialogModeRepeat repeat = shown(home, DialogModeRepeat.class);
        ViewModeRepeatDayBinding dayPage = shown(home, FragmentModeRepeatDay.class).getViewBinding();
        tap(Reach.shown(dayPage.llRepeatDay));
        // Row 1 of the frequency list is the choice that is read back below as interval "2".
        tapRow(((DialogSelectFrequencyRepeatBinding) shown(home, DialogSelectFrequencyRepeat.class).getViewBinding()).rvFrequency, 1);
        tap(Reach.shown(dayPage.llTimeEnd));
        // The end date day + 4 with a 2-day step gives occurrences on day, day + 2 and day + 4.
        pickDate(day.plusDays(4));
        tap(Reach.shown(((DialogModeRepeatBinding) repeat.getViewBinding()).tvOk));
        // A second reminder, at the time of the event, next to the default 15 minutes before.
        tap(b.reminderView.getViewBinding().llAddReminder);
        // Accepting the sheet as it opens adds the second reminder with the sheet's default
        // choice.
        tap(Reach.shown(shown(home, ReminderAtBottomSheet.class).getViewBinding().tvDone));
        // Turns the countdown switch on; the countdown screen it starts is checked after saving.
        tap(b.scCountDown);
        // Each location field is reached as shown after its row is tapped, before any text is
        // typed into it.
        tap(Reach.shown(b.layoutInputLocation.llLocation));
        Reach.shown(b.layoutInputLocation.etLocation).setText("City pool");
        tap(Reach.shown(b.layoutInputLocation.llUrl));
        Reach.shown(b.layoutInputLocation.etUrl).setText("https://example.com/pool");
        tap(b.ivDone);

        List<CalendarData> swims = rows("Swim");
        // Three rows, one for each of the occurrences on day, day + 2 and day + 4.
        assertEquals(3, swims.size());
        // The second row's start date, read in the default zone, must be day + 2; this confirms
        // both the 2-day step and that the rows are ordered by date.
        assertEquals(day.plusDays(2).toString(), swims.get(1).getStartDate().toInstant()
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString());
        CalendarData first = swims.get(0);
        assertEquals(day + " 18:00", minute(first.getStartDate()));
        assertEquals(day + " 19:00", minute(first.getEndDate()));
        assertEquals(TypeRepeat.EVERY_DAY, first.getRepeat());
        // The interval is kept as text on the recurrence rule that the row points to.
        assertEquals("2", db().getCalendarRecurrenceRule(first.getRecurrenceRuleId()).getInterval());
        // The raw color must equal the text of the be_active1 color resource.
        assertEquals(home.getString(R.color.be_active1), first.getRawColor());
        // The third swatch, named Pink, is pink.
        int pink = android.graphics.Color.parseColor(first.getRawColor());
        // Only the order of the channels is checked, not an exact color.
        assertTrue(android.graphics.Color.red(pink) > android.graphics.Color.blue(pink));
        assertEquals("Lanes", first.getNote());
        assertEquals("City pool", first.getLocation());
        assertEquals("https://example.com/pool", first.getUrl());
        // No calendar was picked in this form, so the row is expected under the local source even
        // though a device calendar is set up.
        assertEquals("local", first.getSourceId());
        assertTrue(first.isCountDown());
        assertFalse(first.isAllDay());
        // The default reminder plus the added one give two reminder rows for the first occurrence.
        assertEquals(2, db().getRemindersBySql(" WHERE calendarDataId = '" + first.getId() + "'").size());
        // Six reminder alarms: two for each occurrence.
        AlarmManager alarms = (AlarmManager) home.getSystemService(AlarmManager.class);
        assertEquals(6, shadowOf(alarms).getScheduledAlarms().size());
        boolean widgetUpdated = false;
        // Scans every broadcast the application sent. One update aimed at the bound provider is
        // enough, so the flag is OR-ed and never reset.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            widgetUpdated |= AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())
                    && info.provider.equals(sent.getComponent());
        }
        assertTrue(widgetUpdated);
        // The first countdown opens the countdown screen.
        assertEquals(CountdownActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A second, all-day event.
        b = openCreateDialog(home).getViewBinding();
        // The dialog is opened again on home, so b now points at a new form.
        b.etTitle.setText("Holiday");
        // One tap on the time switch makes the event all day.
        tap(b.scTime);
        tap(b.ivDone);
        List<CalendarData> holidays = rows("Holiday");
        // A single row shows that this event does not repeat.
        assertEquals(1, holidays.size());
        assertTrue(holidays.get(0).isAllDay());
    }

    /**
     * On a tall phone "Mon + Wed, every 2 weeks" is stored as those two days and saves both, also
     * when the pager has built the week page's view a second time (as it did at this size; here
     * its page cache is emptied, so that the week page is dropped while the year page shows).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void weeklyRepeatOnTwoDaysSavesBothDays() {
        CalenderHomeActivity home = openHome();
        DialogCreateEventBinding b = openCreateDialog(home).getViewBinding();
        b.etTitle.setText("Piano");
        tap(Reach.shown(b.tvRepeat));
        DialogModeRepeatBinding repeat = shown(home, DialogModeRepeat.class).getViewBinding();
        ((androidx.recyclerview.widget.RecyclerView) repeat.vpRepeat.getChildAt(0)).setItemViewCacheSize(0);
        // The pager's page cache was emptied on the line above. Going week, then year, then week
        // therefore pushes the week page out and builds its view again, which is the case the
        // test's doc describes.
        tap(Reach.shown(repeat.tvEveryWeek));
        tap(Reach.shown(repeat.tvEveryYear));
        tap(Reach.shown(repeat.tvEveryWeek));
        ViewModeRepeatWeekBinding week = shown(home, FragmentModeRepeatWeek.class).getViewBinding();
        // Monday and Wednesday are chosen on the rebuilt week page.
        tap(Reach.shown(week.tvMonday));
        tap(Reach.shown(week.tvWed));
        tap(Reach.shown(week.llRepeatWeek));
        tapRow(((DialogSelectFrequencyRepeatBinding) shown(home, DialogSelectFrequencyRepeat.class).getViewBinding()).rvFrequency, 1);
        tap(Reach.shown(week.llTimeEnd));
        pickDate(TODAY.plusDays(27));
        tap(Reach.shown(repeat.tvOk));
        // Opened again on the chosen rule, the week page keeps those two days when it is built again.
        tap(Reach.shown(b.tvRepeat));
        repeat = shown(home, DialogModeRepeat.class).getViewBinding();
        ((androidx.recyclerview.widget.RecyclerView) repeat.vpRepeat.getChildAt(0)).setItemViewCacheSize(0);
        // With the cache emptied again, going year then week drops the week page and rebuilds it
        // from the stored rule; OK then confirms the rule unchanged.
        tap(Reach.shown(repeat.tvEveryYear));
        tap(Reach.shown(repeat.tvEveryWeek));
        tap(Reach.shown(repeat.tvOk));
        tap(b.ivDone);
        List<CalendarData> piano = rows("Piano");
        // The stored rule keeps the chosen days as the bits value 5; the weekday set below checks
        // the saved rows separately.
        assertEquals(5, db().getCalendarRecurrenceRule(piano.get(0).getRecurrenceRuleId()).getRepeatRuleBits());
        java.util.Set<java.time.DayOfWeek> days = new java.util.HashSet<>();
        // Collects the weekday of each row's start in the default zone. A set ignores how many
        // weeks repeat and keeps only which days occur.
        piano.forEach(r -> days.add(r.getStartDate().toInstant().atZone(java.time.ZoneId.systemDefault()).getDayOfWeek()));
        assertEquals(java.util.EnumSet.of(java.time.DayOfWeek.MONDAY, java.time.DayOfWeek.WEDNESDAY), days);
    }

    /**
     * The repeat dialog reads its summary, the tabs, the chosen mode's content, then Cancel and OK;
     * each interval stands inside its row beside the row's label.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void repeatDialogReadsTabsContentThenButtons() {
        CalenderHomeActivity home = openHome();
        DialogCreateEventBinding b = openCreateDialog(home).getViewBinding();
        tap(Reach.shown(b.tvRepeat));
        DialogModeRepeatBinding repeat = shown(home, DialogModeRepeat.class).getViewBinding();
        ViewModeRepeatDayBinding day = shown(home, FragmentModeRepeatDay.class).getViewBinding();
        // Each above call compares screen edges, so the chain fixes the order title, tabs, day
        // content, end row, buttons; Cancel and OK must also share a line.
        assertTrue(above(Reach.shown(repeat.tvTitle), repeat.llTab) && above(repeat.llTab, Reach.shown(day.llRepeatDay))
                && above(day.llTimeEnd, Reach.shown(repeat.tvOk)) && EventViewsTest.sameLine(repeat.tvCancel, repeat.tvOk));
        // The interval text must sit inside the repeat-day row, on the same line as that row's
        // first child.
        assertTrue(Reach.shown(day.tvDayRepeat).getParent() == day.llRepeatDay && EventViewsTest.sameLine(day.tvDayRepeat, day.llRepeatDay.getChildAt(0)));
        // The day page must not show the content_repeat text.
        assertFalse(allTexts(day.getRoot()).contains(home.getString(R.string.content_repeat)));
        tap(Reach.shown(repeat.tvEveryWeek));
        ViewModeRepeatWeekBinding week = shown(home, FragmentModeRepeatWeek.class).getViewBinding();
        // After the tab switch, the week page must sit under the tabs, with its Sunday cell above
        // OK.
        assertTrue(above(repeat.llTab, Reach.shown(week.llRepeatWeek)) && above(week.tvSun, repeat.tvOk));
        assertTrue(Reach.shown(week.tvWeekRepeat).getParent() == week.llRepeatWeek && EventViewsTest.sameLine(week.tvWeekRepeat, week.tvRepeatWeek));
    }

    /** upper's bottom edge lies at or above lower's top edge. */
    private static boolean above(android.view.View upper, android.view.View lower) {
        // Uses screen y from EventViewsTest, so views in different parents are compared on one
        // axis; touching edges count as above.
        return EventViewsTest.screenY(upper) + upper.getHeight() <= EventViewsTest.screenY(lower);
    }

    /**
     * On a small phone the repeat dialog, on a background of its own, shows its tabs whole and its
     * weekdays in week order, and "Every day" with an end date saves a daily series, one row a day.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void dailyRepeatWithAnEndDateSavesEveryDay() {
        CalenderHomeActivity home = openHome();
        DialogCreateEventBinding b = openCreateDialog(home).getViewBinding();
        b.etTitle.setText("Walk");
        tap(Reach.shown(b.tvRepeat));
        DialogModeRepeat dialog = shown(home, DialogModeRepeat.class);
        // The decor view's background must not be fully transparent, so the dialog draws a
        // background of its own.
        assertTrue(dialog.getDialog().getWindow().getDecorView().getBackground().getOpacity() != PixelFormat.TRANSPARENT);
        DialogModeRepeatBinding tabs = (DialogModeRepeatBinding) dialog.getViewBinding();
        for (android.widget.TextView tab : new android.widget.TextView[]{tabs.tvEveryDay, tabs.tvEveryWeek, tabs.tvEveryMonth, tabs.tvEveryYear}) {
            android.graphics.Rect whole = new android.graphics.Rect();
            // A tab counts as whole when its visible rect is as wide as the tab and its text takes
            // one line; a clipped or wrapped label fails.
            assertTrue(Reach.shown(tab).getGlobalVisibleRect(whole) && whole.width() == tab.getWidth() && tab.getLineCount() == 1);
        }
        tap(Reach.shown(tabs.tvEveryWeek));
        ViewModeRepeatWeekBinding week = shown(home, FragmentModeRepeatWeek.class).getViewBinding();
        android.view.View[] days = {week.tvMonday, week.tvTuesday, week.tvWed, week.tvThurs, week.tvFriday, week.tvSat, week.tvSun};
        // Starts below any real left position, so the first weekday always passes.
        int left = -1;
        for (android.view.View day : days) {
            // Each weekday must lie to the right of the one before it and on the first day's row,
            // so all seven run Monday to Sunday on one line.
            assertTrue(Reach.shown(day).getLeft() > left && day.getTop() == days[0].getTop());
            left = day.getLeft();
        }
        // Cancel leaves the form, and the dialog is then reopened for the daily case.
        tap(Reach.shown(((DialogModeRepeatBinding) shown(home, DialogModeRepeat.class).getViewBinding()).tvCancel));

        tap(Reach.shown(b.tvRepeat));
        DialogModeRepeatBinding repeat = shown(home, DialogModeRepeat.class).getViewBinding();
        tap(Reach.shown(repeat.tvEveryDay));
        tap(Reach.shown(((ViewModeRepeatDayBinding) shown(home, FragmentModeRepeatDay.class).getViewBinding()).llTimeEnd));
        // Ending on TODAY + 3 with a daily step gives, from a start on TODAY, the four rows
        // asserted below.
        pickDate(TODAY.plusDays(3));
        tap(Reach.shown(repeat.tvOk));
        tap(b.ivDone);
        List<CalendarData> walks = rows("Walk");
        assertEquals(4, walks.size());
        // Every row of the series carries the daily repeat type, not only the first row.
        for (CalendarData walk : walks) {
            assertEquals(TypeRepeat.EVERY_DAY, walk.getRepeat());
        }
    }
}
