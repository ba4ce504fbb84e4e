/*
 * Exercises the challenge tab of the home screen under Robolectric. Each test stores its
 * challenges with the shared helpers before opening home, switches to the tab, and checks the
 * horizontal day strip, the list of challenges for the chosen day, and the database rows a tap
 * writes or removes. tapDay finds a strip cell by its adapter position, counted in days from the
 * first day of the month twelve months back, which is where the strip's range starts. rows reads
 * the list's adapter count. The dark-theme test changes the app-wide night mode and restores it in
 * a finally block, so later tests keep their own theme.
 */
package com.ralrazo.event.schedule.todo.ui.challenge;

import static com.ralrazo.event.schedule.todo.ui.challenge.ChallengeTestSupport.*;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.forgetEarlierActivities;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.data.model.ChallengeMoodModel;
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseFeelDialog;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChallengeFragmentTest {
    /**
     * Read once per test instance; every date the tests store or tap is an offset from it.
     */
    private final LocalDate today = LocalDate.now();

    /** Taps the strip's cell for date (scrolled into view first). */
    private static void tapDay(View root, LocalDate date) {
        CalendarView strip = root.findViewById(R.id.calendarView);
        // A cell's view holder exists only while it is laid out, so the strip is scrolled to the
        // date and measured before the lookup, which would otherwise return null.
        strip.scrollToDate(date);
        layout(strip);
        // Same start as the strip's range checked in the first test: a date 400 days after the
        // first day of the month twelve months back is adapter position 400.
        int index = (int) ChronoUnit.DAYS.between(YearMonth.now().minusMonths(12).atDay(1), date);
        RecyclerView.ViewHolder cell = strip.findViewHolderForAdapterPosition(index);
        assertNotNull("no strip cell for " + date, cell);
        cell.itemView.performClick();
        // Lets the work posted by the click run, so the list and the title show the new day before
        // the caller asserts.
        idle();
    }

    private static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.rvChallenge);
        // Counts adapter items rather than laid-out children, so no layout pass is needed first.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void tabShowsDayStripAndTheChallengesOfTheChosenDay() {
        // Only the first challenge covers today; the second starts three days ahead, so day +3 has
        // two rows and day +20 has none.
        addChallenge("Drink water", today.minusDays(2), today.plusDays(5));
        addChallenge("Evening walk", today.plusDays(3), today.plusDays(10));
        CalenderHomeActivity home = openHome();
        View root = openChallengeTab(home).requireView();

        CalendarView strip = root.findViewById(R.id.calendarView);
        YearMonth now = YearMonth.now();
        // One cell per day from the first day of the month twelve months back to the last day of
        // the month twelve months ahead, both ends included, hence the +1: a gap of 730 days gives
        // 731 cells.
        long days = ChronoUnit.DAYS.between(now.minusMonths(12).atDay(1), now.plusMonths(12).atEndOfMonth()) + 1;
        assertEquals(days, strip.getAdapter().getItemCount());
        TextView setTarget = root.findViewById(R.id.tvSetTarget);
        assertEquals(1, rows(root));
        assertNotNull(row(root.findViewById(R.id.rvChallenge), "Drink water"));
        // The set-target prompt stays hidden while the chosen day has rows and appears, with text,
        // once the day has none.
        assertEquals(View.GONE, setTarget.getVisibility());

        tapDay(root, today.plusDays(3));
        assertEquals(2, rows(root));
        assertNotNull(row(root.findViewById(R.id.rvChallenge), "Evening walk"));
        String title = ((TextView) root.findViewById(R.id.tvTitle)).getText().toString();
        // The title starts with the chosen day's number and a space, for example "18 " when that
        // day is the 18th.
        assertTrue(title, title.startsWith(today.plusDays(3).getDayOfMonth() + " "));

        tapDay(root, today.plusDays(20));
        assertEquals(0, rows(root));
        assertEquals(View.VISIBLE, setTarget.getVisibility());
        assertTrue(setTarget.getText().length() > 0);
    }

    /** On a small phone the mood dialog shows all five stars on a background of its own. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void markDoneRatesMoodAndUndoRemovesBoth() {
        addChallenge("Drink water", today.minusDays(2), today.plusDays(5));
        addChallenge("Read a book", today, today.plusDays(7));
        ChallengeModel water = storedChallenge("Drink water");
        CalenderHomeActivity home = openHome();
        View root = openChallengeTab(home).requireView();
        RecyclerView list = root.findViewById(R.id.rvChallenge);

        // Tapping the not-done mark of a row for today opens the mood dialog instead of storing
        // straight away.
        row(list, "Drink water").findViewById(R.id.ivNotDone).performClick();
        CalChooseFeelDialog feel = shownDialog(home, CalChooseFeelDialog.class);
        // The dialog window's decor has an opaque background of its own rather than a transparent
        // one.
        assertTrue(feel.getDialog().getWindow().getDecorView().getBackground().getOpacity() != PixelFormat.TRANSPARENT);
        Reach.shown(feel.getViewBinding().ivStar5);
        Reach.shown(feel.getViewBinding().ivStar4).performClick();
        assertEquals("Good", feel.getViewBinding().tvContentFeel.getText().toString());
        Reach.shown(feel.getViewBinding().tvSave).performClick();
        idle();

        // Saving writes exactly one completion, dated the chosen day (today), and one mood row for
        // the challenge.
        assertEquals(1, db().getChallengeCompletionWithId(water.getId()).size());
        assertEquals(today, db().getChallengeCompletionWithId(water.getId()).get(0).getDate());
        List<ChallengeMoodModel> moods = db().getMoodWithChallengeId(water.getId());
        assertEquals(1, moods.size());
        assertEquals("mood_good", moods.get(0).getMoodId());
        View done = row(list, "Drink water");
        assertEquals(View.VISIBLE, done.findViewById(R.id.ivDoneChallenge).getVisibility());
        // Marking one challenge leaves the other row's not-done mark in place.
        assertEquals(View.VISIBLE, row(list, "Read a book").findViewById(R.id.ivNotDone).getVisibility());

        // Tapping the done mark undoes it, deleting both the completion and its mood and bringing
        // back the not-done mark.
        done.findViewById(R.id.ivDoneChallenge).performClick();
        idle();
        assertEquals(0, db().getChallengeCompletionWithId(water.getId()).size());
        assertEquals(0, db().getMoodWithChallengeId(water.getId()).size());
        assertEquals(View.VISIBLE, row(list, "Drink water").findViewById(R.id.ivNotDone).getVisibility());
    }

    @Test
    public void aFutureDayCannotBeMarkedDone() {
        addChallenge("Drink water", today, today.plusDays(5));
        addChallenge("Read a book", today, today.plusDays(7));
        ChallengeModel water = storedChallenge("Drink water");
        CalenderHomeActivity home = openHome();
        View root = openChallengeTab(home).requireView();

        // Day +1 lies inside both challenges' ranges but is in the future, so the tap stores
        // nothing and opens no mood dialog.
        tapDay(root, today.plusDays(1));
        row(root.findViewById(R.id.rvChallenge), "Drink water").findViewById(R.id.ivNotDone).performClick();
        idle();
        assertEquals(0, db().getChallengeCompletionWithId(water.getId()).size());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof CalChooseFeelDialog);
        }
    }

    /** Dark theme: the chosen day's weekday reads on its day card (it was dark grey on grey). */
    @Test
    public void darkThemeSelectedWeekdayStandsOutFromItsCard() {
        // Saved here so the finally block can put back the night mode that was in effect before
        // this test turned on dark mode.
        int night = AppCompatDelegate.getDefaultNightMode();
        // A theme change recreates every screen AppCompat still tracks, earlier tests' too.
        forgetEarlierActivities();
        prefs().setDarkMode(true);
        try {
            CalendarView strip = openChallengeTab(openHome()).requireView().findViewById(R.id.calendarView);
            layout(strip);
            // Today's cell, the day the tab opens on, at the same position formula that tapDay
            // uses.
            int index = (int) ChronoUnit.DAYS.between(YearMonth.now().minusMonths(12).atDay(1), today);
            View cell = strip.findViewHolderForAdapterPosition(index).itemView;
            int text = ((TextView) cell.findViewById(R.id.tvDayOfWeek)).getCurrentTextColor();
            int card = ((CardView) cell.findViewById(R.id.clDay)).getCardBackgroundColor().getDefaultColor();
            // 4.5 to 1 is the contrast ratio WCAG level AA asks of normal-size text.
            assertTrue(ColorUtils.calculateContrast(text, card) >= 4.5);
        } finally {
            // Forgetting again keeps this test's dark screens from being recreated when the night
            // mode is reset below.
            forgetEarlierActivities();
            AppCompatDelegate.setDefaultNightMode(night);
        }
    }
}
