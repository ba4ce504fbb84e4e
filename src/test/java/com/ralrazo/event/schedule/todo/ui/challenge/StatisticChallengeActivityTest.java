/*
 * Tests the statistics screen reached by tapping a challenge row on the home screen's challenge
 * tab: the completed-day marks on its month calendar, the mood counts and pie chart, the month
 * arrows, editing and deleting. done writes a completion and a mood directly to the database, and
 * both are stored under one id built from the date and the challenge id. markedDays reads the
 * laid-out month page of the calendar and collects the numbers of the days whose cells carry a
 * background tint. count reads a mood item's counter, or "-" when the counter is hidden.
 * openStatistics walks from home to the screen so that it gets the intent the app builds.
 */
package com.ralrazo.event.schedule.todo.ui.challenge;

import static com.ralrazo.event.schedule.todo.ui.challenge.ChallengeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieData;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.ChallengeCompletionModel;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.databinding.ActivityStatisticBinding;
import com.ralrazo.event.schedule.todo.databinding.CalendarDayStatisticBinding;
import com.ralrazo.event.schedule.todo.databinding.ItemMoodStatisticBinding;
import com.ralrazo.event.schedule.todo.ui.challenge.create.CalNewChallengeActivity;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog2Button;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class StatisticChallengeActivityTest {
    /**
     * Captured when the test instance is built; every stored range and completion falls inside
     * this month.
     */
    private final YearMonth month = YearMonth.now();

    private static void done(ChallengeModel model, LocalDate date, String moodId) {
        // The date's ISO text followed by the challenge id; the mood row gets the same string,
        // which ties it to that day's completion.
        String id = date + model.getId();
        db().insertChallengeCompletion(new ChallengeCompletionModel(id, date, model.getId()));
        db().insertMood(moodId, model.getId(), id);
    }

    /** Day numbers of the shown month's cells carrying the completed mark. */
    private static Set<String> markedDays(RecyclerView calendar, YearMonth shown) {
        layout(calendar);
        // The calendar holds one page per month, starting twelve months back, so the current month
        // is page 12 and the next month is page 13.
        int index = (int) ChronoUnit.MONTHS.between(YearMonth.now().minusMonths(12), shown);
        ViewGroup page = (ViewGroup) calendar.findViewHolderForAdapterPosition(index).itemView;
        Set<String> days = new TreeSet<>();
        for (int r = 0; r < page.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) page.getChildAt(r);
            // Pages have week rows for the longest month; rows the shown month does not use are
            // hidden and skipped.
            if (week.getVisibility() != View.VISIBLE) continue;
            for (int c = 0; c < week.getChildCount(); c++) {
                View cell = week.getChildAt(c);
                // A cell with a tint list counts as completed; cells without one are left out.
                if (cell.getBackgroundTintList() != null) {
                    days.add(((TextView) cell.findViewById(R.id.tvAnotherDay)).getText().toString());
                }
            }
        }
        return days;
    }

    private static String count(ItemMoodStatisticBinding item) {
        // A hidden counter means no completion carries that mood.
        return item.llCount.getVisibility() == View.VISIBLE ? item.tvCount.getText().toString() : "-";
    }

    private StatisticChallengeActivity openStatistics(CalenderHomeActivity home, String title) {
        View tab = openChallengeTab(home).requireView();
        // Tapping the row's llTask area opens statistics; the not-done mark of the same row would
        // mark the challenge done instead.
        row(tab.findViewById(R.id.rvChallenge), title).findViewById(R.id.llTask).performClick();
        return follow(home, StatisticChallengeActivity.class);
    }

    @Test
    public void statisticsShowCompletedDaysMoodsAndChartThenEditAndDelete() {
        addChallenge("Drink water", month.atDay(1), month.atEndOfMonth());
        addChallenge("Read a book", month.atDay(1), month.atEndOfMonth());
        ChallengeModel water = storedChallenge("Drink water");
        // Two days rated "mood_rad" and one rated "mood_awful", all in the shown month.
        done(water, month.atDay(1), "mood_rad");
        done(water, month.atDay(2), "mood_rad");
        done(water, month.atDay(3), "mood_awful");
        CalenderHomeActivity home = openHome();
        StatisticChallengeActivity stats = openStatistics(home, "Drink water");
        ActivityStatisticBinding b = stats.getViewBinding();

        assertEquals("Drink water", b.tvNameChallenge.getText().toString());
        assertEquals(new TreeSet<>(Arrays.asList("1", "2", "3")), markedDays(b.calendarView, month));
        // Counts in item order: the two rad days land on the first item, the awful day on the
        // fifth, and the moods nobody chose show "-".
        assertEquals(Arrays.asList("2", "-", "-", "-", "1"), Arrays.asList(count(b.itemMood1), count(b.itemMood2),
                count(b.itemMood3), count(b.itemMood4), count(b.itemMood5)));
        assertEquals(View.GONE, b.tvNeedMore.getVisibility());
        PieData pie = b.chartMood.getData();
        // One slice for each mood that was used, in item order: green for rad, then red for awful.
        assertEquals(2, pie.getDataSets().get(0).getEntryCount());
        assertEquals(Arrays.asList(Color.parseColor("#4CAF50"), Color.parseColor("#F44336")),
                ((com.github.mikephil.charting.data.PieDataSet) pie.getDataSets().get(0)).getColors());

        // Each press moves one month ahead; the title is compared with the app's month name, which
        // takes a zero-based month index, hence getMonthValue() - 1. Later months have no marks,
        // because all completions are in this month.
        for (int ahead = 1; ahead <= 4; ahead++) {
            b.ivNextMonth.performClick();
            idle();
            assertEquals(FuncSharedPref.getTitleMonthFullText(month.plusMonths(ahead).getMonthValue() - 1, stats),
                    b.tvTitleMonth.getText().toString());
            assertTrue(markedDays(b.calendarView, month.plusMonths(ahead)).isEmpty());
        }
        // Five presses back from four months ahead reach the month before the current one.
        for (int back = 0; back < 5; back++) b.ivBackMonth.performClick();
        idle();
        assertEquals(FuncSharedPref.getTitleMonthFullText(month.minusMonths(1).getMonthValue() - 1, stats),
                b.tvTitleMonth.getText().toString());

        b.ivEdit.performClick();
        CalNewChallengeActivity edit = follow(stats, CalNewChallengeActivity.class);
        assertEquals("Drink water", edit.getViewBinding().etName.getText().toString());
        edit.getViewBinding().etName.setText("Drink more water");
        edit.getViewBinding().tvPromise.performClick();
        idle();
        // The renamed challenge keeps its id, so saving the form updated the stored row instead of
        // adding a new one.
        assertEquals(water.getId(), storedChallenge("Drink more water").getId());

        b.ivDelete.performClick();
        // Deleting needs the confirm button of the two-button dialog; afterwards the screen
        // finishes and only the other challenge is left.
        shownDialog(stats, Dialog2Button.class).getViewBinding().tvOk.performClick();
        idle();
        assertTrue(stats.isFinishing());
        assertEquals(1, db().getChallengeInSelectDate(LocalDate.now()).size());
        assertEquals("Read a book", db().getChallengeInSelectDate(LocalDate.now()).get(0).getTitle());
    }

    /** Fault mended: a press past either end of the ±12-month range kept the calendar but moved the month, so the next press showed one month off. */
    @Test
    public void monthArrowsStopAtTheEndsOfTheRange() {
        addChallenge("Drink water", month.atDay(1), month.atEndOfMonth());
        StatisticChallengeActivity stats = openStatistics(openHome(), "Drink water");
        ActivityStatisticBinding b = stats.getViewBinding();
        // Twelve presses reach the last page, twelve months ahead, and the thirteenth lands at the
        // end of the range. The one press back must then show month +11.
        for (int i = 0; i < 13; i++) Reach.shown(b.ivNextMonth).performClick();
        Reach.shown(b.ivBackMonth).performClick();
        idle();
        assertEquals(FuncSharedPref.getTitleMonthFullText(month.plusMonths(11).getMonthValue() - 1, stats),
                b.tvTitleMonth.getText().toString());
        // From +11, twenty-three presses back reach the first page at −12, and the last two land
        // at that end; the press forward must then show −11.
        for (int i = 0; i < 25; i++) Reach.shown(b.ivBackMonth).performClick();
        Reach.shown(b.ivNextMonth).performClick();
        idle();
        assertEquals(FuncSharedPref.getTitleMonthFullText(month.minusMonths(11).getMonthValue() - 1, stats),
                b.tvTitleMonth.getText().toString());
    }

    /** Fault mended: saving an every-day challenge that ends today, dates untouched, moved its end a month later. */
    @Test
    public void editingARepeatingChallengeThatEndsTodayKeepsItsEndDate() {
        LocalDate today = LocalDate.now();
        // Ends today and began three days ago; the form is saved with both dates untouched, and
        // the stored dates must match these.
        addChallenge("Drink water", today.minusDays(3), today);
        StatisticChallengeActivity stats = openStatistics(openHome(), "Drink water");
        Reach.shown(stats.getViewBinding().ivEdit).performClick();
        CalNewChallengeActivity edit = follow(stats, CalNewChallengeActivity.class);
        Reach.shown(edit.getViewBinding().tvPromise).performClick();
        idle();
        assertEquals(today, storedChallenge("Drink water").getEndDate());
        assertEquals(today.minusDays(3), storedChallenge("Drink water").getStartDate());
    }

    /** Fault mended: at 360dp each weekday title over the calendar stands on one line (the full names broke, "Monda/y"). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void weekdayTitlesStandWholeOverTheCalendar() {
        addChallenge("Drink water", month.atDay(1), month.atEndOfMonth());
        // The titles are measured at 360dp width and xhdpi density, with native graphics so the
        // text is measured with real fonts, and each must take exactly one line.
        CalendarDayStatisticBinding t = openStatistics(openHome(), "Drink water").getViewBinding().layoutCalendarTitle;
        for (TextView day : new TextView[]{t.tvDay1, t.tvDay2, t.tvDay3, t.tvDay4, t.tvDay5, t.tvDay6, t.tvDay7}) {
            assertEquals(day.getText().toString(), 1, day.getLineCount());
        }
    }

    @Test
    public void percentLabelsOfTheMoodChartCarryOnePercentSign() {
        addChallenge("Drink water", month.atDay(1), month.atEndOfMonth());
        addChallenge("Read a book", month.atDay(1), month.atEndOfMonth());
        // A second challenge and a single completion give the chart one slice to format.
        done(storedChallenge("Drink water"), month.atDay(1), "mood_good");
        StatisticChallengeActivity stats = openStatistics(openHome(), "Drink water");
        PieData pie = stats.getViewBinding().chartMood.getData();
        String label = pie.getDataSets().get(0).getValueFormatter().getFormattedValue(40f);
        // Counts percent signs as the drop in length when they are removed: "40 %" gives 1, "40
        // %%" gives 2.
        assertEquals(label, 1, label.length() - label.replace("%", "").length());
        assertTrue(label, label.startsWith("40"));
    }
}
