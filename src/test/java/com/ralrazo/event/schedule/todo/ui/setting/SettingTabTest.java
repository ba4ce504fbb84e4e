/*
 * Robolectric tests that drive the settings tab of the home screen. SettingTestSupport opens home
 * through the splash with onboarding passed. Each test then clicks the tab's rows and dialogs and
 * checks three things: the stored preferences, the value text the rows show, and the intent home
 * starts next. The tests share the app's preferences and AppCompat's process-wide default night
 * mode. The Before/After pair saves and restores that mode, and idle() must run after each click
 * that shows a dialog or posts work before any result is read.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.follow;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.idle;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.openSettingTab;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.prefs;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.row;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.setting;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;
import com.telriro.premiumhelper.ui.rate.RateDialog;
import org.junit.After;
import org.junit.Before;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.helpers.MonthlyCalendarWidgetImpl;
import com.ralrazo.event.schedule.todo.calendar.interfaces.MonthlyCalendar;
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys;
import com.ralrazo.event.schedule.todo.databinding.DialogChooseDateFormatBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogChooseTempUnitBinding;
import com.ralrazo.event.schedule.todo.databinding.DialogSelectStartweekBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentSettingBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.widget.setting.SettingItem;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingTabTest {

    /**
     * Default night mode read before each test. It is static in AppCompatDelegate, so without
     * restoring it the dark theme chosen in one test would carry into the next.
     */
    private int nightMode;

    @Before
    public void keepNightMode() {
        nightMode = AppCompatDelegate.getDefaultNightMode();
    }

    @After
    public void restoreNightMode() {
        // Tracked delegates are cleared before the mode is restored, because restoring it would
        // otherwise recreate every activity AppCompat still tracks, including this test's.
        SettingTestSupport.forgetEarlierActivities();
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    /** The view shows the checked radio (the drawables of one resource share their state). */
    static boolean checked(Context context, View view) {
        // Judged by the resource the background was inflated from, read through the Robolectric
        // shadow, not by any checked state; a view with no background counts as unchecked.
        return view.getBackground() != null
                && shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.ic_check_radio;
    }

    private static String title(SettingItem item) {
        // Assumes every SettingItem holds a TextView with id tvTitle; the cast or the lookup fails
        // otherwise.
        return ((TextView) item.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String subtitle(SettingItem item) {
        // Every row's value text, not only the start-of-week row's, is read from the view with id
        // tvStartWeek.
        return ((TextView) item.findViewById(R.id.tvStartWeek)).getText().toString();
    }

    /** Job 1: 24 h clock, date format, start of week, temperature unit: stored, shown, followed. */
    @Test
    public void clockDateFormatStartWeekAndTempUnitAreStoredAndShown() {
        CalenderHomeActivity home = openSettingTab();
        FragmentSettingBinding b = setting(home).getViewBinding();
        AppSharePrefs prefs = prefs();

        // 24 h clock: the event times follow the stored pattern.
        assertFalse(b.sc24HourTime.isChecked());
        Reach.shown(b.sc24HourTime).performClick();
        assertEquals(DateTimeUtils.INSTANCE.getHH_MM(), prefs.getFormatHourTime());
        Calendar at = Calendar.getInstance();
        // 13:05 on 4 March 2026 is an afternoon time, so the 24-hour pattern gives "13:05" and the
        // 12-hour one "01:05 PM".
        at.set(2026, Calendar.MARCH, 4, 13, 5);
        assertEquals("13:05", DateTimeUtils.INSTANCE.convertTimeMemo(at.getTime(), prefs.getFormatHourTime()));
        // A second click turns the switch off again, so the stored pattern is the 12-hour one for
        // the next assertion.
        b.sc24HourTime.performClick();
        assertEquals("01:05 PM", DateTimeUtils.INSTANCE.convertTimeMemo(at.getTime(), prefs.getFormatHourTime()));

        // Date format: the third pattern is stored and becomes the row's subtitle.
        assertEquals("dd/MM/yyyy", subtitle(b.siDateFormat));
        Reach.shown(b.siDateFormat).performClick();
        // The dialog is shown through the fragment manager, so the looper must run before shown()
        // can find it among the added fragments.
        idle();
        ChooseDateFormatDialog formats = shown(home, ChooseDateFormatDialog.class);
        DialogChooseDateFormatBinding fb = formats.getViewBinding();
        fb.llDateFormat3.performClick();
        idle();
        assertEquals("yyyy/MM/dd", prefs.getCurrentDateFormat());
        assertEquals("yyyy/MM/dd", subtitle(b.siDateFormat));
        // shown() returns only fragments still added, so null here means the choice dismissed the
        // dialog.
        assertNull(shown(home, ChooseDateFormatDialog.class));

        // Temperature unit: Fahrenheit stored and shown on the row, checked on reopening.
        assertEquals(home.getString(R.string.celsius), subtitle(b.siTempUnit));
        Reach.shown(b.siTempUnit).performClick();
        idle();
        shown(home, ChooseTempUnitDialog.class).getViewBinding().layoutTempF.performClick();
        idle();
        assertTrue(prefs.isFahrenheitMode());
        assertEquals(home.getString(R.string.fahrenheit), subtitle(b.siTempUnit));
        // Reopening the dialog checks that it marks the stored unit, not only that the click
        // stored it.
        b.siTempUnit.performClick();
        idle();
        DialogChooseTempUnitBinding tb = shown(home, ChooseTempUnitDialog.class).getViewBinding();
        assertTrue(checked(home, tb.ivCheckTempF));
        assertFalse(checked(home, tb.ivCheckTempC));
        tb.layoutTempC.performClick();
        idle();
        assertFalse(prefs.isFahrenheitMode());
        assertEquals(home.getString(R.string.celsius), subtitle(b.siTempUnit));

        // Start of week: Sunday picked, Done -> stored, shown, home restarted; calendar and widget grids start on Sunday.
        Reach.shown(b.siStartCalendar).performClick();
        idle();
        DialogSelectStartweekBinding wb = shown(home, ChooseStartWeekDialog.class).getViewBinding();
        // row() measures and lays out the list at 1080 by 8000 pixels before looking up the
        // holder. Without that layout the widths and edges checked below would read as zero.
        row(wb.rvStartWeek, 6).performClick();
        // The ticked day keeps its name beside the tick; Cancel and Done stand in one row.
        View sunday = row(wb.rvStartWeek, 6);
        assertEquals(View.VISIBLE, sunday.findViewById(R.id.llCheck).getVisibility());
        assertTrue(sunday.findViewById(R.id.tvContent).getWidth() > 0);
        // The name must end at or before the tick's left edge, so the text and the tick never
        // overlap.
        assertTrue(sunday.findViewById(R.id.tvContent).getRight() <= sunday.findViewById(R.id.llCheck).getLeft());
        // Sharing one parent is how the test checks that Cancel and Done sit in one row.
        assertEquals(wb.tvCancel.getParent(), wb.tvDone.getParent());
        wb.tvDone.performClick();
        idle();
        assertEquals(DayOfWeek.SUNDAY, prefs.getStartWeek());
        assertEquals(home.getString(R.string.sunday), subtitle(b.siStartCalendar));
        // Done restarts the app, which finishes this home and starts a new one.
        assertTrue(home.isFinishing());
        // restartApp keeps all three flags (assigning the flags last used to drop the first two).
        Intent restart = shadowOf(home).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION,
                restart.getFlags());
        // The restarted home is built from the captured intent, and follow() first asserts that it
        // targets CalenderHomeActivity.
        follow(home, CalenderHomeActivity.class);
        List<DayMonthly> days = new ArrayList<>();
        // The lambda only collects the day cells the widget produces; the month, checked and
        // target arguments are ignored.
        MonthlyCalendar grid = (context, month, list, checked, target) -> days.addAll(list);
        // The widget reads the same shared-preferences file by name, so it sees the Sunday start
        // stored above. The month asked for is the one holding 15 March 2026.
        new MonthlyCalendarWidgetImpl(grid, RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE))
                .getMonth(new DateTime(2026, 3, 15, 0, 0));
        // March 2026 begins on a Sunday: no leading days of February with a Sunday start.
        assertEquals(1, days.get(0).getValue());
        assertTrue(days.get(0).isThisMonth());
    }

    /** Job 2: dark, then auto, then light: stored, night mode applied, home reopened on the settings tab. */
    @Test
    public void themeChoiceIsStoredAppliedAndReopensHomeOnSettings() {
        CalenderHomeActivity home = openSettingTab();
        // Only the home shown is left to recreate (the splash that led there would start home again).
        SettingTestSupport.forgetEarlierActivities();
        AppSharePrefs prefs = prefs();
        // A background id is set first so the test can see that choosing dark replaces it.
        prefs.setCurrentIdBackground("5");
        // Home is singleTask: it must be finishing when it is started again, or on a device the
        // start reaches this instance and the finish then closes the app.
        boolean[] finishedFirst = {false};
        Instrumentation.ActivityMonitor order = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                finishedFirst[0] = home.isFinishing();
                // Returning null means the monitor does not intercept, so the start goes ahead and
                // is still captured by the shadow.
                return null;
            }
        };
        ShadowInstrumentation.getInstrumentation().addMonitor(order);
        Reach.shown(setting(home).getViewBinding().layoutAuto.ivDark).performClick();
        idle();
        // The monitor is removed so later starts in this test are not observed.
        ShadowInstrumentation.getInstrumentation().removeMonitor(order);
        assertTrue(finishedFirst[0]);
        assertTrue(prefs.isDarkMode());
        assertFalse(prefs.isAutoTheme());
        assertEquals("", prefs.getCurrentIdBackground());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(home.isFinishing());
        // nextStarted() runs the looper, then skips any permission-request intents before
        // returning the next screen.
        Intent reopen = SettingTestSupport.nextStarted(home);
        assertTrue(reopen.getBooleanExtra(IntentConstant.CHANGE_THEME, false));
        CalenderHomeActivity dark = SettingTestSupport.build(CalenderHomeActivity.class, reopen);
        // The CHANGE_THEME extra makes the rebuilt home select the settings tab, not the default
        // one.
        assertEquals(R.id.navigation_setting, dark.getViewBinding().bottomNavigation.getSelectedItemId());
        FragmentSettingBinding b = setting(dark).getViewBinding();
        assertTrue(checked(dark, b.layoutAuto.ivRadioDark));
        assertFalse(checked(dark, b.layoutAuto.ivRadioLight));

        // Auto after dark follows the system (day here), not the night the app forced on home,
        // and stores the dark flag to match.
        Reach.shown(b.layoutAuto.scAuto).performClick();
        idle();
        assertTrue(prefs.isAutoTheme());
        assertFalse(prefs.isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Each theme change starts home again with CHANGE_THEME, so the next step runs on the
        // newly built activity.
        Intent auto = SettingTestSupport.nextStarted(dark);
        assertTrue(auto.getBooleanExtra(IntentConstant.CHANGE_THEME, false));
        CalenderHomeActivity system = SettingTestSupport.build(CalenderHomeActivity.class, auto);

        // Light chosen while auto is on clears the auto flag, keeps dark off and sets night mode
        // to NO.
        Reach.shown(setting(system).getViewBinding().layoutAuto.ivRadioLight).performClick();
        idle();
        assertFalse(prefs.isAutoTheme());
        assertFalse(prefs.isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(SettingTestSupport.nextStarted(system).getBooleanExtra(IntentConstant.CHANGE_THEME, false));
    }

    /** Job 10: support, share, privacy, terms, rate and premium go through PhUtils; premium stays locked. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void supportShareRateAndPremiumRowsGoThroughPhUtils() {
        CalenderHomeActivity home = openSettingTab();
        FragmentSettingBinding b = setting(home).getViewBinding();
        // With no purchase, the customer-support row is titled with the premium offer string; the
        // end of the test checks it keeps that title.
        assertEquals(home.getString(R.string.premium_offer), title(b.siCustomerSupport));
        assertEquals(View.GONE, b.siConsent.getVisibility());

        Reach.shown(b.siCustomerSupport).performClick();
        // Support opens a SENDTO intent whose data is "mailto:" followed by the support address
        // resource.
        Intent mail = SettingTestSupport.nextStarted(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + home.getString(R.string.ph_support_email), mail.getDataString());
        Reach.shown(b.siShare).performClick();
        Intent share = SettingTestSupport.nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must end with the
        // app's package name.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getPackageName()));
        Reach.shown(b.siPrivacy).performClick();
        assertEquals(home.getString(R.string.ph_privacy_policy_link), SettingTestSupport.nextStarted(home).getDataString());
        Reach.shown(b.siTerms).performClick();
        assertEquals(home.getString(R.string.ph_terms_link), SettingTestSupport.nextStarted(home).getDataString());
        Reach.shown(b.siRate).performClick();
        idle();
        // Rate starts no activity; it adds a dialog fragment found by its tag.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(RateDialog.TAG));

        // The premium banner asks for the offering; nothing is bought, so it stays and nothing unlocks.
        Reach.shown(b.ivBanner).performClick();
        idle();
        // Null means the banner click started no activity.
        assertNull(SettingTestSupport.nextStarted(home));
        assertFalse(PhUtils.hasActivePurchase());
        // onResume is called directly to re-run the tab's refresh and confirm the banner and title
        // do not change without a purchase.
        setting(home).onResume();
        assertEquals(View.VISIBLE, b.ivBanner.getVisibility());
        assertEquals(home.getString(R.string.premium_offer), title(b.siCustomerSupport));
    }

    /**
     * Vertical centre in window coordinates: the top from getLocationInWindow plus half the
     * height, rounded down. For example, top 100 and height 49 give 124.
     */
    private static int middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() / 2;
    }

    /**
     * Fault mended (unreadable tab): each row is one line (icon, title, value) in the order the tab
     * fills them; the 24-hour switch, the theme choices and the banner are labelled; rows that
     * nothing fills stay hidden.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rowsAreLabelledSingleLinesInTheOrderTheyAreFilled() {
        CalenderHomeActivity home = openSettingTab();
        FragmentSettingBinding b = setting(home).getViewBinding();
        // texts() appends each shown, non-empty text followed by "|". One text plus "|" therefore
        // means the banner shows exactly that label and nothing else.
        assertEquals(home.getString(R.string.upgrade_to_pro) + "|", SettingTestSupport.texts(Reach.shown(b.ivBanner)));
        // The parent of each theme control must carry only its own label.
        assertEquals(home.getString(R.string.auto) + "|", SettingTestSupport.texts((View) Reach.shown(b.layoutAuto.scAuto).getParent()));
        assertEquals(home.getString(R.string.dark) + "|", SettingTestSupport.texts((View) Reach.shown(b.layoutAuto.ivDark).getParent()));
        assertEquals(home.getString(R.string.light) + "|", SettingTestSupport.texts((View) Reach.shown(b.layoutAuto.ivLight).getParent()));
        assertEquals(home.getString(R.string._24_hour_time), Reach.shown(b.sc24HourTime).getText().toString());
        SettingItem[] rows = {b.siSettingCalendar, b.siDateFormat, b.siTempUnit, b.siStartCalendar, b.siCountdown,
                b.siEffect, b.siPermission, b.siNotify, b.siAlarm, b.siLanguage, b.siCustomerSupport, b.siRate,
                b.siShare, b.siPrivacy, b.siTerms};
        // above starts at the bottom of the switch. Each row must begin at or below the previous
        // row's bottom, so the array order has to match the order on screen.
        int above = b.sc24HourTime.getBottom();
        for (SettingItem row : rows) {
            Reach.shown(row);
            assertTrue(row.getTop() >= above);
            above = row.getBottom();
            ImageView icon = row.findViewById(R.id.ivLogo);
            // The icon is drawn as the view's background, with no source drawable.
            assertNull(icon.getDrawable());
            assertNotNull(icon.getBackground());
            assertFalse(title(row).isEmpty());
            // Centres of icon, title and value must agree within 1 pixel, which is half a dp at
            // xhdpi. This only holds when each text fits on one line.
            assertTrue(Math.abs(middle(icon) - middle(row.findViewById(R.id.tvTitle))) <= 1);
            assertTrue(Math.abs(middle(icon) - middle(row.findViewById(R.id.tvStartWeek))) <= 1);
        }
        // isShown() is false when the view or any ancestor is not visible, so each listed view
        // counts however it is hidden.
        for (View unfilled : new View[]{b.siCoupleApp, b.siMoodApp, b.siPassApp, b.ivLogo, b.tvAutomatic, b.tvMoreApp}) {
            assertFalse(unfilled.isShown());
        }
    }

    /**
     * Faults mended in SettingFragment: showing the tab and refreshing its labels after a language
     * change must neither rebuild the fragment again and again nor reapply the theme and relaunch home.
     */
    @Test
    public void settingTabDoesNotRebuildOrRelaunchItself() {
        CalenderHomeActivity home = openSettingTab();
        SettingFragment fragment = setting(home);
        // The current view is kept so that later checks can compare identity and detect a rebuilt
        // fragment view.
        View shown = fragment.getView();
        SettingTestSupport.idle();
        // Two idles give the looper a full second for any posted rebuild or relaunch to run.
        SettingTestSupport.idle();
        assertTrue(fragment.getView() == shown);
        // Publishes the language-change event the tab listens to, as a language switch would.
        RxBus.INSTANCE.publish(new RxBusEvent.UpdateUILanguage(true));
        SettingTestSupport.idle();
        assertTrue(fragment.getView() == shown);
        assertFalse(home.isFinishing());
        assertNull(SettingTestSupport.nextStarted(home));
        // The labels must still be refreshed from resources even though the view was not rebuilt.
        assertEquals(home.getString(R.string.cd), fragment.getViewBinding().tvTitle.getText().toString());
    }
}
