// Stand-in for the ads SDK's banner view (com.telriro.ads.PhShimmerBannerAdView): no ad is
// served here, so the view stays empty and takes no space.
package com.telriro.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class PhShimmerBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        visibility = View.GONE
    }
}
