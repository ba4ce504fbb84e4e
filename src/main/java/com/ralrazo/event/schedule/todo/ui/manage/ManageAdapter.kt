package com.ralrazo.event.schedule.todo.ui.manage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a list of fragments; each page is the fragment added at that position.
 * The fragments are added before the adapter is set on the ViewPager2.
 */
class ManageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val listFragment = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        listFragment.add(fragment)
    }

    override fun getItemCount(): Int = listFragment.size

    override fun createFragment(position: Int): Fragment = listFragment[position]
}
