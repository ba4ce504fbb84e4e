// Stand-in for the ads SDK's banner size (com.telriro.ads.for_refactoring.banner.BannerSize);
// the app only passes it through PhUtils.loadBannerRx.
package com.telriro.ads.for_refactoring.banner

class BannerSize
