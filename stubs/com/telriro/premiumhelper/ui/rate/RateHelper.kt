// Stand-in for the premium SDK's rate helper (com.telriro.premiumhelper.ui.rate.RateHelper):
// only its mode enum is used by the app.
package com.telriro.premiumhelper.ui.rate

object RateHelper {
    enum class RateMode {
        VALIDATE_INTENT
    }
}
