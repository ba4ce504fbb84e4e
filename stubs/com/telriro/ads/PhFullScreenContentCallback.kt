// Stand-in for the ads SDK's full-screen ad callback (com.telriro.ads.PhFullScreenContentCallback).
package com.telriro.ads

open class PhFullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
