/*
 * Robolectric tests of the settings screens reached from the home settings tab: language, daily
 * summary reminders, alarm sound, permissions and device calendars. Helpers read scheduled alarms
 * back from the shadow AlarmManager by request code, answer a time picker, and follow a start of
 * home the way the system would deliver it. Stored choices are read through prefs(). A language
 * change alters the app-wide locale, so an After hook switches back to English after every test.
 * The calendar tests install a TestCalendarProvider and poll with short sleeps while asynchronous
 * sync work finishes.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.follow;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.idle;
import static com.ralrazo.event.schedule.todo.ui.setting.SettingTestSupport.nextStarted;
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

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.helpers.TestCalendarProvider;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.SoundItem;
import com.ralrazo.event.schedule.todo.databinding.ActivityAlarmSettingBinding;
import com.ralrazo.event.schedule.todo.databinding.ActivityNotificationBinding;
import com.ralrazo.event.schedule.todo.databinding.ActivityPermissionBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoFragment;
import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageActivity;
import com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationActivity;
import com.ralrazo.event.schedule.todo.utils.LanguageUtils;
import com.ralrazo.event.schedule.todo.utils.MediaPlayerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @After
    public void backToEnglish() {
        // changeLanguage alters the default Locale, as a test below shows, and that outlives a
        // single test; switching back to "en" keeps later tests in English.
        LanguageUtils.INSTANCE.changeLanguage("en", RuntimeEnvironment.getApplication());
    }

    /** Job 3 and faults mended (languages without strings, a blank title): each offered language shows its own strings, Arabic and Hebrew right to left; back (or a switch to either) reopens home. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void languagePickedIsStoredAppliedAndHomeReopened() {
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siLanguage).performClick();
        LanguageActivity language = follow(home, LanguageActivity.class);
        // The title is read in the starting language; row 0 is English and starts ticked.
        assertEquals(home.getString(R.string.title_language), language.getViewBinding().tvTitle.getText().toString());
        RecyclerView list = language.getViewBinding().rvLanguage;
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCheck).getVisibility());
        // One row: flag, name, then the tick at the end.
        View english = list.findViewHolderForAdapterPosition(0).itemView;
        // These three comparisons pin the row layout. The flag ends before the name starts, the
        // name ends before the tick starts, and the tick's top is above the name's bottom, so all
        // three share one line.
        assertTrue(english.findViewById(R.id.ivLanguagePack).getRight() <= english.findViewById(R.id.tvLanguagePack).getLeft());
        assertTrue(english.findViewById(R.id.tvLanguagePack).getRight() <= english.findViewById(R.id.llCheck).getLeft());
        assertTrue(english.findViewById(R.id.llCheck).getTop() < english.findViewById(R.id.tvLanguagePack).getBottom());

        assertEquals(4, list.getAdapter().getItemCount());   // English, Arabic, Hebrew, Vietnamese
        Reach.shown(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.clItemLang)).performClick();   // Tiếng Việt
        idle();
        assertEquals("vi", prefs().getCurrentCodeLang());
        // Picking Vietnamese updates both the open screen's title and the application's resources.
        // The screen stays open, unlike the switches in the loop below.
        assertEquals("Ngôn ngữ", language.getViewBinding().tvTitle.getText().toString());
        assertEquals("Cài đặt", RuntimeEnvironment.getApplication().getString(R.string.cd));
        // The tick moves from row 0 to row 3.
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.llCheck).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.llCheck).getVisibility());
        assertFalse(language.isFinishing());

        Reach.shown(language.getViewBinding().ivBack).performClick();
        assertTrue(language.isFinishing());
        // Back finishes the language screen and starts home; homeAfter returns whichever home
        // instance would then be shown.
        CalenderHomeActivity shown = homeAfter(home, nextStarted(language));

        // Picked in the settings, a change to or from a right-to-left language shows on home at
        // once, in its own words and direction.
        String[][] steps = {{"ar", "الإعدادات", "عرض الأحداث", "يوم"}, {"iw", "הגדרות", "הצגת האירועים", "יום"}, {"en", "Settings", "View event", "Day"}};
        // Each step holds the language code, then the expected settings title, event label and day
        // label. Rows 1, 2 and 0 pick Arabic, Hebrew and English in turn, so changes into, between
        // and out of right-to-left are all covered.
        int[] rows = {1, 2, 0};
        for (int i = 0; i < steps.length; i++) {
            shown.getViewBinding().bottomNavigation.setSelectedItemId(R.id.navigation_setting);
            idle();
            Reach.shown(setting(shown).getViewBinding().siLanguage).performClick();
            LanguageActivity again = follow(shown, LanguageActivity.class);
            Reach.shown(again.getViewBinding().rvLanguage.findViewHolderForAdapterPosition(rows[i]).itemView.findViewById(R.id.clItemLang)).performClick();
            assertEquals(steps[i][0], prefs().getCurrentCodeLang());
            // Each of these picks finishes the language screen at once, unlike the Vietnamese pick
            // above.
            assertTrue(again.isFinishing());
            shown = homeAfter(shown, nextStarted(again));
            // The event label is the first child of viewEvent, a text set in a layout, so this
            // shows whether layout-inflated text follows the new locale.
            assertEquals(steps[i][2], ((TextView) ((ViewGroup) shown.findViewById(R.id.viewEvent)).getChildAt(0)).getText().toString());   // a label typed in a layout
            // Menu item 1 opens the to-do tab, whose shown dialog holds the day label.
            shown.getViewBinding().bottomNavigation.setSelectedItemId(shown.getViewBinding().bottomNavigation.getMenu().getItem(1).getItemId());
            idle();
            assertEquals(steps[i][3], ManageTestHelper.shownDialog(shown, TodoFragment.class).getViewBinding().tvDay.getText().toString());
            shown.getViewBinding().bottomNavigation.setSelectedItemId(R.id.navigation_setting);
            idle();
            assertEquals(steps[i][1], setting(shown).getViewBinding().tvTitle.getText().toString());
            // The first two steps, Arabic and Hebrew, must flip the decor view to right to left;
            // the last, English, must flip it back to left to right.
            assertEquals(i < 2 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR, shown.getWindow().getDecorView().getLayoutDirection());
        }
    }

    /** Fault mended: after a switch to Vietnamese, the device language (an empty code, as callers pass an unset one) brings English back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void deviceLanguageAfterVietnameseIsEnglishAgain() {
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siLanguage).performClick();
        LanguageActivity language = follow(home, LanguageActivity.class);
        RecyclerView list = language.getViewBinding().rvLanguage;
        Reach.shown(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.clItemLang)).performClick();   // Tiếng Việt
        idle();
        assertEquals("Cài đặt", RuntimeEnvironment.getApplication().getString(R.string.cd));

        // The empty code goes straight to the utility. It must load English strings again and set
        // the default locale's language to "en".
        LanguageUtils.INSTANCE.changeLanguage("", RuntimeEnvironment.getApplication());
        assertEquals("Settings", RuntimeEnvironment.getApplication().getString(R.string.cd));
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    /**
     * Where the system takes a start of home, a singleTask activity: a start that clears the task
     * makes a new home; any other only hands the intent to the home that is open.
     */
    private static CalenderHomeActivity homeAfter(CalenderHomeActivity open, Intent start) {
        // Only a start aimed at home is accepted. Without the clear-task flag the open home
        // receives the intent, and idling lets the work it queues run before the caller reads it.
        assertEquals(CalenderHomeActivity.class.getName(), start.getComponent().getClassName());
        if ((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            return SettingTestSupport.build(CalenderHomeActivity.class, start);
        }
        open.onNewIntent(start);
        idle();
        return open;
    }

    private static ShadowAlarmManager.ScheduledAlarm summary(Activity activity, int requestCode) {
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // Every alarm scheduled on the activity's AlarmManager is scanned, and alarms set without
        // a PendingIntent are skipped. The first one whose request code matches is returned; if
        // none matches the result is null, which the tests use to show a summary is off.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.operation != null && shadowOf(alarm.operation).getRequestCode() == requestCode) return alarm;
        }
        return null;
    }

    private static void assertDailyAt(ShadowAlarmManager.ScheduledAlarm alarm, int hour, int minute) {
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Hour and minute are read in the default time zone and joined without padding, so 7:00
        // compares as "7:0". The trigger must also lie in the future and repeat every
        // AlarmManager.INTERVAL_DAY.
        assertEquals(hour + ":" + minute, at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    }

    private static void pickTime(int hour, int minute) {
        // The latest dialog must be the TimePickerDialog the tap opened. updateTime sets the
        // picker, and the positive button applies it as a user would.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Job 4 and fault mended (unlabelled controls): the switch and the two times are stored; the daily alarms -99/-98 follow them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dailySummarySwitchAndTimesAreStoredAndScheduled() {
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siNotify).performClick();
        NotificationActivity screen = follow(home, NotificationActivity.class);
        ActivityNotificationBinding b = screen.getViewBinding();
        // At first the summary is off: there is no -99 alarm and both time rows are hidden.
        assertNull(summary(screen, -99));
        assertEquals(View.GONE, b.llTimeEvent.getVisibility());
        assertEquals(View.GONE, b.llTimeChallenge.getVisibility());

        // The switch carries its own label text.
        assertEquals(home.getString(R.string.tb), b.scNotify.getText().toString());
        Reach.shown(b.scNotify).performClick();
        idle();
        assertTrue(prefs().isEnabledNotify());
        assertEquals(View.VISIBLE, b.llTimeEvent.getVisibility());
        // texts() follows each text in the row with "|", as the expected strings show, so a label
        // and its time sit in one row. Both times start at 07:00 AM, and both alarms at 7:00.
        assertEquals(home.getString(R.string.total_event_day) + "|07:00 AM|", SettingTestSupport.texts(b.llTimeEvent));
        assertEquals(home.getString(R.string.total_challenge_day) + "|07:00 AM|", SettingTestSupport.texts(b.llTimeChallenge));
        assertDailyAt(summary(screen, -99), 7, 0);
        assertDailyAt(summary(screen, -98), 7, 0);

        Reach.shown(b.llTimeEvent).performClick();
        pickTime(21, 30);
        // Times are stored as minutes after midnight: 21:30 gives 21×60+30 = 1290, which is shown
        // as 09:30 PM, and the -99 alarm moves to that time.
        assertEquals(Integer.valueOf(1290), prefs().getMinutesReminderEvent());
        assertEquals("09:30 PM", b.tvTimeEvent.getText().toString());
        assertDailyAt(summary(screen, -99), 21, 30);
        Reach.shown(b.llTimeChallenge).performClick();
        pickTime(6, 45);
        // 6:45 gives 6×60+45 = 405 for the challenge time and the -98 alarm.
        assertEquals(Integer.valueOf(405), prefs().getMinutesReminderChallenge());
        assertDailyAt(summary(screen, -98), 6, 45);

        // Turning the switch off cancels both alarms and hides the time rows.
        Reach.shown(b.scNotify).performClick();
        idle();
        assertFalse(prefs().isEnabledNotify());
        assertEquals(View.GONE, b.llTimeEvent.getVisibility());
        assertNull(summary(screen, -99));
        assertNull(summary(screen, -98));
        // Times picked while off (rows hidden, reached directly) are stored but not scheduled.
        b.llTimeEvent.performClick();
        pickTime(8, 0);
        b.llTimeChallenge.performClick();
        pickTime(8, 0);
        // The hidden rows' clicks still ran their listeners. 8:00 is stored as 8×60 = 480, while
        // both alarms stay absent.
        assertEquals(Integer.valueOf(480), prefs().getMinutesReminderEvent());
        assertNull(summary(screen, -99));
        assertNull(summary(screen, -98));
    }

    /** Fault mended: opening the screen with reminders on reschedules them at the stored times, not at the clock time. */
    @Test
    public void openingRemindersKeepsTheStoredTimes() {
        CalenderHomeActivity home = openSettingTab();
        // Prefs are set before the screen opens, so the times must come from storage: 555 minutes
        // is 9:15 and 1290 is 21:30.
        prefs().setEnabledNotify(true);
        prefs().setMinutesReminderEvent(555);
        prefs().setMinutesReminderChallenge(1290);
        Reach.shown(setting(home).getViewBinding().siNotify).performClick();
        NotificationActivity screen = follow(home, NotificationActivity.class);
        assertTrue(screen.getViewBinding().scNotify.isChecked());
        assertDailyAt(summary(screen, -99), 9, 15);
        assertDailyAt(summary(screen, -98), 21, 30);
        assertEquals("09:15 AM", screen.getViewBinding().tvTimeEvent.getText().toString());
    }

    /** Fault mended: a reminder time stored as midnight (0 minutes) is shown and scheduled at 00:00, not at 07:00. */
    @Test
    public void openingRemindersKeepsAMidnightTime() {
        CalenderHomeActivity home = openSettingTab();
        prefs().setEnabledNotify(true);
        // Zero minutes is midnight, shown as 12:00 AM and scheduled at 0:0.
        prefs().setMinutesReminderEvent(0);
        prefs().setMinutesReminderChallenge(0);
        Reach.shown(setting(home).getViewBinding().siNotify).performClick();
        NotificationActivity screen = follow(home, NotificationActivity.class);
        assertEquals("12:00 AM", screen.getViewBinding().tvTimeEvent.getText().toString());
        assertEquals("12:00 AM", screen.getViewBinding().tvTimeChallenge.getText().toString());
        assertDailyAt(summary(screen, -99), 0, 0);
        assertDailyAt(summary(screen, -98), 0, 0);
    }

    /** Job 5: a sound picked (previewed), played, its volume and vibration: all stored in alarmSound. */
    @Test
    public void alarmSoundPickPreviewVolumeAndVibrateAreStored() {
        // Every data source gets media info with a 60,000 ms duration, so the shadow MediaPlayer
        // has data for whatever sound the screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siAlarm).performClick();
        AlarmSettingActivity screen = follow(home, AlarmSettingActivity.class);
        ActivityAlarmSettingBinding b = screen.getViewBinding();
        // The screen calls SeekBar.setMin (API 26): the manifest's minSdk covers it.
        assertTrue(screen.getApplicationInfo().minSdkVersion >= Build.VERSION_CODES.O);

        b.llSound.performClick();
        idle();
        ChangeSoundDialog dialog = shown(screen, ChangeSoundDialog.class);
        // Entry 3 of the dialog's sound list must be the sound in row 3. Tapping that row previews
        // the sound, which is why the player is already playing before OK.
        SoundItem picked = dialog.getSounds().get(3);
        row(dialog.getViewBinding().recyclerView, 3).findViewById(R.id.clItemSound).performClick();
        idle();
        // The picked sound's name stays in view, the tick at the end of its row.
        View pickedRow = row(dialog.getViewBinding().recyclerView, 3);
        assertEquals(View.VISIBLE, pickedRow.findViewById(R.id.llCheck).getVisibility());
        assertTrue(pickedRow.findViewById(R.id.tvSoundName).getWidth() > 0);
        assertTrue(pickedRow.findViewById(R.id.tvSoundName).getRight() <= pickedRow.findViewById(R.id.llCheck).getLeft());
        assertTrue(pickedRow.findViewById(R.id.llCheck).getTop() < pickedRow.findViewById(R.id.tvSoundName).getBottom());
        assertTrue(MediaPlayerUtils.Companion.getShared().isPlaying());
        // btnAdd confirms the pick: the stored alarm sound takes the picked name, and the screen
        // shows its title.
        Reach.shown(dialog.getViewBinding().btnAdd).performClick();
        idle();
        assertEquals(picked.getName(), prefs().getAlarmSound().getName());
        assertEquals(picked.getTitle(), b.tvSoundName.getText().toString());
        // Each control stands in one row with the label that names it.
        assertEquals(screen.getString(R.string.alarm_sound) + "|" + picked.getTitle() + "|", SettingTestSupport.texts(b.llSound));
        assertEquals(screen.getString(R.string.vibrate) + "|", SettingTestSupport.texts((View) b.scVibrate.getParent()));
        assertEquals(screen.getString(R.string.volume) + "|", SettingTestSupport.texts((View) b.seekBar.getParent()));

        // The preview is stopped first, so the play button's first tap starts playback and its
        // second tap stops it.
        MediaPlayerUtils.Companion.getShared().stop();
        b.ivPlay.performClick();
        assertTrue(MediaPlayerUtils.Companion.getShared().isPlaying());
        b.ivPlay.performClick();
        assertFalse(MediaPlayerUtils.Companion.getShared().isPlaying());

        // setProgress does not fire onStopTrackingTouch, so the listener is called by hand;
        // progress 35 is stored as volume 0.35.
        b.seekBar.setProgress(35);
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        assertEquals(0.35f, prefs().getAlarmSound().getVolume(), 0.001f);
        boolean vibrate = b.scVibrate.isChecked();
        // Toggling vibrate rewrites the stored sound but must keep the picked name and the 0.35
        // volume.
        b.scVibrate.performClick();
        SoundItem stored = prefs().getAlarmSound();
        assertEquals(!vibrate, stored.getVibrate());
        assertEquals(picked.getName(), stored.getName());
        assertEquals(0.35f, stored.getVolume(), 0.001f);
    }

    /**
     * Job 6: the permissions screen (calendar allowed, overlay asked through its dialog, device
     * calendars synced) and "your calendars" (one calendar switched off, sync keeps the other's events).
     */
    @Test
    public void permissionsAndYourCalendarsSyncTheChosenDeviceCalendars() throws InterruptedException {
        // Two calendars are added, Work with id 1 and Family with id 2 and CAL_ACCESS_READ. Each
        // has one 15-minute (900,000 ms) event tomorrow at 9. Calendar permissions are granted
        // beforehand, so that row reads allowed.
        TestCalendarProvider provider = TestCalendarProvider.install();
        provider.addCalendar(1, "Work");
        provider.addCalendar(2, "Family", "family@example.com", CalendarContract.Calendars.CAL_ACCESS_READ);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 9);
        long begin = start.getTimeInMillis();
        provider.addInstance(10, 1, "Standup", begin, begin + 900_000L);
        provider.addInstance(11, 2, "Dinner", begin, begin + 900_000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalenderHomeActivity home = openSettingTab();

        Reach.shown(setting(home).getViewBinding().siPermission).performClick();
        // The controller is kept so the screen can be paused and resumed after the overlay grant.
        ActivityController<PermissionActivity> controller =
                Robolectric.buildActivity(PermissionActivity.class, nextStarted(home)).setup();
        PermissionActivity permission = controller.get();
        ActivityPermissionBinding pb = permission.getViewBinding();
        assertEquals(permission.getString(R.string.allowed), pb.tvCalendar.getText().toString());
        assertEquals(permission.getString(R.string.allow), pb.tvAlarm.getText().toString());
        // Tapping the overlay row shows its explanation dialog and starts the system overlay
        // settings screen.
        pb.tvAlarm.performClick();
        idle();
        assertNotNull(shown(permission, OverlayPermissionDialog.class));
        Intent overlay = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // After the grant, a pause and resume must dismiss the dialog and turn the row to allowed,
        // so the screen rechecks the grant on resume.
        controller.pause().resume();
        idle();
        assertNull(shown(permission, OverlayPermissionDialog.class));
        assertEquals(permission.getString(R.string.allowed), pb.tvAlarm.getText().toString());

        pb.tvCalendar.performClick();
        // The calendar tap starts a sync that finishes asynchronously. The loop waits up to 500 ×
        // 20 ms = 10 s, idling the main looper each time, until the flag turns on.
        for (int i = 0; i < 500 && !prefs().getShowGoogleCalender(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(prefs().getShowGoogleCalender());
        // Only Work is stored as writable, since Family was added with read access. Both ids are
        // synced, and they are compared as a set because their order is not fixed.
        assertEquals(Integer.valueOf(1), prefs().getIdCanWrite());
        assertEquals(new HashSet<>(List.of("1", "2")), new HashSet<>(List.of(prefs().getCaldavSyncedCalendarIds().split(","))));
        pb.ivBack.performClick();
        assertTrue(permission.isFinishing());

        Reach.shown(setting(home).getViewBinding().siSettingCalendar).performClick();
        YourCalendarActivity calendars = follow(home, YourCalendarActivity.class);
        RecyclerView list = calendars.findViewById(R.id.rvCalendar);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row order is not fixed, so the Family row is found by its displayed name.
        int at = "Family".equals(((TextView) row(list, 0).findViewById(R.id.tvNameDisplay)).getText().toString()) ? 0 : 1;
        assertEquals("Family", ((TextView) row(list, at).findViewById(R.id.tvNameDisplay)).getText().toString());
        SwitchCompat family = row(list, at).findViewById(R.id.scNameDisplay);
        assertTrue(family.isChecked());
        // Switching Family off leaves only "1" in the synced id list.
        family.performClick();
        assertEquals("1", prefs().getCaldavSyncedCalendarIds());

        // The sync ends by finishing the screen, and the loop waits up to 10 s for that.
        // Afterwards only Work's Standup event is stored.
        calendars.getViewBinding().buttonStartSync.performClick();
        for (int i = 0; i < 500 && !calendars.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(calendars.isFinishing());
        List<String> titles = new ArrayList<>();
        for (CalendarData data : prefs().getListCalendarFromGoogle().getList()) titles.add(data.getTitle());
        assertEquals(List.of("Standup"), titles);
    }

    /** Fault mended: the calendar row tapped and the calendar refused (then "go to settings" cancelled): no device calendar is read or chosen. */
    @Test
    public void calendarRefusedOnThePermissionsScreenSavesNothing() throws InterruptedException {
        TestCalendarProvider.install().addCalendar(1, "Work");
        CalenderHomeActivity home = openSettingTab();
        Reach.shown(setting(home).getViewBinding().siPermission).performClick();
        PermissionActivity permission = follow(home, PermissionActivity.class);
        Reach.shown(permission.getViewBinding().tvCalendar).performClick();
        idle();
        // The system's answer: refused.
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The refusal goes through the activity's own result path for permission requests, with
        // every requested permission marked PERMISSION_DENIED.
        shadowOf(permission).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused));
        idle();
        // The follow-up dialog is cancelled with its negative button.
        Reach.shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)).performClick();
        // A fixed wait of 50 × 20 ms = 1 s gives any asynchronous work time to run before the
        // checks that nothing was saved.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNull(prefs().getIdCanWrite());
        assertFalse(prefs().getShowGoogleCalender());
        assertEquals(permission.getString(R.string.allow), permission.getViewBinding().tvCalendar.getText().toString());
    }
}
