// Stand-in for the premium SDK's activity checks used by its relaunch/interstitial coordinator
// (com.telriro.premiumhelper.isAdActivity / isAllowedForRelaunch).
@file:JvmName("RelaunchKt")
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.ads.AdActivity
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import com.telriro.premiumhelper.ui.support.ContactSupportActivity

fun isAdActivity(activity: Activity): Boolean = activity is AdActivity

fun Activity.isAllowedForRelaunch(): Boolean =
    this !is PHSplashActivity && this !is ContactSupportActivity && !isAdActivity(this)
