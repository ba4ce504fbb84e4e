// Stand-in for the premium SDK's remote/local configuration
// (com.telriro.premiumhelper.configuration.Configuration): local values only, no remote config.
package com.telriro.premiumhelper.configuration

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class Configuration(val appConfig: PremiumHelperConfiguration) {

    enum class RateDialogType {
        STARS
    }

    class ConfigParam<T>(val key: String, val default: T)

    // Without a remote configuration service every parameter keeps its local default.
    fun <T> get(param: ConfigParam<T>): T = param.default

    companion object {
        // No ads are served, so interstitials on screen switches stay off.
        @JvmField
        val AUTO_INTERSTITIALS_ENABLED = ConfigParam("auto_interstitials_enabled", false)
    }
}
