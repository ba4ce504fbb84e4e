// Stand-in for the ads SDK's marker interface com.telriro.ads.d, implemented by the home tabs;
// it declares nothing.
package com.telriro.ads

interface d
