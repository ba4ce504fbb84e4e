/*
 * Shows interstitial ads automatically when the user moves between activities or when a fragment
 * callback fires inside an activity. It does this by registering activity lifecycle callbacks on
 * the application and adding fragment callbacks to each created activity. initialize() registers
 * once, and only when auto interstitials are enabled; destroy() unregisters the activity callbacks
 * and sets hasReceiverDestroyed. Both paths read the same flags and each skip flag is cleared when
 * consumed, while isHappyMomentShowing is set from outside and never cleared here.
 */
package com.telriro.premiumhelper.ui.relaunch

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.telriro.ads.AdActivity
import com.telriro.ads.AdFragment
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.isAdActivity
import com.telriro.premiumhelper.isAllowedForRelaunch
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.support.ContactSupportActivity
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import com.telriro.premiumhelper.util.registerFragmentLifecycleCallbacks

import timber.log.Timber

internal class ActivitySwitchCoordinator(
    private val application: Application,
    private val configuration: Configuration,
) {
    /**
     * Non-null exactly while registered; initialize() uses it to refuse a second registration.
     */
    private var activityCallbacksAdapter: ActivityLifecycleCallbacksAdapter? = null
    private var previousActivity: Activity? = null
    /**
     * Last activity that reached checkShowingInterstitial; a later resume of the same class is
     * ignored, e.g. A resumes, a dialog closes and A resumes again, so no second ad.
     */
    private var recentActivity: Activity? = null
    private var skipNextActivity: Boolean = false
    /**
     * Overwritten on every pause and post-resume. Leaving AdActivity for B: the pause sets it to
     * true, B's onActivityResumed sees true and is ignored, then B's post-resume sets it back to
     * false.
     */
    private var isReturningFromAdActivity: Boolean = false

    private var skipNextTransition: Boolean = false
    /**
     * While true, both paths skip without clearing it.
     */
    var isHappyMomentShowing: Boolean = false
    private var skipNextFragment: Boolean = false
    /**
     * Reset to false by initialize() so that fragment callbacks act again after re-registration.
     */
    var hasReceiverDestroyed: Boolean = false

    /**
     * The intro activity class may be null, in which case only the relaunch check filters in
     * onActivityResumed.
     */
    inner class CommonActivityLifecycleCallbacks(
        private val introActivityClass: Class<out Activity>?
    ): ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)

            // Added only in onActivityCreated, so activities created before initialize() never get
            // fragment ads.
            activity.registerFragmentLifecycleCallbacks { fragment ->

                // Callbacks stay attached to the activity, so nothing is shown after destroy()
                if (hasReceiverDestroyed) {
                    return@registerFragmentLifecycleCallbacks
                }

                // If 'skipNextTransitionInterstitial' was used by user, skipping one transition
                if (skipNextTransition) {
                    Timber.tag(TAG).v("FragmentAutoInterstitial: Skipping interstitial on fragment " +
                            "because of 'skipNextTransitionInterstitial'")

                    skipNextTransition = false
                    return@registerFragmentLifecycleCallbacks
                }

                if (skipNextFragment) {
                    Timber.tag(TAG)
                        .v("FragmentAutoInterstitial: Skipping interstitial because of 'skipNextFragmentInterstitial'")

                    skipNextFragment = false
                    return@registerFragmentLifecycleCallbacks
                }

                // If HappyMoment occurred, we don't want interstitial to be shown
                if (isHappyMomentShowing) {
                    Timber.tag(TAG)
                        .v("FragmentAutoInterstitial: Skipping interstitial because of 'onHappyMoment' is called prior.")
                    return@registerFragmentLifecycleCallbacks
                }

                // Otherwise checking if target fragment should be ignored
                if (isFragmentIgnored(fragment)) {
                    Timber.tag(TAG).v("FragmentAutoInterstitial: ${fragment::class.java.simpleName} is ignored.")
                    return@registerFragmentLifecycleCallbacks
                }

                // Showing ad if all requirements are satisfied
                PremiumHelper.getInstance().showInterstitialAd(activity, null, false)
                Timber.tag(TAG).v("FragmentAutoInterstitial: ${fragment::class.java.simpleName} showing interstitial")
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // If previous activity was our ad activity, we don't want to show interstitial.
            isReturningFromAdActivity = isAdActivity(activity)
            previousActivity = activity
        }

        /**
         * Runs after onActivityResumed, so the resume check still sees the value from the paused
         * activity before it is refreshed here.
         */
        override fun onActivityPostResumed(activity: Activity) {
            super.onActivityPostResumed(activity)
            // If current resumed activity is our ad activity, we don't want to show interstitial.
            isReturningFromAdActivity = isAdActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // Checking if target activity is ignored
            if (activity::class.java.name == introActivityClass?.name || !RelaunchCoordinator.isRelaunchComplete()) {
                Timber.tag(TAG)
                    .v("ActivityAutoInterstitial: ${activity::class.java.simpleName} Ignored. Activity is IntroActivity or relaunch is not completed yet.")
                return
            }

            handleActivityResume(activity)
        }
    }

    /**
     * Returning from an ad activity suppresses the ad but does not update recentActivity.
     */
    private fun handleActivityResume(activity: Activity) {
        // Check if activity is allowed for relaunch and not ignored
        if (
            !activity.isAllowedForRelaunch() ||
            isActivityIgnored(activity) ||
            isReturningFromAdActivity
        ) {
            Timber.tag(TAG).v("ActivityAutoInterstitial: ${activity::class.java.simpleName} is ignored.")
            return
        }

        // Otherwise checking if interstitial should be shown
        checkShowingInterstitial(activity)
    }

    private fun isActivityIgnored(activity: Activity): Boolean {
        // Compares class names, not instances, so a new instance of the last shown activity class
        // is also ignored.
        return recentActivity?.javaClass?.name == activity.javaClass.name
                || activity is AdActivity
                || activity is ContactSupportActivity
    }

    private fun checkShowingInterstitial(activity: Activity) {
        // Set before the skip checks, so an activity whose ad was skipped still counts as recent
        // and its repeat resume is ignored.
        recentActivity = activity

        when {
            // Checking if skipNextTransitionInterstitial was used
            skipNextTransition -> {
                Timber.tag(TAG).v("ActivityAutoInterstitial: Skipping interstitial on Activity " +
                        "because of 'skipNextTransitionInterstitial'")
                skipNextTransition = false
            }
            // Checking if skipNextActivityInterstitial was used
            skipNextActivity -> {
                Timber.tag(TAG)
                    .v("ActivityAutoInterstitial: Skipping interstitial because of 'skipNextActivityInterstitial'")
                skipNextActivity = false
            }
            // Checking if HappyMoment occurred
            isHappyMomentShowing -> {
                Timber.tag(TAG)
                    .v("ActivityAutoInterstitial: Skipping interstitial because of 'onHappyMoment' is called prior.")
            }
            // Otherwise showing ad
            else -> {
                Timber.tag(TAG).v("ActivityAutoInterstitial: ${activity.javaClass.simpleName} showing interstitial")
                PremiumHelper.getInstance().showInterstitialAd(activity, null, false)
            }
        }
    }

    internal fun isFragmentIgnored(fragment: Fragment): Boolean {
        // If introActivityClass is null and the fragment is detached, both names are null, compare
        // equal, and the fragment is ignored.
        return  fragment is AdFragment ||
                configuration.appConfig.introActivityClass?.name == fragment.activity?.javaClass?.name ||
                isReturningFromAdActivity
    }

    /**
     * Registers the lifecycle callbacks that show interstitial ads on activity and fragment transitions.
     * Depends on the [Configuration.AUTO_INTERSTITIALS_ENABLED]
     */

    fun initialize() {
        // A null setting counts as disabled.
        if (configuration.get(Configuration.AUTO_INTERSTITIALS_ENABLED) != true)
            return
        if (activityCallbacksAdapter != null) {
            Timber.tag(TAG).e("Trying to register second ActivitySwitchCoordinator!")
            return
        }

        activityCallbacksAdapter = CommonActivityLifecycleCallbacks(configuration.appConfig.introActivityClass)
        // The !! only reads the adapter assigned on the line above.
        application.registerActivityLifecycleCallbacks(activityCallbacksAdapter!!)
        hasReceiverDestroyed = false
        Timber.tag(TAG).v("AutoInterstitial callback initialized.")
    }

    /**
     * One-shot; the next eligible activity resume consumes it.
     */
    fun skipNextActivityInterstitial() {
        skipNextActivity = true
    }

    fun skipNextFragmentInterstitial() {
        skipNextFragment = true
    }

    /**
     * Consumed by whichever comes first, an eligible activity resume or a fragment event.
     */
    fun skipNextTransitionInterstitial() {
        skipNextTransition = true
    }

    fun destroy() {
        // Does nothing when initialize() never registered; fragment callbacks already added to
        // activities stay in place.
        activityCallbacksAdapter?.let {
            application.unregisterActivityLifecycleCallbacks(it)
            activityCallbacksAdapter = null
            hasReceiverDestroyed = true
            Timber.tag(TAG).v("AutoInterstitial callback destroyed.")
        }
    }

    companion object {
        private val TAG = ActivitySwitchCoordinator::class.java.simpleName
    }
}
