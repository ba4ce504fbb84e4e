// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.ui.ViewContainer): holds
// the inflated day view; the app's containers extend it.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
