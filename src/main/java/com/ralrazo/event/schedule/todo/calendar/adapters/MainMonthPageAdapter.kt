package com.ralrazo.event.schedule.todo.calendar.adapters

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.calendar.fragment.MonthFragment
import com.ralrazo.event.schedule.todo.common.ConstantCalenderValue

/**
 * One MonthFragment page per month code (yyyyMMdd, first of the month) of the list saved at
 * the first start.
 */
class MainMonthPageAdapter(fm: FragmentManager, private val mCodes: MutableList<String>) :
    FragmentStatePagerAdapter(fm) {
    private val mFragments = SparseArray<MonthFragment>()

    override fun getCount() = mCodes.size

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString(ConstantCalenderValue.DAY_CODE, mCodes[position])

        val fragment = MonthFragment()
        fragment.arguments = bundle
        mFragments.put(position, fragment)
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is MonthFragment) {
            mFragments.put(position, fragment)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        mFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * The page's month as an ISO date (yyyy-MM-dd, first of the month), the form the selected-day
     * preference is read back in.
     */
    fun getDateCode(position: Int): String {
        val code = mCodes[position]
        return try {
            Formatter.toLocalDate(Formatter.getDateTimeFromCode(code)).toString()
        } catch (e: Exception) {
            code
        }
    }

    /**
     * Rebuilds the page at position and its direct neighbours, the pages a swipe shows next.
     */
    fun updateCalendars(position: Int) {
        for (i in -1..1) {
            mFragments[position + i]?.updateCalendar()
        }
    }
}
