package com.ralrazo.event.schedule.todo.utils.ph

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

// Receiver forms of the PhUtils calls, for callers that call them on the activity.

fun Activity.showInterstitialAd() = PhUtils.showInterstitialAd(this)

fun AppCompatActivity.showHappyMomentOnNextActivity(delay: Int = 500) =
    PhUtils.showHappyMomentOnNextActivity(this, delay)

fun AppCompatActivity.onHappyMoment(delay: Int = 500) = PhUtils.onHappyMoment(this, delay)
