// Stand-in for the premium SDK's rate dialog configuration
// (com.telriro.premiumhelper.ui.rate.RateDialogConfiguration).
package com.telriro.premiumhelper.ui.rate

import com.telriro.premiumhelper.configuration.Configuration

/**
 * Holds the rate dialog settings set through Builder. Fields that are not set stay null,
 * rateSessionStart and the style's buttonColor default to 0, and no value is checked here.
 */
class RateDialogConfiguration private constructor(
    val dialogType: Configuration.RateDialogType?,
    val dialogMode: RateHelper.RateMode?,
    val dialogStyle: RateBarDialogStyle?,
    val rateSessionStart: Int,
    val supportEmail: String?,
    val supportEmailVip: String?,
) {

    class RateBarDialogStyle private constructor(val buttonColor: Int) {
        class Builder {
            private var buttonColor = 0

            fun buttonColor(colorRes: Int) = apply { buttonColor = colorRes }

            fun build() = RateBarDialogStyle(buttonColor)
        }
    }

    class Builder {
        private var dialogType: Configuration.RateDialogType? = null
        private var dialogMode: RateHelper.RateMode? = null
        private var dialogStyle: RateBarDialogStyle? = null
        private var rateSessionStart = 0
        private var supportEmail: String? = null
        private var supportEmailVip: String? = null

        fun dialogType(type: Configuration.RateDialogType) = apply { dialogType = type }
        fun dialogMode(mode: RateHelper.RateMode) = apply { dialogMode = mode }
        fun dialogStyle(style: RateBarDialogStyle) = apply { dialogStyle = style }
        fun rateSessionStart(session: Int) = apply { rateSessionStart = session }
        fun supportEmail(email: String) = apply { supportEmail = email }
        fun supportEmailVip(email: String) = apply { supportEmailVip = email }

        fun build() = RateDialogConfiguration(
            dialogType, dialogMode, dialogStyle, rateSessionStart, supportEmail, supportEmailVip
        )
    }
}
