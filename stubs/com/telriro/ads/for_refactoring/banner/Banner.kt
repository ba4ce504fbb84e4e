// Stand-in for the ads SDK's loaded banner (com.telriro.ads.for_refactoring.banner.Banner); none
// is ever loaded here.
package com.telriro.ads.for_refactoring.banner

import android.view.View

class Banner(val view: View)
