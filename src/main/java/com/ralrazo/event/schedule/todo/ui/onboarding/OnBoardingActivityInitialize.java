/*
 * Handles onboarding page clicks and skips for the adapter. It holds the activity and its binding
 * so it can move the pager and share the activity's permission flags. A click on the last page
 * asks for calendar access once, and either answer ends onboarding. Clicks on other pages advance
 * the pager by one, and skip delegates to handleSkip.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import com.ralrazo.event.schedule.todo.databinding.ActivityOnboardingBinding;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;

public class OnBoardingActivityInitialize implements OnBoardingAdapter.ClickNextListener {
    OnBoardingActivity onBoardingActivity;
    ActivityOnboardingBinding activityOnboardingBinding;

    public OnBoardingActivityInitialize(OnBoardingActivity onBoardingActivity, ActivityOnboardingBinding activityOnboardingBinding) {
        this.onBoardingActivity = onBoardingActivity;
        this.activityOnboardingBinding = activityOnboardingBinding;
    }

    @Override
    public void onSkip(int position) {
        onBoardingActivity.handleSkip();
    }

    @Override
    public void onClick(int position) {
        // The last page is size - 1, so with 4 items only position 3 takes this branch.
        if (position == onBoardingActivity.getViewModel().getListOnBoarding().size() - 1) {
            // The prompt was already shown through this path or through showPermissionCalendar, so
            // the click does nothing.
            if (onBoardingActivity.isCalendarPermissionAsked) {
                return;
            } else {
                onBoardingActivity.isCalendarPermissionAsked = true;
                onBoardingActivity.onAskCalendarPermissions(() -> callCalendarPermission(this), () -> callCalendarPermission(this));
            }
        } else if (position == 5 && !onBoardingActivity.isShowPermission) {
            onBoardingActivity.isShowPermission = true;
            activityOnboardingBinding.vpOnBoarding.setCurrentItem(position + 1, true);
        } else {
            activityOnboardingBinding.vpOnBoarding.setCurrentItem(position + 1, true);
        }
    }

    public static void callCalendarPermission(OnBoardingActivityInitialize onBoardingActivityInitialize) {
        onBoardingActivityInitialize.onCalendarPermission();
    }

    /**
     * Same completion steps as in OnBoardingActivity: both flags are saved, home is shown once,
     * and the activity finishes.
     */
    private void onCalendarPermission() {
        PhUtils.setIntroComplete(true);
        onBoardingActivity.getAppSharePrefs().setPassOnBoarding(Boolean.TRUE);
        onBoardingActivity.showHome();
        onBoardingActivity.finish();
    }
}
