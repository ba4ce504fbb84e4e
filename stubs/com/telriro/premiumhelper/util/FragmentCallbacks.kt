// Stand-in for the premium SDK's fragment hook
// (com.telriro.premiumhelper.util.registerFragmentLifecycleCallbacks): runs the action each time a
// fragment of this activity (nested ones included) is resumed.
@file:JvmName("FragmentCallbacksKt")
package com.telriro.premiumhelper.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun Activity.registerFragmentLifecycleCallbacks(onFragmentResumed: (Fragment) -> Unit) {
    val fragmentActivity = this as? FragmentActivity ?: return
    fragmentActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                onFragmentResumed(f)
            }
        },
        true
    )
}
