// Stand-in for the ads SDK's marker interface com.telriro.ads.c, implemented by the first-run
// screens; it declares nothing.
package com.telriro.ads

interface c
