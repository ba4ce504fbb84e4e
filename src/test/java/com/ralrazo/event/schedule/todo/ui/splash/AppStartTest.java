/*
 * Robolectric tests of the app's start (splash, onboarding, calendar sync, language and home),
 * driven through StartFlow, which builds each next activity from the intent the previous one sent
 * and answers permission prompts. The StartFlow used here gets a camera that does nothing, so the
 * walk takes no pictures. The tests check the onboarding flag in the app's preference store, that
 * refusing the calendar still ends onboarding, that a repeated sync tap starts the language screen
 * once, that a stored flag sends the splash straight home, and that each bottom tab shows one
 * fragment sharing that store.
 */
package com.ralrazo.event.schedule.todo.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.common.base.BaseBindingFragment;
import com.ralrazo.event.schedule.todo.ui.challenge.ChallengeFragment;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowCalenderActivity;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowLanguageActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageFragment;
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingActivity;
import com.ralrazo.event.schedule.todo.ui.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The camera lambda ignores its arguments, so these tests walk the screens without drawing
     * them.
     */
    private final StartFlow flow = new StartFlow((activity, name) -> { });

    /**
     * The cast holds only while the test application is a MyApp, which carries the appSharePrefs
     * field.
     */
    private static MyApp app() {
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchWalksTheFirstRunToHome() {
        assertFalse(app().appSharePrefs.isPassOnBoarding());
        CalenderHomeActivity home = flow.firstRun();
        // tabEvent is the tag that home gives its event tab; its being visible means home opened
        // on that tab.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tabEvent").isVisible());
        assertTrue(app().appSharePrefs.isPassOnBoarding());
    }

    @Test
    public void skipWithTheCalendarRefusedStillLeavesOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // As in firstRun, the prompt that opening onboarding raised is granted before the pages
        // are used.
        OnBoardingActivity onBoarding = flow.follow(splash, OnBoardingActivity.class);
        StartFlow.answerPermissions(onBoarding);
        ViewPager2 pager = onBoarding.findViewById(R.id.vpOnBoarding);
        // Skip on the current page asks for the calendar, and refusePermissions denies that
        // prompt, cancelling each dialog that follows.
        StartFlow.currentPage(pager).findViewById(R.id.tvSkip).performClick();
        StartFlow.refusePermissions(onBoarding);
        // follow still finds the sync screen started, so the refusal does not stop the flow.
        flow.follow(onBoarding, ShowCalenderActivity.class);
        assertTrue(onBoarding.isFinishing());
        assertTrue(app().appSharePrefs.isPassOnBoarding());
    }

    /** Fault mended: a second tap on sync during the refresh ran a second refresh, which opened the language screen again. */
    @Test
    public void aDoubleTapOnSyncOpensTheLanguageScreenOnce() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OnBoardingActivity onBoarding = flow.follow(splash, OnBoardingActivity.class);
        StartFlow.answerPermissions(onBoarding);
        ViewPager2 pager = onBoarding.findViewById(R.id.vpOnBoarding);
        Reach.shown(StartFlow.currentPage(pager).findViewById(R.id.tvSkip)).performClick();
        // This time the calendar prompt raised by Skip is granted.
        StartFlow.answerPermissions(onBoarding);
        ShowCalenderActivity sync = flow.follow(onBoarding, ShowCalenderActivity.class);
        View button = Reach.shown(sync.findViewById(R.id.button_start_sync));
        // The two taps come with no settle between them, so the second lands while the first
        // refresh may still be running.
        button.performClick();
        button.performClick();
        // Every refresh runs on AsyncTask's serial executor: once this marker runs, all have ended.
        CountDownLatch refreshed = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(refreshed::countDown);
        // The ten-second limit turns a stuck refresh into a failure instead of a hung run.
        assertTrue(refreshed.await(10, TimeUnit.SECONDS));
        // AsyncTask delivers its results on the main looper, and settle runs them before the
        // started intents are read.
        StartFlow.settle();
        assertEquals(ShowLanguageActivity.class.getName(), StartFlow.nextStarted(sync).getComponent().getClassName());
        // nextStarted returns null once no started intents other than permission prompts remain,
        // so a second language start would fail here.
        assertNull(StartFlow.nextStarted(sync));
    }

    @Test
    public void secondLaunchGoesStraightHome() {
        // What the first run stored, read again as the app's process starts anew.
        app().appSharePrefs.setPassOnBoarding(true);
        app().onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No assertion follows because follow itself fails unless the splash's next activity is
        // CalenderHomeActivity.
        flow.follow(splash, CalenderHomeActivity.class);
    }

    @Test
    public void eachHomeTabShowsItsFragment() {
        // Home is built directly, skipping the start flow, and settle lets the first tab's
        // fragment transaction run.
        CalenderHomeActivity home = Robolectric.buildActivity(CalenderHomeActivity.class).setup().get();
        StartFlow.settle();
        // Hilt's component gave the activity and its fragments the app's one preference store.
        assertNotNull(app().appSharePrefs);
        assertSame(app().appSharePrefs, home.getAppSharePrefs());
        Class<?>[] kinds = {EventFragment.class, ManageFragment.class, ChallengeFragment.class,
                SettingFragment.class};
        // Index i selects StartFlow.TAB_ITEMS, whose items come in the same order as kinds.
        for (int i = 0; i < kinds.length; i++) {
            StartFlow.openTab(home, i);
            // The tabs share the home's container; only the chosen one is shown.
            List<Fragment> shown = new ArrayList<>();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Fragments in other containers, and hidden ones, are left out of the count.
                if (f.getId() == R.id.frameLayout && f.isVisible()) {
                    shown.add(f);
                }
            }
            assertEquals(1, shown.size());
            assertEquals(kinds[i], shown.get(0).getClass());
            // The cast requires each tab fragment to extend BaseBindingFragment; otherwise the
            // test fails with ClassCastException.
            assertSame(app().appSharePrefs, ((BaseBindingFragment<?>) shown.get(0)).getAppSharePrefs());
        }
    }
}
