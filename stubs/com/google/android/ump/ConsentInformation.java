// Stand-in for Google's User Messaging Platform (com.google.android.ump) ConsentInformation, as far
// as the app uses it: YearViewActivity only declares a field of this type and never calls it.
package com.google.android.ump;

public interface ConsentInformation {
}
