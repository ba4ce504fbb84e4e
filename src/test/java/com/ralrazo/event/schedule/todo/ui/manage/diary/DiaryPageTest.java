/*
 * Drives the diary page of the manage tab end to end under Robolectric, from an empty page through
 * creating, listing, viewing, editing and deleting entries. Stored rows are read back from the
 * database through `rows()`, and the files a photo leaves behind are checked on disk. Small
 * helpers wrap repeated UI steps: opening the create form from the home "+" button, opening the
 * edit form from the detail menu, and answering the photo picker's activity request. Each helper
 * calls `idle()` so queued main-looper work runs before the next check. The single test relies on
 * its steps running in order, because later checks read rows and files that earlier steps wrote.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.follow;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.pickDate;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.rows;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateDiaryBinding;
import com.ralrazo.event.schedule.todo.ui.manage.diary.adapter.CalenderDiaryAdapter;
import com.ralrazo.event.schedule.todo.databinding.FragmentDiaryBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryPageTest {

    /**
     * Appends an exact-match condition on the note to the diary query. The text is placed between
     * single quotes as it is, so callers pass plain notes without quotes.
     */
    static List<CalendarData> diaries(String note) {
        return rows(TypeCalendarData.diary, " AND note = '" + note + "'");
    }

    static DialogCreateDiaryBinding openCreate(CalenderHomeActivity home) {
        home.getViewBinding().ivAdd.performClick();
        idle();
        return shownDialog(home, CreateCalenderDiaryDialog.class).getViewBinding();
    }

    /**
     * The edit form is looked up on the detail activity rather than on home, since the overflow
     * menu of the detail screen is what opens it.
     */
    static DialogCreateDiaryBinding editDiary(DetailCalenderDiaryActivity detail) {
        detail.getViewBinding().ivMore.performClick();
        ManageTestHelper.tapMenu(R.id.viewEdit);
        return shownDialog(detail, CreateCalenderDiaryDialog.class).getViewBinding();
    }

    /** Answers the picture request that the photo option started with result. */
    static Intent addPhoto(CalenderHomeActivity home, DialogCreateDiaryBinding form, int option, Intent result) {
        form.ivAddPic.performClick();
        idle();
        // The option id chooses the source the chooser starts, such as the gallery or the camera.
        shownDialog(home, CalenderChoosePhotoDialog.class).requireView().findViewById(option).performClick();
        idle();
        // The started request is taken from the activity's shadow and answered with `RESULT_OK`.
        // The result may be `null`, as for the camera, whose picture goes to the output URI
        // carried by the request.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        // Handing back the request lets the caller check how the camera intent was built.
        return request.intent;
    }

    /** Job 8: diary entries with mood, photos (gallery and camera), day headers; detail edit (a removed photo's file goes on save only) and delete. */
    @Test
    public void diaryEntriesAreCreatedListedViewedEditedAndDeleted() throws Exception {
        // The second date stays in the current month but is far from today. Days 1 to 14 map to
        // the 28th and later days map to the 1st, so the 10th gives the 28th and the 20th gives
        // the 1st. The two entries therefore fall under different day headers.
        LocalDate today = LocalDate.now();
        LocalDate other = today.getDayOfMonth() <= 14 ? today.withDayOfMonth(28) : today.withDayOfMonth(1);
        // A three-byte file stands in for the gallery pick. After saving, its stored copy must
        // still be three bytes long.
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        ManageTestHelper.manage(home).getViewBinding().tvDiary.performClick();
        idle();
        FragmentDiaryBinding page = shownDialog(home, DiaryCalenderFragment.class).getViewBinding();
        // With no diary rows, the empty-state view is shown.
        assertEquals(View.VISIBLE, page.tvEmptyDiary.getVisibility());

        DialogCreateDiaryBinding form = openCreate(home);
        // Saving with no content brings up a one-button alert and stores no diary row at all.
        form.ivDone.performClick();
        idle();
        assertNotNull(shownDialog(home, Dialog1Button.class));
        assertTrue(rows(TypeCalendarData.diary, "").isEmpty());
        // The switches stand in their rows between their icons and the labels that name them.
        assertEquals(home.getString(R.string.time), ((TextView) ((ViewGroup) form.scTime.getParent()).getChildAt(1)).getText().toString());
        assertEquals(home.getString(R.string.pin), ((TextView) ((ViewGroup) form.scPin.getParent()).getChildAt(1)).getText().toString());
        form.etContent.setText("Sunny walk");
        // The second mood item is stored as the "ic_good" emoji and the third colour swatch as
        // `be_active1`, as checked after saving.
        form.itemMood2.clMood.performClick();
        form.ccm3.flColorMemo.performClick();
        form.scPin.performClick();
        form.tvDate.performClick();
        pickDate(other);
        // The URL, location and photo rows are tapped to open them before their fields or buttons
        // are used.
        form.llUrl.performClick();
        form.etUrl.setText("https://example.com/walk");
        form.llLocation.performClick();
        form.etLocation.setText("Park");
        form.llPhoto.performClick();
        addPhoto(home, form, R.id.tvPhotoGallery, new Intent().setData(Uri.fromFile(picked)));
        // The camera request is answered with no data, so the saved picture is the file behind the
        // output URI.
        Intent camera = addPhoto(home, form, R.id.tvTakePhoto, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI is served by the app's own file provider authority.
        assertEquals("com.ralrazo.event.schedule.todo.provider", output.getAuthority());
        form.ivDone.performClick();
        idle();

        // `get(0)` fails the test if the save did not store the entry.
        CalendarData walk = diaries("Sunny walk").get(0);
        assertEquals("ic_good", walk.getEmoji());
        assertTrue(walk.isPin());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.color.be_active1), walk.getRawColor());
        assertEquals(other, walk.getStartDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals("https://example.com/walk", walk.getUrl());
        assertEquals("Park", walk.getLocation());
        // Photos are kept as one comma-separated string, gallery first and camera second, so two
        // paths are expected.
        String[] photos = walk.getImages().split(",");
        assertEquals(2, photos.length);
        // The gallery picture is kept under the app's data directory and keeps the picked file's
        // three bytes. The camera file's name begins with "JPEG_".
        assertTrue(photos[0].startsWith(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir));
        assertEquals(3, new File(photos[0]).length());
        assertTrue(new File(photos[1]).getName().startsWith("JPEG_"));

        // The second entry keeps the default date, today, and takes the fifth mood, stored as
        // "ic_awful".
        form = openCreate(home);
        form.etContent.setText("Rainy day");
        form.itemMood5.clMood.performClick();
        form.ivDone.performClick();
        idle();
        assertEquals("ic_awful", diaries("Rainy day").get(0).getEmoji());

        RecyclerView list = page.rvDiary;
        assertEquals(2, list.getAdapter().getItemCount());
        CalenderDiaryAdapter adapter = (CalenderDiaryAdapter) list.getAdapter();
        // The entries lie on different days, so the adapter gives their rows different header ids.
        assertNotEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        // The later day is listed first. If the 28th is ahead of today the walk is row 0, and if
        // it is the 1st it is row 1.
        int walkRow = other.isAfter(today) ? 0 : 1;
        View walkView = row(list, walkRow);
        assertEquals("Sunny walk", ((TextView) walkView.findViewById(R.id.tvNote)).getText().toString());
        RecyclerView strip = walkView.findViewById(R.id.rvPhoto);
        assertEquals(2, strip.getAdapter().getItemCount());
        // Tapping a thumbnail in the entry's photo strip opens a viewer dialog. It is dismissed so
        // it does not sit over the detail screen opened next.
        row(strip, 0).findViewById(R.id.rivFeed).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        viewer.dismiss();

        walkView.findViewById(R.id.llDiary).performClick();
        idle();
        DetailCalenderDiaryActivity detail = follow(home, DetailCalenderDiaryActivity.class);
        assertEquals("Sunny walk", detail.getViewBinding().tvTitleDiary.getText().toString());
        assertEquals(2, detail.getViewBinding().rvImage.getAdapter().getItemCount());
        // The first edit removes a photo and then leaves with back. The picture file still exists
        // and the stored image list is unchanged, so removal only takes effect on save.
        DialogCreateDiaryBinding edit = editDiary(detail);
        Reach.shown(row(edit.rvPicture, 0).findViewById(R.id.ivDelete)).performClick();
        edit.ivBack.performClick();
        idle();
        assertTrue(new File(photos[0]).exists());
        assertEquals(walk.getImages(), diaries("Sunny walk").get(0).getImages());
        edit = editDiary(detail);
        assertEquals("Sunny walk", edit.etContent.getText().toString());
        // The second edit removes the same photo and saves. The row keeps its id, only the camera
        // path remains, and the gallery copy is deleted from disk.
        Reach.shown(row(edit.rvPicture, 0).findViewById(R.id.ivDelete)).performClick();
        edit.etContent.setText("Sunny walk by the lake");
        edit.ivDone.performClick();
        idle();
        CalendarData edited = diaries("Sunny walk by the lake").get(0);
        assertEquals(walk.getId(), edited.getId());
        assertEquals(photos[1], edited.getImages());
        assertFalse(new File(photos[0]).exists());
        // Deleting from the detail menu finishes the screen and removes the row, leaving only the
        // "Rainy day" entry.
        detail.getViewBinding().ivMore.performClick();
        ManageTestHelper.tapMenu(R.id.viewDelete);
        assertTrue(detail.isFinishing());
        assertTrue(diaries("Sunny walk by the lake").isEmpty());
        assertEquals(1, rows(TypeCalendarData.diary, "").size());
    }
}
