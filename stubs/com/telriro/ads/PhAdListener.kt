// Stand-in for the ads SDK's load listener (com.telriro.ads.PhAdListener).
package com.telriro.ads

open class PhAdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: PhLoadAdError) {}
}
