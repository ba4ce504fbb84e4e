package com.ralrazo.event.schedule.todo.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowCalenderActivity;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowLanguageActivity;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowPermissionActivity;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Walks the app's first run as a user does it: each screen is started from the intent the
 * previous one sent, and only the screen's own controls are tapped. A {@link Camera} sees every
 * screen once it is drawn.
 */
final class StartFlow {

    interface Camera {
        void shoot(Activity activity, String name);
    }

    /** The bottom navigation's items, in the order of the home tabs. */
    static final int[] TAB_ITEMS = {R.id.navigation_event, R.id.navigation_manage,
            R.id.navigation_challenge, R.id.navigation_setting};

    private static final String PERMISSION_PROMPT = "android.content.pm.action.REQUEST_PERMISSIONS";

    private final Camera camera;

    StartFlow(Camera camera) {
        this.camera = camera;
    }

    /** Launcher tap, onboarding, calendar sync offer, language, permissions; returns home. */
    CalenderHomeActivity firstRun() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OnBoardingActivity onBoarding = follow(splash, OnBoardingActivity.class);
        // The notification prompt comes up as the onboarding opens: allowed.
        answerPermissions(onBoarding);
        ViewPager2 pager = onBoarding.findViewById(R.id.vpOnBoarding);
        int pages = pager.getAdapter().getItemCount();
        assertEquals(6, pages);
        for (int page = 0; page < pages; page++) {
            assertEquals(page, pager.getCurrentItem());
            camera.shoot(onBoarding, "onboarding-" + (page + 1));
            currentPage(pager).findViewById(R.id.ivNext).performClick();
            settle();
        }
        // The last Next asks for the calendar: allowed.
        answerPermissions(onBoarding);

        ShowCalenderActivity sync = follow(onBoarding, ShowCalenderActivity.class);
        camera.shoot(sync, "calendar-sync");
        sync.findViewById(R.id.tvSkip).performClick();

        ShowLanguageActivity language = follow(sync, ShowLanguageActivity.class);
        camera.shoot(language, "language");
        language.findViewById(R.id.ivDone).performClick();

        ShowPermissionActivity permission = follow(language, ShowPermissionActivity.class);
        camera.shoot(permission, "permissions");
        // Without exact alarms Continue opens the system screen; the user allows them there.
        permission.findViewById(R.id.tvContinue).performClick();
        Intent settings = nextStarted(permission);
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", settings.getAction());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        permission.findViewById(R.id.tvContinue).performClick();
        settle();
        return follow(permission, CalenderHomeActivity.class);
    }

    /** Starts the activity that {@code from} opened last, as the system would. */
    <T extends Activity> T follow(Activity from, Class<T> expected) {
        settle();
        Intent intent = nextStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        assertNotNull(intent.toString(), intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return next;
    }

    /** The next screen the activity opened, passing over the system's permission prompts. */
    static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && PERMISSION_PROMPT.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Shows the home tab of the bottom navigation's item {@code index}, tapped by the user. */
    static void openTab(CalenderHomeActivity home, int index) {
        com.ralrazo.event.schedule.todo.Reach.shown(home.findViewById(TAB_ITEMS[index])).performClick();
        settle();
    }

    /** The user allows what the screen's last permission prompt asked for. */
    static void answerPermissions(Activity activity) {
        settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission prompt", request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        reply(activity, request, PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The user refuses every permission prompt the screen shows, and cancels the app's "go to
     * settings" dialog that follows each refusal.
     */
    static void refusePermissions(Activity activity) {
        ShadowActivity.PermissionsRequest answered = null;
        settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission prompt", request);
        while (request != null && request != answered) {
            reply(activity, request, PackageManager.PERMISSION_DENIED);
            answered = request;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                settle();
            }
            request = shadowOf(activity).getLastRequestedPermission();
        }
    }

    /** The system's answer, as the permission controller sends it back. */
    private static void reply(Activity activity, ShadowActivity.PermissionsRequest request, int result) {
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent answer = new Intent(PERMISSION_PROMPT)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, answer);
        settle();
    }

    static View currentPage(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Lets posted work, page animations and layout finish. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
