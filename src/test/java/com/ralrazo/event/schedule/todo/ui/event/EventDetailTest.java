/*
 * Covers the event detail screen under Robolectric. It edits or deletes one occurrence, this and
 * later occurrences, or a whole series through the warning dialogs, and checks that the edit
 * warning closes on rotation. detail builds the screen from a stored row the way the day list
 * passes it, while editSeries and retitle drive the edit path. The assertions count rows by title,
 * so each rename marks which occurrences an option touched. Row indexes rely on rows returning a
 * series in a stable order, and each step reads rows again because earlier steps change them.
 */
package com.ralrazo.event.schedule.todo.ui.event;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.databinding.ActivityDetailEventBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateEventBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningDelete1TimeEventBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningDeleteRepeatEventBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningEditRepeatEventBinding;
import com.ralrazo.event.schedule.todo.ui.event.activity.DetailEventActivity;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventOneTimeDialog;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalDeleteEventRepeatDialog;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CalWarningEditRepeatEventDialog;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    /** The detail screen of a stored row, as the day list opens it. */
    private static DetailEventActivity detail(CalendarData row) {
        // The row travels as an intent extra under DETAIL_EVENT. setup runs the activity through
        // create, start and resume, and idle drains queued work before the screen is used.
        Intent intent = new Intent().putExtra(IntentConstant.DETAIL_EVENT, row);
        intent.setClassName("com.ralrazo.event.schedule.todo", DetailEventActivity.class.getName());
        DetailEventActivity screen = Robolectric.buildActivity(DetailEventActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Expects the edit form to be shown, renames and saves, then requires the screen to report
     * RESULT_OK, so every edit helper also checks the result.
     */
    private static void retitle(DetailEventActivity screen, String title) {
        DialogCreateEventBinding edit = shown(screen, CreateEventDialog.class).getViewBinding();
        edit.etTitle.setText(title);
        tap(edit.ivDone);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Edits row of its series through the option of the warning dialog that choose picks. */
    private static void editSeries(CalendarData row, java.util.function.Function<
            com.ralrazo.event.schedule.todo.databinding.DialogWarningEditRepeatEventBinding, View> choose, String title) {
        // Opens the row's detail and taps edit, lets choose pick one option from the warning
        // dialog, and then renames through retitle.
        DetailEventActivity screen = detail(row);
        tap(Reach.shown(screen.getViewBinding().ivEdit));
        tap(Reach.shown(choose.apply(shown(screen, CalWarningEditRepeatEventDialog.class).getViewBinding())));
        retitle(screen, title);
    }

    /** One occurrence edited keeps the series' rule; "this and future" then "all" add no occurrence. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void seriesEditsKeepTheRuleAndMakeNoDuplicates() {
        store(event("Run", TODAY, 7, 5));
        openHome();
        // The counts after all three edits, 1 + 2 + 2, account for five occurrences: first one is
        // detached, then index 2 and the one after it of the four left, then the last two.
        editSeries(rows("Run").get(0), w -> w.tvOnlyEditThisEvent, "Run once");
        String repeat = detail(rows("Run").get(0)).getViewBinding().tvRepeat.getText().toString();
        // Read from a row still titled Run, the repeat text must still name an end date, so
        // detaching one occurrence left the series' rule in place.
        assertTrue(repeat, repeat.contains("Until"));
        editSeries(rows("Run").get(2), w -> w.tvEditEventFuture, "Run late");
        // All renames only the rows still titled Run; Run once stays apart, as the counts below
        // show.
        editSeries(rows("Run").get(0), w -> w.tvEditAllEventRepeat, "Run all");
        assertEquals(1, rows("Run once").size());
        assertEquals(2, rows("Run all").size());
        assertEquals(2, rows("Run late").size());
    }

    /** "All" after one occurrence was moved and renamed leaves one occurrence on each day. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void allAfterAnEditedOccurrenceLeavesOneADay() {
        // The same five-day series as in the previous test, judging by the five days asserted at
        // the end.
        store(event("Read", TODAY, 7, 5));
        openHome();
        DetailEventActivity screen = detail(rows("Read").get(1));
        tap(Reach.shown(screen.getViewBinding().ivEdit));
        tap(Reach.shown(shown(screen, CalWarningEditRepeatEventDialog.class).getViewBinding().tvOnlyEditThisEvent));
        // Moves the detached occurrence to 9:00 before saving, so it differs in time as well as in
        // title.
        tap(Reach.shown(shown(screen, CreateEventDialog.class).getViewBinding().tvStartTime));
        pickTime(9, 0);
        retitle(screen, "Read late");
        // All is applied from another row; a duplicate of the moved occurrence's day would show up
        // twice in the sorted list.
        editSeries(rows("Read").get(0), w -> w.tvEditAllEventRepeat, "Read all");
        List<java.time.LocalDate> days = new java.util.ArrayList<>();
        for (String title : new String[]{"Read all", "Read late"}) rows(title).forEach(r -> days.add(toDay(r)));
        java.util.Collections.sort(days);
        // Exactly the five days TODAY to TODAY + 4, each once: the moved occurrence kept its day,
        // and All did not recreate it.
        assertEquals(List.of(TODAY, TODAY.plusDays(1), TODAY.plusDays(2), TODAY.plusDays(3), TODAY.plusDays(4)), days);
    }

    /** A rotation while the edit warning shows closes the warning instead of crashing. */
    @Test
    public void editWarningShownDuringARotationClosesItself() {
        store(event("Swim", TODAY, 7, 3));
        openHome();
        Intent intent = new Intent().putExtra(IntentConstant.DETAIL_EVENT, rows("Swim").get(0));
        org.robolectric.android.controller.ActivityController<DetailEventActivity> controller =
                Robolectric.buildActivity(DetailEventActivity.class, intent).setup();
        idle();
        tap(Reach.shown(controller.get().getViewBinding().ivEdit));
        shown(controller.get(), CalWarningEditRepeatEventDialog.class);
        // Rebuilds the activity through its controller while the warning is shown.
        controller.recreate();
        idle();
        // Searched on the new instance from controller.get(); null means the warning was not
        // restored.
        assertEquals(null, find(controller.get(), CalWarningEditRepeatEventDialog.class));
    }

    /**
     * Walks all three edit options on screens opened from stored rows, renaming each time so the
     * rows each option changed can be counted.
     */
    @Test
    public void editThisFutureAndAllFromTheDetailScreen() {
        storeTwoEvents();
        deviceCalendar();
        CalenderHomeActivity home = openHome();
        EventActivity day = openDayList(home, monthWrapper(home, TODAY), TODAY);
        // The first row of today is Gym's first occurrence.
        tapRow(day.getViewBinding().rvEvent, 0);
        // Tapping the row only records an intent, so the detail screen is built from that intent
        // by hand.
        Intent opened = shadowOf(day).getNextStartedActivity();
        assertEquals(DetailEventActivity.class.getName(), opened.getComponent().getClassName());
        DetailEventActivity screen = Robolectric.buildActivity(DetailEventActivity.class, opened).setup().get();
        idle();
        ActivityDetailEventBinding b = screen.getViewBinding();
        assertEquals("Gym", b.tvTitleEvent.getText().toString());

        tap(b.ivEdit);
        DialogWarningEditRepeatEventBinding warning = shown(screen, CalWarningEditRepeatEventDialog.class).getViewBinding();
        // The title comes first, above the choices.
        assertTrue(warning.tvWarning.getTop() < warning.tvCancel.getTop());
        // Then this event, this and the following, all of them; Cancel last.
        assertTrue(warning.tvWarning.getTop() < warning.tvOnlyEditThisEvent.getTop());
        assertTrue(warning.tvOnlyEditThisEvent.getTop() < warning.tvEditEventFuture.getTop());
        assertTrue(warning.tvEditEventFuture.getTop() < warning.tvEditAllEventRepeat.getTop());
        assertTrue(warning.tvEditAllEventRepeat.getTop() < warning.tvCancel.getTop());
        tap(Reach.shown(warning.tvEditAllEventRepeat));
        retitle(screen, "Gym all");
        // All three Gym occurrences are renamed, and none keeps the old title.
        assertEquals(3, rows("Gym all").size());
        assertEquals(0, rows("Gym").size());

        screen = detail(rows("Gym all").get(1));
        tap(screen.getViewBinding().ivEdit);
        tap(Reach.shown(shown(screen, CalWarningEditRepeatEventDialog.class).getViewBinding().tvOnlyEditThisEvent));
        retitle(screen, "Gym moved");
        // Only this moves the row at index 1 to its own title, leaving two rows in the series; the
        // moved row stays on TODAY + 1.
        assertEquals(2, rows("Gym all").size());
        assertEquals(TODAY.plusDays(1), toDay(rows("Gym moved").get(0)));

        // Index 1 of the series is now the TODAY + 2 row, because the TODAY + 1 row was renamed.
        screen = detail(rows("Gym all").get(1));
        tap(screen.getViewBinding().ivEdit);
        tap(Reach.shown(shown(screen, CalWarningEditRepeatEventDialog.class).getViewBinding().tvEditEventFuture));
        retitle(screen, "Gym late");
        List<CalendarData> kept = rows("Gym all");
        // This and future splits off the TODAY + 2 row and leaves only TODAY in the series.
        assertEquals(1, kept.size());
        assertEquals(TODAY, toDay(kept.get(0)));
        assertEquals(TODAY.plusDays(2), toDay(rows("Gym late").get(0)));
    }

    /**
     * Deletes a one-time event, then one Gym occurrence, then the later ones, then the rest,
     * counting the rows left after each option.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void deleteOneTimeAndOnlyThisFutureAllOfARepeatingEvent() {
        storeTwoEvents();
        deviceCalendar();
        openHome();
        DetailEventActivity screen = detail(rows("Meeting").get(0));
        tap(Reach.shown(screen.getViewBinding().ivDelete));
        DialogWarningDelete1TimeEventBinding once = shown(screen, CalDeleteEventOneTimeDialog.class).getViewBinding();
        // Each warning shows its title first, above the choices.
        assertTrue(once.tvWarning.getTop() < once.tvDelete.getTop());
        tap(Reach.shown(once.tvDelete));
        // The one-time dialog's delete removes the only Meeting row, reports RESULT_OK and
        // finishes the screen.
        assertEquals(0, rows("Meeting").size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        screen = detail(rows("Gym").get(1));
        tap(screen.getViewBinding().ivDelete);
        DialogWarningDeleteRepeatEventBinding repeat = shown(screen, CalDeleteEventRepeatDialog.class).getViewBinding();
        assertTrue(repeat.tvWarning.getTop() < repeat.tvCancel.getTop());
        assertTrue(repeat.tvWarning.getTop() < repeat.tvOnlyDeleteThisEvent.getTop());
        assertTrue(repeat.tvOnlyDeleteThisEvent.getTop() < repeat.tvDeleteEventFuture.getTop());
        assertTrue(repeat.tvDeleteEventFuture.getTop() < repeat.tvDeleteAllEventRepeat.getTop());
        assertTrue(repeat.tvDeleteAllEventRepeat.getTop() < repeat.tvCancel.getTop());
        tap(Reach.shown(repeat.tvOnlyDeleteThisEvent));
        List<CalendarData> gym = rows("Gym");
        // Deleting index 1 leaves two rows, and the second now falls on TODAY + 2, so the removed
        // one was on TODAY + 1.
        assertEquals(2, gym.size());
        assertEquals(TODAY.plusDays(2), toDay(gym.get(1)));

        screen = detail(gym.get(1));
        tap(screen.getViewBinding().ivDelete);
        // This and future from the TODAY + 2 row leaves only the TODAY row.
        tap(Reach.shown(shown(screen, CalDeleteEventRepeatDialog.class).getViewBinding().tvDeleteEventFuture));
        assertEquals(1, rows("Gym").size());

        screen = detail(rows("Gym").get(0));
        tap(screen.getViewBinding().ivDelete);
        // All removes the remaining row and still reports RESULT_OK.
        tap(Reach.shown(shown(screen, CalDeleteEventRepeatDialog.class).getViewBinding().tvDeleteAllEventRepeat));
        assertEquals(0, rows("Gym").size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Reads the start date in the default zone, the same zone in which the tests count days from
     * TODAY.
     */
    private static java.time.LocalDate toDay(CalendarData row) {
        return row.getStartDate().toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }
}
