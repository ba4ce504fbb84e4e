/*
 * Holds an Int range with mutable slot, slot_max and a list of Long collisions, which default to
 * zero, zero and empty.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day

import android.util.Range

data class EventWeeklyView(val range: Range<Int>,
                           var slot: Int = 0,
                           var slot_max: Int = 0,
                           var collisions: ArrayList<Long> = ArrayList())
