// Stand-in for the ads SDK's full-screen ad activity (com.telriro.ads.AdActivity). No ad is ever
// shown here, so nothing starts it; the relaunch code only tests for it.
package com.telriro.ads

import androidx.appcompat.app.AppCompatActivity

open class AdActivity : AppCompatActivity()
