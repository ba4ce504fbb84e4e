/*
 * Hosts the to-do manager as a four-page ViewPager2 (expired, daily, weekly, monthly) switched
 * only by tapping the tab texts. Each page selection is saved to shared preferences, recolors the
 * tabs and then refreshes that page's list after a short delay. getSelectedDate reads the date of
 * whichever page is showing. The chart button opens the statistic screen, and a date sent back
 * from it moves the pager to the daily page and to that day.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.common.base.BaseFragment
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoBinding
import com.ralrazo.event.schedule.todo.extension.HandlerExt
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.ManageAdapter
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Date

@AndroidEntryPoint
class TodoFragment : Hilt_TodoFragment<EmptyViewModel, FragmentTodoBinding>(EmptyViewModel::class) {

    /**
     * The four pages are built once with this fragment, and the order in which initVpTodo adds
     * them fixes the pager positions: 0 expired, 1 daily, 2 weekly, 3 monthly. getSelectedDate,
     * onPageSelected and the statistic result all rely on these positions.
     */
    val expiredFragment: TodoExpiredFragment = TodoExpiredFragment()
    val todoDailyFragment: TodoDailyFragment = TodoDailyFragment()
    val todoWeeklyFragment: TodoWeekFragment = TodoWeekFragment()
    val todoMonthlyFragment: TodoMonthFragment = TodoMonthFragment()


    private fun initOnClick() = viewBinding.run {
        llStatistic.setOnClickListener {
            MyApp.getInstance()?.firebaseShowEvent("Tap_Chart")
            // Started for a result, so that resultLauncherStatistic can receive the date picked on
            // the statistic screen.
            resultLauncherStatistic.launch(Intent(requireContext(), TodoStatisticActivity::class.java))
        }
    }

    private fun initVpTodo() {
        val binding = viewBinding
        val list = ArrayList<TextView>()
        val manageAdapter = ManageAdapter(requireActivity())
        // 初始化fragment
        manageAdapter.addFragment(expiredFragment)
        manageAdapter.addFragment(todoDailyFragment)
        manageAdapter.addFragment(todoWeeklyFragment)
        manageAdapter.addFragment(todoMonthlyFragment)
        // 设置tab
        list.add(binding.tvExpired)
        list.add(binding.tvDay)
        list.add(binding.tvWeek)
        list.add(binding.tvMonth)
        // j counts up through the tab positions. Copying it into index on each pass gives each
        // click listener its own value (0 for tvExpired through 3 for tvMonth) even though j keeps
        // growing.
        var j = 0
        for (tv in list) {
            val index: Int = j++
            tv.setOnClickListener {
                binding.vpTodo.currentItem = index
            }
        }
        binding.vpTodo.adapter = manageAdapter
        // With swiping off, the page only changes through a tab tap or loadVpTodoToPage.
        binding.vpTodo.isUserInputEnabled = false
        binding.vpTodo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Saving the position here lets a later loadVpTodoToPage() with no argument reopen
                // this page.
                appSharePrefs!!.lastIndexTodo = position
                for ((index, tv) in list.withIndex()) {
                    if (index == position) {
                        tv.setTextColor(requireContext().getColor(R.color.colorWhite))
                        tv.isSelected = true
                    } else {
                        tv.setTextColor(requireContext().getColor(R.color.c3E7BF9))
                        tv.isSelected = false
                    }
                }
                // Refresh the list of the page that was just selected
                HandlerExt.runDelayed(100L) {
                    // These positions match the addFragment order; any other position refreshes
                    // nothing.
                    when (position) {
                        0 -> expiredFragment.refreshListTodoExpired()
                        1 -> todoDailyFragment.refreshListTodo()
                        2 -> todoWeeklyFragment.refreshListTodo()
                        3 -> todoMonthlyFragment.refreshListTodo()
                    }
                }


            }
        })
        // Called after the callback is registered, so a page change it makes is saved and recolors
        // the tabs.
        loadVpTodoToPage()
    }

    fun getSelectedDate(): LocalDate? {
        // Page 0 (expired) has no date of its own and, like any other position, falls back to
        // today.
        val selectedDate = when (viewBinding.vpTodo.currentItem) {
            1 -> {
                todoDailyFragment.getSelectedDate()
            }

            2 -> {
                todoWeeklyFragment.getSelectedWeek()
            }

            3 -> {
                todoMonthlyFragment.getSelectedMonth()
            }

            else -> {
                LocalDate.now()
            }
        }
        return selectedDate
    }

    override fun initialize() {
        initVpTodo()
        initOnClick()
    }

    /**
     * A page given is saved (once the fragment is attached) and shown; the default null shows the
     * saved page. The pager moves once the view exists.
     */
    fun loadVpTodoToPage(page: Int? = null) {
        page?.let { appSharePrefs?.lastIndexTodo = it }
        // With no page given, both appSharePrefs and its lastIndexTodo must be non-null when the
        // view exists, or the !! throws.
        ensureViewCreated { binding ->
            binding.vpTodo.currentItem = page ?: appSharePrefs!!.lastIndexTodo!!
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTodoBinding {
        return FragmentTodoBinding.inflate(inflater)
    }

    fun refreshListTodo() {
        try {
            // Refreshes all four pages in order; an exception from one skips the rest and is
            // swallowed, so callers see no error.
            expiredFragment.refreshListTodoExpired()
            todoDailyFragment.refreshListTodo()
            todoWeeklyFragment.refreshListTodo()
            todoMonthlyFragment.refreshListTodo()
        } catch (e: java.lang.Exception) {

        }
    }

    private var resultLauncherStatistic = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result carries no extras this is null, and the null Date is still passed to
            // convertDateToString.
            val dateStatistic =
                result.data?.extras?.getSerializable(IntentConstant.DATE_STATISTIC) as Date?
            val date = DateTimeUtils.convertDateToString(dateStatistic)
            // Showing page 1 also saves 1 as the last page; the daily page is then moved to the
            // returned date.
            loadVpTodoToPage(1)
            todoDailyFragment.updateSelectedDate(date)
        }
    }


}
