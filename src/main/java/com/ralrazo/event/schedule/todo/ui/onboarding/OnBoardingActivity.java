/*
 * Onboarding screen that pages through introduction items, ends by asking for calendar access, and
 * then opens ShowCalenderActivity. Three routes lead to the calendar prompt: the last-page click
 * in OnBoardingActivityInitialize, the skip button and showPermissionCalendar. They share
 * isCalendarPermissionAsked and isShowPermission, and each flag lets its own prompt appear at most
 * once. didShowHome keeps the home screen from being started twice. Each completion method marks
 * the intro complete and records the pass in preferences before showHome. onResume separately asks
 * for notification permission once.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.databinding.ActivityOnboardingBinding;
import com.ralrazo.event.schedule.todo.ui.checkcalender.ShowCalenderActivity;
import com.ralrazo.event.schedule.todo.ui.checkcalender.PermissionDispatchFunction;
import com.ralrazo.event.schedule.todo.utils.ph.PermissionsUtils;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;
import com.telriro.permissions.MultiplePermissionsRequester;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class OnBoardingActivity extends Hilt_OnBoardingActivity<OnBoardingViewModel, ActivityOnboardingBinding> {

    private MultiplePermissionsRequester calendarPermissionsRequester;
    private MultiplePermissionsRequester notificationPermissionsRequester;

    /**
     * Set by showHome, after which further showHome calls return at once.
     */
    boolean didShowHome;

    /**
     * Set by the first skip request or by a click on position 5 in OnBoardingActivityInitialize.
     * Once set, requestCalendar runs its callback without prompting.
     */
    boolean isShowPermission;
    /**
     * Set by whichever asks first, showPermissionCalendar or the last-page click.
     */
    boolean isCalendarPermissionAsked;
    boolean isAskedNotification;

    public OnBoardingActivity() {
        super(Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class));
    }

    @Override
    public ActivityOnboardingBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityOnboardingBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both requesters are built before the base onCreate runs, so they are ready for the base
        // creation steps and for onResume.
        calendarPermissionsRequester = new MultiplePermissionsRequester(this,
                PermissionsUtils.getCalendarPermissions());
        notificationPermissionsRequester = new MultiplePermissionsRequester(this,
                PermissionsUtils.getNotificationPermissions());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialize() {
        getAppSharePrefs().setShowGoogleCalender(true);
        getViewModel().initListOnBoarding(this);
        ActivityOnboardingBinding binding = getViewBinding();
        // The adapter takes the list filled just above, so initListOnBoarding must run first.
        OnBoardingAdapter adapter = new OnBoardingAdapter(getViewModel().getListOnBoarding());
        // Page clicks and skips go to OnBoardingActivityInitialize, which moves vpOnBoarding
        // through this same binding.
        adapter.setOnClickListener(new OnBoardingActivityInitialize(this, binding));
        binding.vpOnBoarding.setAdapter(adapter);
    }

    public void showHome() {
        // Several completion callbacks can reach this point; the flag makes ShowCalenderActivity
        // start only once.
        if (didShowHome) {
            return;
        }
        didShowHome = true;
        startActivity(new Intent(this, ShowCalenderActivity.class));
        finish();
    }

    /**
     * Wraps both outcome callbacks for PermissionsUtils and uses the calendar rationale and
     * permanently-denied strings.
     */
    public void onAskCalendarPermissions(Runnable onDenied,
            Runnable onGranted) {
        PermissionsUtils.requestPermissions(this, calendarPermissionsRequester,
                R.string.permission_calendar_rationale,
                R.string.permission_calendar_permanently,
                new PermissionDispatchFunction(onDenied, 1),
                new ActivityFunctionInvoker(onGranted, 0));
    }

    @Override
    public void onResume() {
        // Asked once per screen: the prompt itself pauses and resumes the activity, so asking on
        // every resume would repeat it right after a denial.
        if (!isAskedNotification && !notificationPermissionsRequester.hasPermissions()) {
            isAskedNotification = true;
            PermissionsUtils.requestPermissions(this, notificationPermissionsRequester,
                    R.string.permission_notification_rationale,
                    R.string.permission_notification_permanently,
                    new com.ralrazo.event.schedule.todo.ui.checkcalender.CalendarDispatchFunction(1),
                    new OnBoardingActivityInvoker());
        }
        super.onResume();
    }

    @SuppressLint("CheckResult")
    public void showPermissionCalendar() {
        // The first call asks for calendar permissions, and any later call finishes onboarding.
        // isCalendarPermissionAsked is shared with the last-page click in
        // OnBoardingActivityInitialize, so only one of the two paths asks.
        if (!isCalendarPermissionAsked) {
            isCalendarPermissionAsked = true;
            onAskCalendarPermissions(() -> completeOnboardingOnce(this), () -> completeOnboarding(this));
        } else {
            PhUtils.setIntroComplete(true);
            getAppSharePrefs().setPassOnBoarding(Boolean.TRUE);
            showHome();
            finish();
        }
    }

    /**
     * The first skip asks for calendar access, and the callback then moves on to
     * showPermissionCalendar through OnBoardingActivityHandleSkip.
     */
    public void handleSkip() {
        requestCalendar(new OnBoardingActivityHandleSkip(this));
    }

    @SuppressLint("CheckResult")
    private void requestCalendar(Function0<Unit> onGranted) {
        // On the first call, onGranted is wrapped for both denial and grant, so it runs whatever
        // the answer; later calls run it at once. For example, a first skip with no flags set asks
        // here. The callback then reaches showPermissionCalendar, which asks again because
        // isCalendarPermissionAsked is still false, and only that second result finishes
        // onboarding.
        if (!isShowPermission) {
            isShowPermission = true;
            // Throws NullPointerException before any prompt appears.
            Objects.requireNonNull(onGranted);
            onAskCalendarPermissions(new FunctionRunnable(0, onGranted), new FunctionRunnable(0, onGranted));
        } else {
            onGranted.invoke();
        }
    }

    /**
     * Runs the runnable and returns null rather than Unit.INSTANCE, so callers must not use the
     * result.
     */
    public static Unit invokeRunnable(Runnable runnable) {
        return runRunnableAlt(runnable);
    }

    private static Unit runRunnableAlt(Runnable runnable) {
        runnable.run();
        return null;
    }

    /**
     * Called when calendar access is denied in showPermissionCalendar, and ends onboarding the
     * same way a grant does.
     */
    public static void completeOnboardingOnce(OnBoardingActivity onBoardingActivity) {
        onBoardingActivity.finishOnboardingAlt();
    }

    private void finishOnboardingAlt() {
        // The steps run in order: mark the intro complete, record the pass in preferences, open
        // home once, then finish.
        PhUtils.setIntroComplete(true);
        getAppSharePrefs().setPassOnBoarding(Boolean.TRUE);
        showHome();
        finish();
    }

    /**
     * Same as invokeRunnable: it runs the runnable and yields null.
     */
    public static Unit invokeRunnableUnit(Runnable runnable) {
        return runRunnable(runnable);
    }

    private static Unit runRunnable(Runnable runnable) {
        runnable.run();
        return null;
    }

    /**
     * Called when calendar access is granted in showPermissionCalendar.
     */
    public static void completeOnboarding(OnBoardingActivity onBoardingActivity) {
        onBoardingActivity.finishOnboarding();
    }

    private void finishOnboarding() {
        PhUtils.setIntroComplete(true);
        getAppSharePrefs().setPassOnBoarding(Boolean.TRUE);
        showHome();
        finish();
    }

    /**
     * Both helpers return null, not Unit.INSTANCE.
     */
    public static Unit returnNullUnit() {
        return returnNullBody();
    }

    public static Unit returnNullUnitAlt() {
        return returnNullAltBody();
    }

    private static Unit returnNullAltBody() {
        return null;
    }

    private static Unit returnNullBody() {
        return null;
    }
}
