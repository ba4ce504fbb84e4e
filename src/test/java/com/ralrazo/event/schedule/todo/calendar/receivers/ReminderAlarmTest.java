/*
 * Robolectric tests for reminders: events stored with a reminder or the alarm flag are scheduled
 * through ContextNew.notifyEvent, read back from ShadowAlarmManager, then fired to check the
 * notification posted and, for alarms, the AlarmActivity that plays the chosen sound. Daily
 * summaries are switched on and off from the notification settings screen, and a boot broadcast
 * must schedule again both the event alarms and the enabled summaries. The two summary alarms are
 * told apart by their pending intent's request code; -99 is the one whose firing posts today's
 * event count. Each test starts from a fresh application, so the shadows hold only what that test
 * scheduled.
 */
package com.ralrazo.event.schedule.todo.calendar.receivers;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.TODAY;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.at;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.db;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.event;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.idle;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.openHome;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.prefs;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarReminder;
import com.ralrazo.event.schedule.todo.data.model.SoundItem;
import com.ralrazo.event.schedule.todo.data.model.TypeReminder;
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew;
import com.ralrazo.event.schedule.todo.databinding.ActivityAlarmBinding;
import com.ralrazo.event.schedule.todo.databinding.ActivityNotificationBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentSettingBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.setting.AlarmActivity;
import com.ralrazo.event.schedule.todo.ui.setting.SettingFragment;
import com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationActivity;
import com.ralrazo.event.schedule.todo.utils.MediaPlayerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        // The shadow lists every alarm set on this application's AlarmManager and can fire any of
        // them.
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    private List<Notification> notifications() {
        // Every notification the application has posted and not cancelled.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Fires the alarm as the system does and lets the receiver run. */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        // fireAlarm sends the alarm's pending intent, and the idle then runs the receiver and any
        // work it posts.
        alarms().fireAlarm(alarm);
        idle();
    }

    @Test
    public void savedEventsReminderRingsAtItsTimeAndPostsNotificationUntilDeleted() {
        openHome();
        CalendarData dentist = event("Dentist", TODAY.plusDays(1), 10, 0);
        dentist.setReminder(true);
        // The reminder is tied to the event by calendarDataId and set to fire 15 minutes before it
        // starts.
        CalendarReminder reminder = new CalendarReminder();
        reminder.setId(UUID.randomUUID().toString());
        reminder.setCalendarDataId(dentist.getId());
        reminder.setReminderType(TypeReminder.before15minute);
        dentist.getReminders().add(reminder);
        store(dentist);
        ContextNew.notifyEvent(app);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // The trigger is the start minus 15 minutes: 10:00 tomorrow becomes 09:45 tomorrow, in
        // epoch milliseconds.
        assertEquals(at(TODAY.plusDays(1), 10).getTime() - 15 * 60_000L, scheduled.get(0).getTriggerAtMs());
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.get(0).getType());

        fire(scheduled.get(0));
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals("default_notification_channel_id", posted.get(0).getChannelId());
        assertEquals("Dentist", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The text is the start time in the default 12-hour format.
        assertEquals("10:00 AM", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A reminder without the alarm opens no alarm screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Deleted as DetailEventActivity deletes it: its alarm goes.
        db().deleteReminders(dentist.getId());
        db().deleteCalendarDataItem(dentist.getId());
        ContextNew.notifyEvent(app);
        // Once the reminders and the event are removed, running notifyEvent again leaves no alarm
        // scheduled.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void alarmOnEventOpensAlarmScreenThatPlaysTheChosenSoundUntilStop() {
        List<MediaPlayer> players = new ArrayList<>();
        // Gives every data source a 60-second length so the shadow can prepare and play it, and
        // records each player created so the test can inspect the alarm sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The sound chosen in the alarm settings.
        prefs().setAlarmSound(new SoundItem("happy_bell", "Happy bell", 0.5f, false, true));
        CalendarData flight = event("Flight", TODAY.plusDays(2), 9, 0);
        flight.setAlarm(true);
        store(flight);
        ContextNew.notifyEvent(app);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        // An alarm with no reminders set triggers exactly at the event's start.
        assertEquals(flight.getStartDate().getTime(), alarm.getTriggerAtMs());
        fire(alarm);
        // Firing also posts a notification besides opening the alarm screen.
        assertEquals(1, notifications().size());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AlarmActivity.class.getName(), started.getComponent().getClassName());
        // The event id travels in the "CALENDAR_DATA_ID" extra, which the alarm screen reads to
        // find its event.
        assertEquals(flight.getId(), started.getStringExtra("CALENDAR_DATA_ID"));

        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class, started).setup();
        ActivityAlarmBinding screen = controller.get().getViewBinding();
        assertEquals("Flight", screen.tvTitle.getText().toString());
        // The alarm screen shows 24-hour time even though no clock was chosen.
        assertEquals("09:00", screen.tvTime.getText().toString());
        // The last player created is taken to be the alarm sound, since setup may create others
        // before it.
        MediaPlayer sound = players.get(players.size() - 1);
        ShadowMediaPlayer player = shadowOf(sound);
        // The sound is the raw resource named by the saved SoundItem, and it loops until stopped.
        assertEquals(R.raw.happy_bell, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(sound.isLooping());

        screen.llStop.performClick();
        // Stop releases the player, which reaches END, and finishes the screen.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertTrue(controller.get().isFinishing());
    }

    /** Fault mended: leaving the alarm screen with Back instead of Stop silences the looping sound too. */
    @Test
    public void alarmScreenLeftWithBackStopsTheSound() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        prefs().setAlarmSound(new SoundItem("happy_bell", "Happy bell", 0.5f, false, true));
        CalendarData flight = event("Flight", TODAY.plusDays(2), 9, 0);
        flight.setAlarm(true);
        store(flight);
        ContextNew.notifyEvent(app);
        fire(alarms().getScheduledAlarms().get(0));

        ActivityController<AlarmActivity> controller =
                Robolectric.buildActivity(AlarmActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MediaPlayer sound = players.get(players.size() - 1);
        assertTrue(sound.isPlaying());
        // Back goes through the activity's dispatcher, as a system Back press does.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Driving the lifecycle through to destroy lets teardown code run, after which the player
        // must be released and the shared player silent.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        assertFalse(MediaPlayerUtils.Companion.getShared().isPlaying());
    }

    @Test
    public void dailySummariesFollowTheSwitchAndPostTodaysCount() {
        store(event("Meeting", TODAY, 10, 0));
        store(event("Gym", TODAY, 7, 0));
        store(event("Flight", TODAY.plusDays(1), 9, 0));
        // Never switched on (a fresh install): a summary that fires posts nothing.
        app.sendBroadcast(ReminderReceiver.dailySummaryIntent(app));
        idle();
        assertTrue(notifications().isEmpty());
        CalenderHomeActivity home = openHome();
        home.getViewBinding().bottomNavigation.setSelectedItemId(R.id.navigation_setting);
        idle();
        SettingFragment settings = (SettingFragment) home.getSupportFragmentManager().findFragmentByTag("tabSetting");
        // The notification item on the settings tab opens NotificationActivity, which holds the
        // switch.
        Reach.shown(((FragmentSettingBinding) settings.getViewBinding()).siNotify).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        ActivityNotificationBinding b = screen.getViewBinding();

        // Switching on schedules two alarms, each repeating every day.
        Reach.shown(b.scNotify).performClick();
        idle();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(2, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm events = null;
        for (ShadowAlarmManager.ScheduledAlarm a : scheduled) {
            assertEquals(AlarmManager.INTERVAL_DAY, a.getIntervalMs());
            if (shadowOf(a.operation).getRequestCode() == -99) events = a;
        }
        assertNotNull(events);
        // 07:00 unless another time was chosen.
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(events.getTriggerAtMs());
        // The trigger time is read in the default time zone, as the hour was set.
        assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(java.util.Calendar.MINUTE));

        fire(events);
        Notification summary = notifications().get(0);
        assertEquals(app.getString(R.string.total_event_day) + ": 2",
                summary.extras.getString(Notification.EXTRA_TITLE));

        // Switching off cancels both summary alarms.
        Reach.shown(b.scNotify).performClick();
        idle();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void rebootSetsRemindersAndEnabledDailySummariesAgain() {
        CalendarData flight = event("Flight", TODAY.plusDays(2), 9, 0);
        flight.setAlarm(true);
        store(flight);
        // The summary setting is saved directly in preferences, as if switched on earlier.
        prefs().setEnabledNotify(true);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            codes.add(shadowOf(a.operation).getRequestCode());
        }
        // Three alarms: the flight's alarm and the two daily summaries, told apart by request
        // codes -99 and -98.
        assertEquals(3, codes.size());
        assertTrue(codes.contains(-99) && codes.contains(-98));
    }
}
