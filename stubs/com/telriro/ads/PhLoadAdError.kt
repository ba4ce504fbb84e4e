// Stand-in for the ads SDK's load error (com.telriro.ads.PhLoadAdError).
package com.telriro.ads

class PhLoadAdError(val code: Int, val message: String)
