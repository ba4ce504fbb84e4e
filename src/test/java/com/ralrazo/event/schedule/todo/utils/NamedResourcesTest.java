/*
 * Resolves, by name at run time, every resource the screens look up that way and fails once,
 * listing them all, if any is missing. Names come from the bundled database's backgrounds and
 * moods, the language list and the default and saved alarm sounds. Drawables go through
 * FuncSharedPref.getResId and are then loaded, sounds are looked up as raw resources, and the font
 * is loaded directly.
 */
package com.ralrazo.event.schedule.todo.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel;
import com.ralrazo.event.schedule.todo.data.model.LanguageItem;
import com.ralrazo.event.schedule.todo.data.model.MoodModel;
import com.ralrazo.event.schedule.todo.data.model.SoundItem;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper;
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Resources the screens find by name at run time (no compile-time check): a name with no resource
 * leaves a background, effect or flag blank, or makes the alarm player fail.
 */
@RunWith(RobolectricTestRunner.class)
public class NamedResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Failures are collected rather than asserted one by one, so a single run reports every
     * missing name.
     */
    private final List<String> missing = new ArrayList<>();

    private void drawable(String name) {
        Integer id = FuncSharedPref.getResId(name, R.drawable.class);
        // A null id means no field of that name in R.drawable; a resolved id whose drawable won't
        // load counts as missing too.
        if (id == null || context.getDrawable(id) == null) missing.add("drawable " + name);
    }

    @Test
    public void namesLookedUpAtRunTimeResolve() {
        DataBaseHelper db = new DataBaseHelper(context);
        List<BackgroundModel> backgrounds = db.getBackgrounds();
        assertTrue("no backgrounds in the bundled DB", !backgrounds.isEmpty());
        // Backgrounds and their effect items, named as EventFragment.setUpSnowEffect builds them.
        for (BackgroundModel bg : backgrounds) {
            drawable(bg.getRawBg());
            for (String item : bg.getContents().replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                // Same naming as in the database test: names starting with "ic" are taken as they
                // are, others get "ic_" plus the background name in front.
                drawable(item.trim().startsWith("ic") ? item.trim() : "ic_" + bg.getRawBg() + "_" + item.trim());
            }
        }
        for (MoodModel mood : db.getMoods()) drawable(mood.getRawIcon());
        // Flags by the names LanguageAdapter passes to Helpers.getResId (which would hide a
        // missing one behind the English flag).
        LanguageViewModel languages = new LanguageViewModel();
        languages.initListLanguage(context);
        for (LanguageItem item : languages.getListLanguage()) drawable(item.getImage());

        AppSharePrefs prefs = new AppSharePrefs(new SharedPrefsWrapper(
                context.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE), new Gson()));
        List<SoundItem> sounds = SoundItem.Companion.getDefaults(prefs);
        // The saved alarm sound is checked along with the defaults, as the player loads it by the
        // same name.
        sounds.add(prefs.getAlarmSound());
        for (SoundItem sound : sounds) {
            // getIdentifier returns 0 when no raw resource has that name.
            if (context.getResources().getIdentifier(sound.getName(), "raw", context.getPackageName()) == 0) {
                missing.add("raw " + sound.getName());
            }
        }
        assertTrue("missing: " + missing, missing.isEmpty());
        assertNotNull(ResourcesCompat.getFont(context, R.font.montserrat_medium));
    }
}
