// Stand-in for the premium SDK's settings screen config (com.telriro.premiumhelper.ui.settings.Settings):
// packs the support addresses into extras for the settings activity.
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle

object Settings {

    class Config private constructor(
        val supportEmail: String,
        val supportEmailVip: String,
    ) {
        fun asBundle(): Bundle = Bundle().apply {
            putString(EXTRA_SUPPORT_EMAIL, supportEmail)
            putString(EXTRA_SUPPORT_EMAIL_VIP, supportEmailVip)
        }

        class Builder(private val supportEmail: String, private val supportEmailVip: String) {
            fun build() = Config(supportEmail, supportEmailVip)
        }
    }

    const val EXTRA_SUPPORT_EMAIL = "support_email"
    const val EXTRA_SUPPORT_EMAIL_VIP = "support_email_vip"
}
