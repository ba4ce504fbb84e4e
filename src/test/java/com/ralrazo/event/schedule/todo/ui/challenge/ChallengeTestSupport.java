/*
 * Static helpers that drive the app the way a user does and give direct access to its stored data.
 * openHome marks onboarding as passed, builds the splash, follows whatever activity it started to
 * the home screen, and keeps that home's controller in a static field, so leaveHome and returnHome
 * must come after it. prefs and db reach the app's preferences and database through the test
 * application, so data a test stores before openHome is already in the database when the screens
 * open. Each helper that clicks or starts a screen ends with idle, so work posted to the main
 * looper runs before the caller asserts.
 */
package com.ralrazo.event.schedule.todo.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.receivers.ReminderReceiver;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.splash.SplashActivity;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;

/** Shared set-up for the challenge and search tests: the home screen, started screens, rows. */
public final class ChallengeTestSupport {
    /**
     * Set only by openHome; leaveHome and returnHome throw a NullPointerException when no home has
     * been opened yet.
     */
    private static ActivityController<CalenderHomeActivity> homeController;

    private ChallengeTestSupport() {
    }

    public static AppSharePrefs prefs() {
        // Obtained through ReminderReceiver's static getter, with the test application as the
        // context.
        return ReminderReceiver.getAppSharePrefs(RuntimeEnvironment.getApplication());
    }

    public static DataBaseHelper db() {
        // A new helper on each call; callers neither keep nor close it.
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Onboarding recorded as passed (as the onboarding screen's finish does), then a launch: splash to home. */
    public static CalenderHomeActivity openHome() {
        PhUtils.setIntroComplete(true);
        prefs().setPassOnBoarding(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash's posted work so it has started its next screen before start reads that
        // intent.
        idle();
        homeController = start(splash, CalenderHomeActivity.class);
        return homeController.get();
    }

    public static void idle() {
        // Runs every task due within the next 300 ms of the paused looper clock and moves the
        // clock forward; anything posted further ahead stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public static ChallengeFragment openChallengeTab(CalenderHomeActivity home) {
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigation);
        // Selecting the menu item runs the navigation listener, which shows the tab; the fragment
        // is then looked up by the tag "tabChallenge", and the result is null if no fragment
        // carries that tag.
        nav.setSelectedItemId(R.id.navigation_challenge);
        idle();
        return (ChallengeFragment) home.getSupportFragmentManager().findFragmentByTag("tabChallenge");
    }

    /** Builds and shows the screen that from has just started, checking it is cls. */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> cls) {
        // Robolectric removes the intent from the shadow's queue, so a second call for the same
        // start finds nothing and fails the assertion below.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Built from the captured intent so its extras and flags reach the new screen, then driven
        // through create, start and resume.
        ActivityController<T> started = Robolectric.buildActivity(cls, next).setup();
        idle();
        return started;
    }

    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return start(from, cls).get();
    }

    /** The user leaves the home screen for a screen it started. */
    public static void leaveHome() {
        // Pauses and stops home, as when another screen covers it; screens started from it are
        // built separately by start.
        homeController.pause().stop();
    }

    /** Back on the home screen through the intent that brought it to the front. */
    public static void returnHome(Intent intent) {
        // Delivers the intent through onNewIntent, then restarts and resumes home, as when an
        // intent brings it back to the front.
        homeController.newIntent(intent).restart().resume();
        idle();
    }

    /** A stored challenge (the form's own encoding: icon by entry name, colour as #RRGGBB). */
    public static void addChallenge(String title, LocalDate start, LocalDate end) {
        // Written straight to the database, bypassing the form, with a fixed icon and colour and
        // an every-day repeat from start to end.
        db().insertChallenge(new ChallengeModel(null, title, null, "ic_challenge_1_item_3", "#3E7BF9",
                true, TypeRepeat.EVERY_DAY, start, end));
    }

    public static ChallengeModel storedChallenge(String title) {
        // Searches only the challenges the database returns for today, so a challenge whose range
        // leaves out today is never found and the lookup fails.
        for (ChallengeModel m : db().getChallengeInSelectDate(LocalDate.now())) {
            if (title.equals(m.getTitle())) return m;
        }
        throw new AssertionError("no stored challenge " + title);
    }

    /** Lays the list out and returns the row whose tvTitle is title, or null. */
    public static View row(RecyclerView list, String title) {
        // A RecyclerView creates its child rows only on layout. Only rows that fit in the
        // 1920-pixel box are searched, so a row further down the list is reported as null.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (tv != null && title.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        return null;
    }

    public static void layout(View view) {
        // A fixed box of 1080 by 1920 pixels, used whatever screen qualifiers the test configures.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        view.measure(w, h);
        view.layout(0, 0, 1080, 1920);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shownDialog(FragmentActivity activity, Class<T> cls) {
        // Idles first so a dialog shown by the caller's last click is committed, then returns the
        // first fragment of that class.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }
}
