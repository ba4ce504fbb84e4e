package com.ralrazo.event.schedule.todo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared set-up of the settings tests: home (onboarding passed, via the splash), settings tab shown. */
public final class SettingTestSupport {
    private SettingTestSupport() {
    }

    static CalenderHomeActivity openSettingTab() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.appSharePrefs.setPassOnBoarding(true);
        app.onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        CalenderHomeActivity home = follow(splash, CalenderHomeActivity.class);
        BottomNavigationView nav = home.getViewBinding().bottomNavigation;
        nav.setSelectedItemId(R.id.navigation_setting);
        idle();
        return home;
    }

    static SettingFragment setting(FragmentActivity home) {
        return (SettingFragment) home.getSupportFragmentManager().findFragmentByTag("tabSetting");
    }

    static AppSharePrefs prefs() {
        return ((MyApp) RuntimeEnvironment.getApplication()).appSharePrefs;
    }

    /** Builds the screen that from has just started, checking it is cls. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        return build(cls, next);
    }

    /** The next screen the activity opened, passing over the system's permission prompts; null if none. */
    static Intent nextStarted(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    static <T extends Activity> T build(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return started;
    }

    /** The dialog last shown on the activity's fragment manager, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) found = (T) f;
        }
        return found;
    }

    /** The row shown at position in a list, laid out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /**
     * Forgets the activities earlier tests left open: a night-mode change recreates every activity
     * AppCompat still tracks, and those belong to applications already torn down.
     */
    public static void forgetEarlierActivities() {
        try {
            java.lang.reflect.Field f = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            f.setAccessible(true);
            ((java.util.Collection<?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts that row and the views in it show, each followed by "|". */
    static String texts(View row) {
        StringBuilder shown = new StringBuilder();
        if (row instanceof android.widget.TextView && row.isShown() && ((android.widget.TextView) row).length() > 0) shown.append(((android.widget.TextView) row).getText()).append('|');
        for (int i = 0; row instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) row).getChildCount(); i++) {
            shown.append(texts(((android.view.ViewGroup) row).getChildAt(i)));
        }
        return shown.toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
