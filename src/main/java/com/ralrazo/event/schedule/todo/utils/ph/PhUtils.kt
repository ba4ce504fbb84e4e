/*
 * Routes the app's premium, ads, rating, consent, settings and theme calls through one static
 * object. initialize hands PremiumHelper.initialize a configuration built from resources: main and
 * intro activity classes, offer SKU, dialog layouts, ad unit IDs and rate-dialog settings, the
 * last two made by the private builders. The other methods forward to the static Premium API or to
 * PremiumHelper.getInstance(). Ad methods check hasActivePurchase first, and showRewardedAd turns
 * the load, show and dismiss callbacks into one callback to the caller.
 */
package com.ralrazo.event.schedule.todo.utils.ph

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.onboarding.OnBoardingActivity
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.ads.for_refactoring.banner.Banner
import com.telriro.ads.for_refactoring.banner.BannerSize
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.settings.Settings

import io.reactivex.Single

import timber.log.Timber

object PhUtils {
    @JvmStatic
    fun createChooser(context: Context, intent: Intent, title: String) {
        Premium.Utils.createChooser(context, intent, title)
    }

    /**
     * Reads six ad unit IDs from string resources, one per ad kind, including separate exit banner
     * and exit native IDs. Only initialize calls it, so changing an ID means editing the matching
     * ph_*_ad_id string.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration {
        return AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()
    }

    @JvmStatic
    fun getConfiguration(): Configuration {
        return PremiumHelper.getInstance().getConfiguration()
    }

    /**
     * Builds a star-type rate dialog in VALIDATE_INTENT mode with ph_cta_color as its button
     * color. It uses the same two support addresses as sendEmail and goToSettings, so changing
     * those strings affects all three.
     */
    private fun getRateConfig(context: Context): RateDialogConfiguration {
        return RateDialogConfiguration.Builder()
            .dialogType(Configuration.RateDialogType.STARS)
            .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
            .dialogStyle(
                RateDialogConfiguration.RateBarDialogStyle.Builder()
                    .buttonColor(R.color.ph_cta_color)
                    .build()
            )
            .rateSessionStart(1)
            .supportEmail(context.getString(R.string.ph_support_email))
            .supportEmailVip(context.getString(R.string.ph_support_email_vip))
            .build()
    }

    /**
     * Packs the two support addresses into a Settings.Config and passes them as intent extras to
     * whichever activity class the caller gives. That class must be able to read the bundle
     * produced by asBundle.
     */
    @JvmStatic
    fun goToSettings(activity: Activity, settingsActivityClass: Class<out Activity>) {
        val supportEmail = activity.getString(R.string.ph_support_email)
        val supportEmailVip = activity.getString(R.string.ph_support_email_vip)
        val config = Settings.Config.Builder(supportEmail, supportEmailVip)
            .build()

        // run makes the new Intent the receiver, so putExtras fills it and this refers to it in
        // startActivity.
        Intent(activity, settingsActivityClass).run {
            putExtras(config.asBundle())
            activity.startActivity(this)
        }
    }

    @JvmStatic
    fun hasActivePurchase(): Boolean {
        return Premium.hasActivePurchase()
    }

    @JvmStatic
    fun ignoreNextAppStart() {
        Premium.ignoreNextAppStart()
    }

    @JvmStatic
    fun initialize(application: Application) {
        // Reads every ph_* string and layout resource named here. It also calls both private
        // builders, so the application context must be able to resolve those resources.
        // Interstitial capping is set to 60 and happy-moment capping to 120 in the builder chain.
        PremiumHelper.initialize(
            application, PremiumHelperConfiguration.Builder(false)
                .mainActivityClass(CalenderHomeActivity::class.java)
                .introActivityClass(OnBoardingActivity::class.java)
                .configureMainOffer(application.getString(R.string.ph_main_sku))
                .startLikeProActivityLayout(R.layout.ph_dialog_starting_icons)
                .relaunchPremiumActivityLayout(R.layout.ph_dialog_relaunch_icons)
                .relaunchOneTimeActivityLayout(R.layout.ph_dialog_relaunch_icons_with_remove_ads)
                .rateDialogConfiguration(getRateConfig(application))
                .adManagerConfiguration(getAdMobConfig(application), null)
                .preventAdFraud(true)
                .showExitConfirmationAds(false)
                .showOnboardingInterstitial(false)
                .setInterstitialCapping(60).useTestAds(false).setHappyMomentCapping(120).termsAndConditionsUrl(application.getString(R.string.ph_terms_link))
                .privacyPolicyUrl(application.getString(R.string.ph_privacy_policy_link))
                .build()
        )
    }

    @JvmStatic
    fun isConsentAvailable(): Boolean {
        return PremiumHelper.getInstance().isConsentAvailable()
    }

    @JvmStatic
    fun loadBannerRx(phAdSize: BannerSize): Single<Banner> {
        // The returned Single does nothing until a caller subscribes. The second argument is
        // always false here.
        return PremiumHelper.getInstance().adsApi.loadBannerRx(phAdSize, false)
    }

    @JvmStatic
    fun onHappyMoment(
        appCompatActivity: AppCompatActivity,
        delay: Int = 500
    ) {
        Timber.d("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        // Passes -1 as the middle argument along with the caller's delay.
        Premium.onHappyMoment(appCompatActivity, -1, delay)
    }

    @JvmStatic
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        return Premium.onMainActivityBackPressed(activity)
    }

    @JvmStatic
    fun sendEmail(activity: Activity) {
        Premium.Utils.sendEmail(
            activity,
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    }

    @JvmStatic
    fun sendEvent(name: String) {
        PremiumHelper.getInstance().analytics.sendEvent(name)
    }

    @JvmStatic
    fun setDayMode() {
        Premium.Utils.setDayMode()
    }

    @JvmStatic
    fun setIntroComplete(isIntroCompleted: Boolean) {
        PremiumHelper.getInstance().setIntroComplete(isIntroCompleted)
    }

    @JvmStatic
    fun setNightMode() {
        Premium.Utils.setNightMode()
    }

    @JvmStatic
    fun shareMyApp(activity: Activity) {
        Premium.Utils.shareMyApp(activity)
    }

    @JvmStatic
    fun showConsentDialog(appCompatActivity: AppCompatActivity) {
        PremiumHelper.getInstance().showConsentDialog(appCompatActivity)
    }

    /**
     * Has the same default-argument rule as onHappyMoment: 500 applies to Kotlin callers only.
     */
    @JvmStatic
    fun showHappyMomentOnNextActivity(
        appCompatActivity: AppCompatActivity,
        delay: Int = 500
    ) {
        Premium.showHappyMomentOnNextActivity(appCompatActivity, delay = delay)
    }

    /**
     * The log line is always written, but when hasActivePurchase() is true the library call is
     * skipped, so paying users see no interstitial.
     */
    @JvmStatic
    fun showInterstitialAd(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) Premium.Ads.showInterstitialAd(activity, null)
    }

    /**
     * Uses the same purchase check as showInterstitialAd, applied to the ad scheduled for the next
     * activity.
     */
    @JvmStatic
    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) Premium.Ads.showInterstitialAdOnNextActivity(activity)
    }

    @JvmStatic
    fun showPremiumOffering(
        activity: Activity,
        source: String = ""
    ) {
        Premium.showPremiumOffering(activity, source)
    }

    @JvmStatic
    fun showPrivacyPolicy(activity: Activity) {
        Premium.showPrivacyPolicy(activity)
    }

    @JvmStatic
    fun showRateDialog(fm: FragmentManager) {
        Premium.showRateDialog(fm)
    }

    /**
     * Calls rewardedAdCallback at most once per normal run. It fires immediately for paying users
     * and on load failure, so the caller's action is not blocked. After a successful load, it
     * fires only when the ad is dismissed after a reward was earned. If the user closes the ad
     * early, onUserEarnedReward never sets the flag and the callback never runs.
     */
    @JvmStatic
    fun showRewardedAd(activity: Activity, rewardedAdCallback: () -> Unit) {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)
        if (hasActivePurchase()) {
            rewardedAdCallback()
            return
        }
        // This local is captured by both anonymous listeners, which is how the earned-reward
        // signal reaches the dismiss handler. Example: earned, then dismissed, gives one callback;
        // dismissed without earning gives none.
        var hasEarnedReward = false
        Premium.Ads.loadRewardedAd(activity, object : PhAdListener() {
            override fun onAdFailedToLoad(error: PhLoadAdError) {
                rewardedAdCallback()
            }

            override fun onAdLoaded() {
                Premium.Ads.showRewardedAd(activity, object : PhOnUserEarnedRewardListener {
                    override fun onUserEarnedReward(amount: Int) {
                        hasEarnedReward = true
                    }
                }, object : PhFullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // Grant the reward only once the ad is closed after it was earned
                        if (hasEarnedReward) {
                            // The flag is cleared before the callback runs, so a repeated dismiss
                            // notification finds it false and cannot grant the reward twice.
                            hasEarnedReward = false
                            rewardedAdCallback()
                        }
                    }
                })
            }
        })
    }

    @JvmStatic
    fun showTermsAndConditions(appCompatActivity: Activity) {
        Premium.showTermsAndConditions(appCompatActivity)
    }

    @JvmStatic
    fun skipNextActivityInterstitial() {
        // This and the two methods below each forward one skip request to the PremiumHelper
        // instance, for activity, fragment and transition interstitials respectively.
        PremiumHelper.getInstance().skipNextActivityInterstitial()
    }

    @JvmStatic
    fun skipNextFragmentInterstitial() {
        PremiumHelper.getInstance().skipNextFragmentInterstitial()
    }

    @JvmStatic
    fun skipNextTransitionInterstitial() {
        PremiumHelper.getInstance().skipNextTransitionInterstitial()
    }

    fun setVisionMode(isDark: Boolean) {
        if (isDark) setNightMode() else setDayMode()
    }
}
