/*
 * Drives the memo page of the manage tab: the empty state, refusing a blank memo, creating memos
 * with every option, pinned-first ordering, and pinning, editing and deleting from the detail
 * screen. `memos()` reads stored rows by exact title, and `openCreate()` opens the form through
 * the home "+" button. `save()` taps done and then polls with `idleUntil` until a row with that
 * title exists, so callers can read the row straight afterwards. The test runs as one sequence
 * whose later checks depend on the memos created earlier.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.follow;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idleUntil;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.rowTitled;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.rows;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateMemoBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentMemoBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemoPageTest {

    /**
     * The title is put between single quotes unchanged, so it must not contain a quote.
     */
    static List<CalendarData> memos(String title) {
        return rows(TypeCalendarData.memo, " AND title = '" + title + "'");
    }

    static DialogCreateMemoBinding openCreate(CalenderHomeActivity home) {
        home.getViewBinding().ivAdd.performClick();
        idle();
        return shownDialog(home, CreateCalenderMemoDialog.class).getViewBinding();
    }

    /**
     * Waiting ends as soon as any memo with the title exists. If such a memo was already stored,
     * it returns at once without waiting for the new one.
     */
    static void save(DialogCreateMemoBinding form, String title) throws InterruptedException {
        form.ivDone.performClick();
        idleUntil(() -> !memos(title).isEmpty());
    }

    /** Job 7: memos are created from "+", listed pinned first, and pinned, edited, deleted in detail. */
    @Test
    public void memosAreCreatedListedPinnedEditedAndDeleted() throws Exception {
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        ManageTestHelper.manage(home).getViewBinding().tvMemo.performClick();
        idle();
        FragmentMemoBinding page = shownDialog(home, MemoCalenderFragment.class).getViewBinding();
        // With no memos stored, the empty-state group is visible.
        assertEquals(View.VISIBLE, page.grEmptyMemo.getVisibility());

        DialogCreateMemoBinding form = openCreate(home);
        // The blank form is refused with a one-button alert, polled for before checking that no
        // memo row was written.
        form.ivDone.performClick();
        idleUntil(() -> shownDialog(home, Dialog1Button.class) != null);
        assertTrue(rows(TypeCalendarData.memo, "").isEmpty());
        // The switches stand in their rows between their icons and the labels that name them.
        assertEquals(home.getString(R.string.time), ((TextView) ((ViewGroup) form.scTime.getParent()).getChildAt(1)).getText().toString());
        assertEquals(home.getString(R.string.pin), ((TextView) ((ViewGroup) form.scPin.getParent()).getChildAt(1)).getText().toString());
        form.etTitle.setText("Shopping list");
        form.etDetail.setText("Eggs, bread");
        form.scPin.performClick();
        // The second colour swatch is stored as the `eat1` colour, as checked below.
        form.ccm2.flColorMemo.performClick();
        form.llUrl.performClick();
        form.etUrl.setText("https://example.com/shop");
        // With the URL row open, the location goes into the lower field.
        form.llLocation.performClick();
        form.etLocationBelow.setText("Market");
        save(form, "Shopping list");
        // `get(0)` fails the test if the save did not store the memo.
        CalendarData shopping = memos("Shopping list").get(0);
        assertEquals("Eggs, bread", shopping.getNote());
        assertTrue(shopping.isPin());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.color.eat1), shopping.getRawColor());
        assertEquals("https://example.com/shop", shopping.getUrl());
        assertEquals("Market", shopping.getLocation());

        form = openCreate(home);
        form.etTitle.setText("Ideas");
        save(form, "Ideas");
        // One more `idle()` lets the page's list take in the second memo before its rows are
        // counted.
        idle();
        RecyclerView list = page.rvMemo;
        assertEquals(2, list.getAdapter().getItemCount());
        // The pinned memo comes first although it is the older one.
        assertEquals("Shopping list", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());

        // The unpinned memo is found by its title, since the pinned one moves ahead of it in the
        // list.
        rowTitled(list, "Ideas").findViewById(R.id.clMemoItem).performClick();
        idle();
        DetailCalenderMemoActivity detail = follow(home, DetailCalenderMemoActivity.class);
        // The pin on the detail screen is written straight to the database, without going through
        // the edit form.
        detail.getViewBinding().ivPin.performClick();
        assertTrue(memos("Ideas").get(0).isPin());
        detail.getViewBinding().ivMore.performClick();
        ManageTestHelper.tapMenu(R.id.viewEdit);
        // The edit form is opened on the detail activity and starts with the stored title.
        DialogCreateMemoBinding edit = shownDialog(detail, CreateCalenderMemoDialog.class).getViewBinding();
        assertEquals("Ideas", edit.etTitle.getText().toString());
        edit.etTitle.setText("Ideas for the trip");
        edit.ivDone.performClick();
        // Editing updates the same row: the new title appears, no row keeps the old title, and the
        // detail header shows the new title.
        idleUntil(() -> !memos("Ideas for the trip").isEmpty());
        assertTrue(memos("Ideas").isEmpty());
        assertEquals("Ideas for the trip", detail.getViewBinding().tvTitleMemo.getText().toString());
        detail.getViewBinding().ivMore.performClick();
        // Deleting finishes the detail screen and removes only that memo; the pinned memo stays.
        ManageTestHelper.tapMenu(R.id.viewDelete);
        assertTrue(detail.isFinishing());
        assertTrue(memos("Ideas for the trip").isEmpty());
        assertNotNull(memos("Shopping list").get(0));
    }
}
