// Stand-in for the premium SDK's relaunch coordinator
// (com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator): there is no relaunch offer screen,
// so the relaunch flow is always complete.
package com.telriro.premiumhelper.ui.relaunch

object RelaunchCoordinator {
    @JvmStatic
    fun isRelaunchComplete(): Boolean = true
}
