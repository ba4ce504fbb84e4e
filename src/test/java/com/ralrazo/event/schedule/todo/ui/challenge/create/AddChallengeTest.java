/*
 * Tests the challenge creation flow: the add button on home's challenge tab opens the type
 * chooser, the regular-habit or one-time tile opens the form, and saving writes a challenge to the
 * database and starts home again. The main flow runs as a shared private method under two screen
 * sizes. It checks the form's defaults, that each label shares a row with its control, what an
 * empty name does, and how each picked icon, colour, repeat, date and reminder is stored.
 * clickItem taps a laid-out item of a dialog's list. pickDate confirms a date picker. stored finds
 * a challenge by title among those the database returns for a given day.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create;

import static com.ralrazo.event.schedule.todo.ui.challenge.ChallengeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.databinding.ActivityNewChallengeBinding;
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseColorDialog;
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseIconDialog;
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseRepeatReminderDialog;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddChallengeTest {
    private final LocalDate today = LocalDate.now();

    private static View clickItem(RecyclerView list, int position) {
        // The view holder must already be laid out; for a position off screen it is null and the
        // access throws.
        View item = Reach.shown(list.findViewHolderForAdapterPosition(position).itemView);
        item.performClick();
        idle();
        return item;
    }

    private static void pickDate(View field, LocalDate date) {
        Reach.shown(field).performClick();
        // The latest shown dialog must be the date picker opened by this tap, otherwise the cast
        // fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from zero, so the month value is shifted down by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button hands the picked date to the form's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static ChallengeModel stored(LocalDate day, String title) {
        // A challenge is found only on a day inside its range, so the habit that starts tomorrow
        // is looked up on tomorrow.
        for (ChallengeModel m : db().getChallengeInSelectDate(day)) {
            if (title.equals(m.getTitle())) return m;
        }
        throw new AssertionError("not stored: " + title);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void habitAndOneTimeChallengesAreStoredFromTheFormOnASmallScreen() {
        // Same flow at 360 by 640 dp; the next test runs it at 411 by 891 dp.
        habitAndOneTimeChallengesAreStoredFromTheForm();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void habitAndOneTimeChallengesAreStoredFromTheFormOnALargeScreen() {
        habitAndOneTimeChallengesAreStoredFromTheForm();
    }

    private void habitAndOneTimeChallengesAreStoredFromTheForm() {
        CalenderHomeActivity home = openHome();
        View tab = openChallengeTab(home).requireView();
        Reach.shown(tab.findViewById(R.id.ivAdd)).performClick();
        // Home is paused and stopped before the chooser is built, as it would be once covered, so
        // returnHome can bring it back later.
        leaveHome();
        CalCreateChallengeActivity create = follow(home, CalCreateChallengeActivity.class);
        TextView eatTile = create.getViewBinding().itemEatHealthy.findViewById(R.id.tvContent);
        assertEquals(create.getString(R.string.eat_healthy), eatTile.getText().toString());

        // Regular habit: every day with reminder by default; icon, colour, repeat, dates, reminder changed.
        Reach.shown(create.getViewBinding().llRegularHabit).performClick();
        CalNewChallengeActivity form = follow(create, CalNewChallengeActivity.class);
        ActivityNewChallengeBinding b = form.getViewBinding();
        // A new regular habit defaults to repeating every day with the reminder on.
        assertEquals(form.getString(R.string.every_day), b.tvRepeatContent.getText().toString());
        assertTrue(b.scReminder.isChecked());
        // Each value sits in the row of its label; every control can be tapped.
        View[][] rows = {{b.tvIcon, b.ivSelectIcon}, {b.tvColor, b.ivSelectColor}, {b.tvRepeat, b.tvRepeatContent},
                {b.tvStartDate, b.tvStartDateContent}, {b.tvEndDate, b.tvEndDateContent}, {b.tvReminder, b.scReminder}};
        for (View[] row : rows) {
            // A label and its value share one parent, which puts them in the same row.
            assertSame(row[0].getParent(), row[1].getParent());
            Reach.shown(row[0]);
            Reach.shown(row[1]);
        }
        Reach.shown(b.ivBack);

        Reach.shown(b.tvPromise).performClick();
        // With no name, saving shows the one-button dialog, stores nothing and starts no screen.
        shownDialog(form, Dialog1Button.class);
        assertTrue(db().getChallengeInSelectDate(today).isEmpty());
        assertTrue(shadowOf(form).getNextStartedActivity() == null);

        b.etName.setText("Morning run");
        Reach.shown(b.tvIcon).performClick();
        // The icon at position 4 is stored as "ic_challenge_1_item_5": the entry number is the
        // position plus one.
        clickItem(shownDialog(form, CalChooseIconDialog.class).getViewBinding().rvSelected, 4);
        Reach.shown(b.tvColor).performClick();
        // The swatches are painted circles, each shown whole.
        RecyclerView swatches = shownDialog(form, CalChooseColorDialog.class).getViewBinding().rvSelected;
        ImageView swatch = Reach.shown(swatches.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivColor));
        Rect whole = new Rect();
        // The visible rectangle is as wide as the swatch, so no part of the circle is cut off.
        assertTrue(swatch.getGlobalVisibleRect(whole) && whole.width() == swatch.getWidth());
        assertNotNull(swatch.getDrawable());
        clickItem(swatches, 1);
        Reach.shown(b.llRepeat).performClick();
        CalChooseRepeatReminderDialog repeat = shownDialog(form, CalChooseRepeatReminderDialog.class);
        // The item at position 2 of the repeat list selects every week, as the label checked below
        // shows.
        clickItem(repeat.getViewBinding().rvStartWeek, 2);
        Reach.shown(repeat.getViewBinding().tvDone).performClick();
        idle();
        assertEquals(form.getString(R.string.every_week), b.tvRepeatContent.getText().toString());
        pickDate(b.llStartDate, today.plusDays(1));
        pickDate(b.llEndDate, today.plusDays(14));
        // The reminder starts on, so this tap turns it off and the challenge is stored without a
        // reminder.
        Reach.shown(b.scReminder).performClick();
        Reach.shown(b.tvPromise).performClick();
        idle();

        ChallengeModel run = stored(today.plusDays(1), "Morning run");
        assertEquals("ic_challenge_1_item_5", run.getRawIcon());
        // Stored as #RRGGBB in upper case: the mask drops the alpha byte and %06X pads to six
        // digits, so 0xFF3E7BF9 becomes "#3E7BF9".
        assertEquals(String.format("#%06X", 0xFFFFFF & form.getColor(R.color.challenge_2)), run.getRawColor());
        assertEquals(TypeRepeat.EVERY_WEEK, run.getRepeat());
        assertEquals(today.plusDays(1), run.getStartDate());
        assertEquals(today.plusDays(14), run.getEndDate());
        assertFalse(run.isReminder());
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(CalenderHomeActivity.class.getName(), back.getComponent().getClassName());
        // The flag brings the existing home to the front instead of stacking a new one.
        assertNotEquals(0, back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // One time: never repeats, today only, stored with a random icon and colour of the lists.
        Reach.shown(create.getViewBinding().llOneTime).performClick();
        CalNewChallengeActivity once = follow(create, CalNewChallengeActivity.class);
        assertEquals(once.getString(R.string.never_repeat), once.getViewBinding().tvRepeatContent.getText().toString());
        once.getViewBinding().etName.setText("Call mom");
        Reach.shown(once.getViewBinding().tvPromise).performClick();
        idle();
        Intent home2 = shadowOf(once).getNextStartedActivity();
        assertEquals(CalenderHomeActivity.class.getName(), home2.getComponent().getClassName());
        // Resuming home through that intent shows the new challenge on the tab and hides the
        // set-target prompt.
        returnHome(home2);
        assertEquals(View.VISIBLE, row(tab.findViewById(R.id.rvChallenge), "Call mom").getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tvSetTarget).getVisibility());
        List<ChallengeModel> todays = db().getChallengeInSelectDate(today);
        // Only the one-time challenge is active today, because the habit starts tomorrow.
        assertEquals(1, todays.size());
        assertEquals(TypeRepeat.NEVER, todays.get(0).getRepeat());
        assertEquals(today, todays.get(0).getEndDate());
        assertTrue(todays.get(0).getRawIcon().startsWith("ic_challenge_1_item_"));
        // Icon and colour are drawn at random from the lists, so only their form is checked.
        assertTrue(todays.get(0).getRawColor().matches("#[0-9A-F]{6}"));
    }

    /** Fault mended: a start picked after the chosen end was saved with the end before it; the end now moves to the start. */
    @Test
    public void aStartPickedAfterTheEndMovesTheEndToIt() {
        CalenderHomeActivity home = openHome();
        Reach.shown(openChallengeTab(home).requireView().findViewById(R.id.ivAdd)).performClick();
        leaveHome();
        CalCreateChallengeActivity create = follow(home, CalCreateChallengeActivity.class);
        Reach.shown(create.getViewBinding().llRegularHabit).performClick();
        CalNewChallengeActivity form = follow(create, CalNewChallengeActivity.class);
        ActivityNewChallengeBinding b = form.getViewBinding();
        b.etName.setText("Morning run");
        pickDate(b.llEndDate, today.plusDays(5));
        // The start is picked after the end already chosen; the form then moves the end to the
        // start, so both labels match.
        pickDate(b.llStartDate, today.plusDays(10));
        assertEquals(b.tvStartDateContent.getText().toString(), b.tvEndDateContent.getText().toString());
        Reach.shown(b.tvPromise).performClick();
        idle();
        // Stored with start and end both on day +10.
        ChallengeModel run = stored(today.plusDays(10), "Morning run");
        assertEquals(today.plusDays(10), run.getStartDate());
        assertEquals(today.plusDays(10), run.getEndDate());
    }
}
