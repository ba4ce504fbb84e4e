// Stand-in for the ads SDK's reward listener (com.telriro.ads.PhOnUserEarnedRewardListener).
package com.telriro.ads

interface PhOnUserEarnedRewardListener {
    fun onUserEarnedReward(amount: Int)
}
