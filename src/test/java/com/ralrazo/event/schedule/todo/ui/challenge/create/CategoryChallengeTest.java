/*
 * Drives the add-challenge flow end to end on a 360x640dp screen, from the home challenge tab
 * through the create screen, the be-active category list and the prefilled challenge form, and
 * back to home. Each next screen is obtained with follow from the one before it, so the steps must
 * run in this order. The stored challenge is then compared with the preset it was built from, and
 * the category screen's back arrow is checked last.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create;

import static com.ralrazo.event.schedule.todo.ui.challenge.ChallengeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.databinding.ActivityNewChallengeBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CategoryChallengeTest {
    @Test
    public void presetOfACategoryIsAddedAsANewChallenge() {
        CalenderHomeActivity home = openHome();
        View tab = openChallengeTab(home).requireView();
        Reach.shown(tab.findViewById(R.id.ivAdd)).performClick();
        leaveHome();
        CalCreateChallengeActivity create = follow(home, CalCreateChallengeActivity.class);
        Reach.shown(create.getViewBinding().itemBeActive).performClick();

        CategoryChallengeActivity category = follow(create, CategoryChallengeActivity.class);
        assertEquals(category.getString(R.string.be_active_my_way), ((TextView) category.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(category.getString(R.string.be_active_text), ((TextView) category.findViewById(R.id.tvContent)).getText().toString());
        assertNotNull(category.findViewById(R.id.llCategory).getBackground());
        RecyclerView presets = category.findViewById(R.id.rvTask);
        // The preset list must hold one row per category challenge in the database, so a preset
        // missing from the adapter fails here.
        assertEquals(db().getCategoryChallenge().size(), presets.getAdapter().getItemCount());
        // Index 2 is used both in the database list and in the adapter, so the test relies on the
        // adapter keeping the database order.
        ChallengeModel walk = db().getCategoryChallenge().get(2);
        View walkRow = presets.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(walk.getTitle(), ((TextView) walkRow.findViewById(R.id.tvTitle)).getText().toString());
        // This only checks that the row's add icon is visible; the click goes to the whole row on
        // the next line.
        Reach.shown(walkRow.findViewById(R.id.ivAdd));
        Reach.shown(walkRow).performClick();

        CalNewChallengeActivity form = follow(category, CalNewChallengeActivity.class);
        ActivityNewChallengeBinding b = form.getViewBinding();
        assertEquals(walk.getTitle(), b.etName.getText().toString());
        Reach.shown(b.tvPromise).performClick();
        // Lets the queued work from the promise tap finish before the next started activity is
        // read.
        idle();
        returnHome(shadowOf(form).getNextStartedActivity());

        assertNotNull(row(tab.findViewById(R.id.rvChallenge), walk.getTitle()));
        ChallengeModel added = storedChallenge(walk.getTitle());
        assertEquals(walk.getRawIcon(), added.getRawIcon());
        // The stored color is the challenge_2 color as six upper-case hex digits: the mask drops
        // the alpha byte, so 0xFF12AB34 would be stored as "#12AB34".
        assertEquals(String.format("#%06X", 0xFFFFFF & form.getColor(R.color.challenge_2)), added.getRawColor());
        // A new id shows that the preset was copied into a new challenge rather than stored
        // itself; the next line checks that the preset at index 2 keeps its title.
        assertNotEquals(walk.getId(), added.getId());
        assertEquals(walk.getTitle(), db().getCategoryChallenge().get(2).getTitle());

        // The category screen is still held from earlier, so its back arrow can be tested after
        // the flow has returned home.
        Reach.shown(category.findViewById(R.id.ivBack)).performClick();
        assertTrue(category.isFinishing());
    }
}
