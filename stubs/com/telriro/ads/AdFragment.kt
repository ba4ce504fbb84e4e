// Stand-in for the ads SDK's ad fragment (com.telriro.ads.AdFragment); the relaunch code only
// tests for it.
package com.telriro.ads

import androidx.fragment.app.Fragment

open class AdFragment : Fragment()
