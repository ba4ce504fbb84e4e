// Stand-in for the premium SDK's utilities (com.telriro.premiumhelper.util.PremiumHelperUtils).
package com.telriro.premiumhelper.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PremiumHelperUtils {
    /** Opens the system settings page of this app (where denied permissions can be granted). */
    @JvmStatic
    fun openApplicationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
