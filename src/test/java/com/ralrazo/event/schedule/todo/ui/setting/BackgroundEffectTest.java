/*
 * Robolectric tests of the background-and-effect settings, reached from the home screen's settings
 * tab, then the effect list, then the creator screen. One test picks a bundled dark background. It
 * checks that the background becomes the current id and is painted behind the calendar of a
 * rebuilt home. Another test builds a custom background from every option tab, checks the stored
 * model, and checks that the effect list offers it back for picking. The rest check that an empty
 * creator refuses to save, that a palette colour keeps the slider's opacity, and that the option
 * tabs fit under the preview month at two screen sizes.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.build;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.follow;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.idle;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.nextStarted;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.openSettingTab;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.prefs;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.row;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.setting;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel;
import com.ralrazo.event.schedule.todo.databinding.ActivityCreateBackgroundBinding;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectActivity;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.CreateBackgroundActivity;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog.UploadPhotoDialog;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog2Button;
import com.flask.colorpicker.ColorPickerView;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundEffectTest {

    /** The dialog shown first on the activity (the one of the action just taken). */
    private static Dialog2Button firstDialog(Activity activity) {
        // Fragments are scanned in the manager's order and the first added Dialog2Button is
        // returned; one the manager still holds but is not added is skipped. The cast needs a
        // FragmentActivity, and no match fails the test with an AssertionError instead of
        // returning null.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog2Button && f.isAdded()) return (Dialog2Button) f;
        }
        throw new AssertionError("no dialog");
    }

    /** Taps the option tab at position (photo, weekday colour, day colour, background, effects). */
    private static void option(ActivityCreateBackgroundBinding b, int position) {
        // The click goes to the row's llOption child. idle() runs before the next step so the work
        // queued by the tap has finished before that tab's controls are touched.
        row(b.rvOption, position).findViewById(R.id.llOption).performClick();
        idle();
    }

    /** Job 7a: a bundled dark background picked is stored and painted behind the calendar of the reopened home. */
    @Test
    public void bundledBackgroundIsStoredAndShownOnTheCalendar() {
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siEffect).performClick();
        BackgroundEffectActivity screen = follow(home, BackgroundEffectActivity.class);
        List<BackgroundModel> dark = new ArrayList<>();
        // Only backgrounds whose category equals "dark" are kept, in the order the database
        // returns them. Index 1 is then taken to match row 1 of the dark-mode list, so both must
        // share that order.
        for (BackgroundModel m : new DataBaseHelper(screen).getBackgrounds()) if ("dark".equals(m.getCategory())) dark.add(m);
        BackgroundModel chosen = dark.get(1);

        // The tap alone makes the background current: the id is asserted before the confirm dialog
        // is answered.
        row(screen.getViewBinding().rvDarkMode, 1).findViewById(R.id.rivEffect).performClick();
        idle();
        assertEquals(chosen.getId(), prefs().getCurrentIdBackground());
        // OK on the dialog finishes the effect screen and starts home; the intent it started is
        // used to build a fresh CalenderHomeActivity.
        firstDialog(screen).getViewBinding().tvOk.performClick();
        idle();
        assertTrue(screen.isFinishing());
        CalenderHomeActivity again = build(CalenderHomeActivity.class, nextStarted(screen));
        EventFragment calendar = (EventFragment) again.getSupportFragmentManager().findFragmentByTag("tabEvent");
        // The stored raw background name is turned back into a drawable id through R.drawable.
        // Constant states are compared because each getDrawable call returns a new instance, while
        // drawables of one resource share their constant state.
        int drawable = FuncSharedPref.getResId(chosen.getRawBg(), R.drawable.class);
        assertEquals(again.getDrawable(drawable).getConstantState(),
                calendar.getViewBinding().clEvent.getBackground().getConstantState());
    }

    /** Job 7b: a custom background (colours, opacity, photo, two effects) is saved, made current and listed to pick. */
    @Test
    public void customBackgroundIsSavedAndSelectable() throws IOException {
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siEffect).performClick();
        BackgroundEffectActivity screen = follow(home, BackgroundEffectActivity.class);
        screen.getViewBinding().llCreate.performClick();
        ShadowActivity.IntentForResult create = shadowOf(screen).getNextStartedActivityForResult();
        CreateBackgroundActivity creator = build(CreateBackgroundActivity.class, create.intent);
        ActivityCreateBackgroundBinding b = creator.getViewBinding();

        // Each colour is set from its own tab. The opacity of 50 is later found inside the saved
        // background colour string, not as a separate field.
        option(b, 1);
        b.layoutColorTitleWeek.ccmPink.flColorMemo.performClick();
        option(b, 2);
        b.layoutColorDay.ccmOrange.flColorMemo.performClick();
        option(b, 3);
        b.layoutColorBackground.ccmGreen.flColorMemo.performClick();
        b.sliderOpacity.setValue(50f);
        option(b, 0);
        // Photo from the gallery.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
        // The gallery pick is a four-byte file in the app cache. Its length is checked after the
        // save, so the stored raw background path must lead to those four bytes.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        b.tvUpload.performClick();
        idle();
        shown(creator, UploadPhotoDialog.class).getViewBinding().tvPhotoGallery.performClick();
        idle();
        ShadowActivity.IntentForResult gallery = shadowOf(creator).getNextStartedActivityForResult();
        // The gallery is requested through a chooser intent. The test answers that request itself
        // with RESULT_OK and the file's URI as data.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        shadowOf(creator).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        option(b, 4);
        // Two effect rows are tapped in order. The saved contents list their drawable entry names
        // in that same order, comma-separated inside brackets with no spaces.
        row(b.rvEffect, 0).performClick();
        row(b.rvEffect, 1).performClick();

        b.tvSave.performClick();
        idle();
        // Save shows a confirm dialog; only after OK does the creator finish, returning RESULT_OK
        // to the effect screen.
        firstDialog(creator).getViewBinding().tvOk.performClick();
        idle();
        assertTrue(creator.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(creator).getResultCode());

        List<BackgroundModel> saved = prefs().getListCustomBackgroundModel().getList();
        // Exactly one custom model must exist, and the save also makes it the current background.
        assertEquals(1, saved.size());
        BackgroundModel model = saved.get(0);
        assertEquals(model.getId(), prefs().getCurrentIdBackground());
        assertEquals("[" + creator.getResources().getResourceEntryName(R.drawable.ic_bg_dark_1_content_1) + ","
                + creator.getResources().getResourceEntryName(R.drawable.ic_bg_dark_2_content_1) + "]", model.getContents());
        assertEquals(creator.getResources().getString(R.color.be_active), model.getColorTitleWeek());
        assertEquals(creator.getResources().getString(R.color.cFF8049), model.getColorOfDay());
        // The expected background colour is the resource's colour text with its leading "#ff"
        // replaced by "#" plus the opacity text for slider value 50. The stored string therefore
        // carries the slider's alpha instead of full opacity.
        assertEquals(creator.getResources().getString(R.color.c3E7BF9).replace("#ff", "#" + FuncSharedPref.convertValueToOpacity(50)),
                model.getColorBackgroundCalendar());
        assertNotNull(model.getRawBg());
        assertEquals(4, new File(model.getRawBg()).length());

        // Back in the effect screen the new background is listed; picking it makes it current.
        prefs().setCurrentIdBackground("");
        // The current id was cleared just before, so the last assertion proves that the list tap
        // selects the model, not the earlier save. The creator's OK result is then delivered on
        // the original create request, and the effect screen's custom list now holds one row.
        shadowOf(screen).receiveResult(create.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(1, screen.getViewBinding().rvCustom.getAdapter().getItemCount());
        row(screen.getViewBinding().rvCustom, 0).findViewById(R.id.rivEffect).performClick();
        idle();
        assertEquals(model.getId(), prefs().getCurrentIdBackground());
    }

    /** Settings > Background and effects > create. */
    private static CreateBackgroundActivity openCreator() {
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siEffect).performClick();
        BackgroundEffectActivity screen = follow(home, BackgroundEffectActivity.class);
        Reach.shown(screen.getViewBinding().llCreate).performClick();
        return build(CreateBackgroundActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
    }

    /** Faults mended: a blank background is refused with the screen's message; a palette colour previews and is saved with its opacity. */
    @Test
    public void blankBackgroundIsRefusedAndPaletteColourKeepsItsOpacity() {
        CreateBackgroundActivity creator = openCreator();
        ActivityCreateBackgroundBinding b = creator.getViewBinding();

        // With no property set, save stores nothing. A one-button notice shows the screen's
        // message, and the custom list in prefs stays null rather than empty.
        Reach.shown(b.tvSave).performClick();
        idle();
        Dialog1Button notice = shown(creator, Dialog1Button.class);
        assertEquals("Please set up at least one property before saving the background", notice.getViewBinding().tvContent.getText().toString());
        assertNull(prefs().getListCustomBackgroundModel());
        notice.getViewBinding().tvOk.performClick();
        idle();

        option(b, 3);
        // Opacity 60 is set before the palette opens, so the picked colour must carry it both on
        // the preview and in the saved model.
        b.sliderOpacity.setValue(60f);
        Reach.shown(b.layoutColorBackground.ivPalette).performClick();
        idle();
        AlertDialog palette = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is reached through the AlertDialog's custom frame: the frame's first child is
        // the dialog content, and that content's first child is the ColorPickerView whose
        // selection OK applies.
        ViewGroup content = (ViewGroup) ((ViewGroup) palette.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        int picked = ((ColorPickerView) content.getChildAt(0)).getSelectedColor();
        Reach.shown(palette.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle();
        // Shift binds tighter than OR, so the opacity text for 60 is parsed as hex and moved into
        // the top byte. This replaces the picked colour's alpha and keeps its low 24 RGB bits. A
        // top byte of 0x80 or more makes the int negative, which is how Android colour ints hold
        // such alphas.
        int expected = (picked & 0xFFFFFF) | Integer.parseInt(FuncSharedPref.convertValueToOpacity(60), 16) << 24;
        assertEquals(expected, ((ColorDrawable) b.monthView.getBackground()).getColor());
        Reach.shown(b.tvSave).performClick();
        idle();
        // The saved colour string must parse to the same ARGB int as the preview's drawable.
        assertEquals(expected, Color.parseColor(prefs().getListCustomBackgroundModel().getList().get(0).getColorBackgroundCalendar()));
    }

    /** Issue 30: the five options lie side by side within the screen under the shown preview month, which takes a background colour and its opacity. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void optionsFitTheSmallScreenUnderThePreview() {
        // The same layout check runs here at a small phone size and in the next test at a tall
        // one.
        optionsFitUnderThePreview();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void optionsFitTheTallScreenUnderThePreview() {
        optionsFitUnderThePreview();
    }

    private static void optionsFitUnderThePreview() {
        CreateBackgroundActivity creator = openCreator();
        ActivityCreateBackgroundBinding b = creator.getViewBinding();
        Reach.shown(b.monthView);
        // month receives the preview's window position, and at is reused for each tab; index 0 is
        // x and index 1 is y.
        int[] month = new int[2], at = new int[2];
        b.monthView.getLocationInWindow(month);
        int width = creator.getWindow().getDecorView().getWidth();
        for (int i = 0; i < 5; i++) {
            // findViewByPosition returns null for a position that is not laid out, so a tab pushed
            // out of the list fails the shown check instead of throwing.
            View tab = b.rvOption.getLayoutManager().findViewByPosition(i);
            assertTrue("option " + i + " is not shown", tab != null && tab.isShown());
            tab.getLocationInWindow(at);
            // Each tab must lie wholly inside the decor view's width, start at or below the
            // preview's bottom edge, and have a background on its llHolder.
            assertTrue("option " + i + " lies off the screen", at[0] >= 0 && at[0] + tab.getWidth() <= width);
            assertTrue("option " + i + " is not under the preview", at[1] >= month[1] + b.monthView.getHeight());
            assertNotNull("option " + i + " shows no colour", tab.findViewById(R.id.llHolder).getBackground());
        }
        Reach.shown(b.rvOption.getLayoutManager().findViewByPosition(3).findViewById(R.id.llOption)).performClick();
        idle();
        Reach.shown(b.layoutColorBackground.ccmGreen.flColorMemo).performClick();
        idle();
        // Before the slider moves, the preview equals the resource colour parsed as is. Moving the
        // slider to 30 must keep those RGB bits and change only the alpha byte.
        int full = ((ColorDrawable) b.monthView.getBackground()).getColor();
        assertEquals(Color.parseColor(creator.getResources().getString(R.color.c3E7BF9)), full);
        b.sliderOpacity.setValue(30f);
        idle();
        assertEquals((full & 0xFFFFFF) | Integer.parseInt(FuncSharedPref.convertValueToOpacity(30), 16) << 24,
                ((ColorDrawable) b.monthView.getBackground()).getColor());
    }
}
