package com.ralrazo.event.schedule.todo.ui.event.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day.WeekFragment
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day.WeekFragmentListener
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Pages of the day timeline: page 0 is the selected date and each following page the next day.
 * Every page is a one-day WeekFragment that reports its scrolling to the listener.
 */
class MyWeekPagerAdapter(
    fm: FragmentManager,
    private val mListener: WeekFragmentListener,
    private val mSelectedDate: LocalDate
) : FragmentStatePagerAdapter(fm) {
    private val mFragments = SparseArray<WeekFragment>()

    override fun getCount() = DAYS_CNT

    override fun getItem(position: Int): Fragment {
        val day = mSelectedDate.plusDays(position.toLong())
        val bundle = Bundle()
        // Seconds of noon on that day in the device zone: a moment well inside the day, whichever
        // way the page turns it back into a date.
        bundle.putLong(
            IntentConstant.CURRENT_SELECTED_DAY,
            day.atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toEpochSecond()
        )

        val fragment = WeekFragment()
        fragment.arguments = bundle
        fragment.listener = mListener
        mFragments.put(position, fragment)
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is WeekFragment) {
            fragment.listener = mListener
            mFragments.put(position, fragment)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        mFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun updateScrollY(pos: Int, y: Int) {
        mFragments[pos]?.updateScrollY(y)
    }

    fun updateEvents(pos: Int) {
        mFragments[pos]?.updateEvents()
    }

    companion object {
        private const val DAYS_CNT = 365
    }
}
