// Stand-in for the premium SDK's app configuration
// (com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration). It keeps what
// the app sets; the splash routing reads mainActivityClass and introActivityClass, the
// policy links are opened by Premium.
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

/**
 * Holds the app's settings, filled in through Builder. build() throws IllegalStateException if
 * mainActivityClass was never set. The other fields stay null when they are unset, and the
 * testConfig argument of adManagerConfiguration is dropped.
 */
class PremiumHelperConfiguration private constructor(
    val isDebugMode: Boolean,
    val mainActivityClass: Class<out Activity>,
    val introActivityClass: Class<out Activity>?,
    val mainOfferSku: String?,
    val rateDialogConfiguration: RateDialogConfiguration?,
    val adManagerConfiguration: AdManagerConfiguration?,
    val termsAndConditionsUrl: String?,
    val privacyPolicyUrl: String?,
) {

    class Builder(private val isDebugMode: Boolean) {
        private var mainActivityClass: Class<out Activity>? = null
        private var introActivityClass: Class<out Activity>? = null
        private var mainOfferSku: String? = null
        private var rateDialogConfiguration: RateDialogConfiguration? = null
        private var adManagerConfiguration: AdManagerConfiguration? = null
        private var termsAndConditionsUrl: String? = null
        private var privacyPolicyUrl: String? = null

        fun mainActivityClass(cls: Class<out Activity>) = apply { mainActivityClass = cls }
        fun introActivityClass(cls: Class<out Activity>) = apply { introActivityClass = cls }
        fun configureMainOffer(sku: String) = apply { mainOfferSku = sku }

        // Layouts of the SDK's purchase screens; no purchase screen is shown here.
        fun startLikeProActivityLayout(layoutId: Int) = this
        fun relaunchPremiumActivityLayout(layoutId: Int) = this
        fun relaunchOneTimeActivityLayout(layoutId: Int) = this

        fun rateDialogConfiguration(config: RateDialogConfiguration) =
            apply { rateDialogConfiguration = config }

        fun adManagerConfiguration(
            config: AdManagerConfiguration,
            testConfig: AdManagerConfiguration?
        ) = apply { adManagerConfiguration = config }

        // Ad behaviour switches; no ad is shown here.
        fun preventAdFraud(enabled: Boolean) = this
        fun showExitConfirmationAds(enabled: Boolean) = this
        fun showOnboardingInterstitial(enabled: Boolean) = this
        fun setInterstitialCapping(seconds: Long) = this
        fun useTestAds(enabled: Boolean) = this
        fun setHappyMomentCapping(seconds: Long) = this

        fun termsAndConditionsUrl(url: String) = apply { termsAndConditionsUrl = url }
        fun privacyPolicyUrl(url: String) = apply { privacyPolicyUrl = url }

        fun build(): PremiumHelperConfiguration = PremiumHelperConfiguration(
            isDebugMode,
            checkNotNull(mainActivityClass) { "mainActivityClass is required" },
            introActivityClass,
            mainOfferSku,
            rateDialogConfiguration,
            adManagerConfiguration,
            termsAndConditionsUrl,
            privacyPolicyUrl,
        )
    }
}
