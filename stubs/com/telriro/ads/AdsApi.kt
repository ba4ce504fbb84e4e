// Stand-in for the ads SDK's ads API (PremiumHelper.adsApi): no ad network is reached, so a
// banner request fails.
package com.telriro.ads

import com.telriro.ads.for_refactoring.banner.Banner
import com.telriro.ads.for_refactoring.banner.BannerSize
import io.reactivex.Single

class AdsApi {
    fun loadBannerRx(size: BannerSize, isExitAd: Boolean): Single<Banner> =
        Single.error(IllegalStateException("No ads are served: banner $size not loaded"))
}
