// Stand-in for the premium SDK's launcher activity base
// (com.telriro.premiumhelper.ui.splash.PHSplashActivity). It does the SDK's start routing: until
// the intro is complete the intro activity opens, afterwards the main activity, each as set in
// PremiumHelperConfiguration, with the launch intent's extras passed on; then the splash finishes.
package com.telriro.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

open class PHSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startNextActivity()
    }

    private fun startNextActivity() {
        val helper = PremiumHelper.getInstance()
        val appConfig = helper.getConfiguration().appConfig
        val introActivity = appConfig.introActivityClass
        val target = if (helper.isIntroComplete() || introActivity == null) {
            appConfig.mainActivityClass
        } else {
            introActivity
        }
        val next = Intent(this, target)
        intent?.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }
}
