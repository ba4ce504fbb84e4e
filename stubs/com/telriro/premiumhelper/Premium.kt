// Stand-in for the premium SDK's facade (com.telriro.premiumhelper.Premium). No purchase is ever
// active and no ad is shown; the links, mail, share and rate calls do their work through plain
// Android intents.
package com.telriro.premiumhelper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.premiumhelper.ui.rate.RateDialog

object Premium {

    @JvmStatic
    fun hasActivePurchase(): Boolean = PremiumHelper.getInstance().hasActivePurchase()

    // There is no app-start ad to skip.
    @JvmStatic
    fun ignoreNextAppStart() {}

    // A happy moment would show the rate dialog or an ad in the SDK; neither service exists here.
    @JvmStatic
    fun onHappyMoment(activity: AppCompatActivity, rateDialogLayout: Int, delay: Int) {}

    @JvmStatic
    fun showHappyMomentOnNextActivity(activity: AppCompatActivity, delay: Int) {}

    // No exit ad or confirmation: the activity handles back as usual.
    @JvmStatic
    fun onMainActivityBackPressed(activity: Activity): Boolean = true

    // There is no billing service, so no purchase can be offered.
    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String) {
        Log.d("Premium", "premium offering not available (source: $source)")
    }

    @JvmStatic
    fun showPrivacyPolicy(activity: Activity) {
        openUrl(activity, PremiumHelper.getInstance().getConfiguration().appConfig.privacyPolicyUrl)
    }

    @JvmStatic
    fun showTermsAndConditions(activity: Activity) {
        openUrl(activity, PremiumHelper.getInstance().getConfiguration().appConfig.termsAndConditionsUrl)
    }

    @JvmStatic
    fun showRateDialog(fm: FragmentManager) {
        RateDialog().show(fm, RateDialog.TAG)
    }

    private fun openUrl(activity: Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w("Premium", "no browser for $url")
        }
    }

    object Utils {
        @JvmStatic
        fun createChooser(context: Context, intent: Intent, title: String) {
            val chooser = Intent.createChooser(intent, title)
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }

        // Without a purchase the regular support address is used, not the VIP one.
        @JvmStatic
        fun sendEmail(activity: Activity, email: String, vipEmail: String) {
            val address = if (hasActivePurchase()) vipEmail else email
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("Premium", "no mail app for $address")
            }
        }

        @JvmStatic
        fun setDayMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        @JvmStatic
        fun setNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        @JvmStatic
        fun shareMyApp(activity: Activity) {
            val link = "https://play.google.com/store/apps/details?id=${activity.packageName}"
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link)
            createChooser(activity, intent, "Share")
        }
    }

    object Ads {
        // No ad is shown.
        @JvmStatic
        fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?) {}

        @JvmStatic
        fun showInterstitialAdOnNextActivity(activity: Activity) {}

        // No ad network is reached: the load reports a failure at once.
        @JvmStatic
        fun loadRewardedAd(activity: Activity, listener: PhAdListener) {
            listener.onAdFailedToLoad(PhLoadAdError(NO_FILL, "No rewarded ad available"))
        }

        // Never reached after a failed load; there is no ad to show.
        @JvmStatic
        fun showRewardedAd(
            activity: Activity,
            rewardListener: PhOnUserEarnedRewardListener,
            callback: PhFullScreenContentCallback
        ) {}

        private const val NO_FILL = 3
    }
}
