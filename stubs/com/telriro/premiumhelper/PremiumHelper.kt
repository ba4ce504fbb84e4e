// Stand-in for the premium SDK's entry point (com.telriro.premiumhelper.PremiumHelper): it keeps
// the app's configuration and the intro-complete flag for the splash routing. There is no
// billing, ads or consent service behind it: no purchase is active, no ad is shown and consent is
// not available.
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telriro.ads.AdsApi
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class PremiumHelper private constructor(
    val application: Application,
    appConfig: PremiumHelperConfiguration
) {
    private val configuration = Configuration(appConfig)
    private var introComplete = false

    val adsApi = AdsApi()
    val analytics = Analytics()

    fun getConfiguration(): Configuration = configuration

    fun isIntroComplete(): Boolean = introComplete

    fun setIntroComplete(complete: Boolean) {
        introComplete = complete
    }

    fun hasActivePurchase(): Boolean = false

    fun isConsentAvailable(): Boolean = false

    // Consent is not available, so there is no consent form to show.
    fun showConsentDialog(activity: AppCompatActivity) {}

    // No ad is shown: the interstitial calls and their skip requests change nothing.
    fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?, force: Boolean) {}
    fun skipNextActivityInterstitial() {}
    fun skipNextFragmentInterstitial() {}
    fun skipNextTransitionInterstitial() {}

    class Analytics {
        fun sendEvent(name: String) {
            Log.d("PremiumHelper", "event: $name")
        }
    }

    companion object {
        @Volatile
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun initialize(application: Application, config: PremiumHelperConfiguration) {
            instance = PremiumHelper(application, config)
        }

        @JvmStatic
        fun getInstance(): PremiumHelper =
            checkNotNull(instance) { "PremiumHelper.initialize() was not called" }
    }
}
