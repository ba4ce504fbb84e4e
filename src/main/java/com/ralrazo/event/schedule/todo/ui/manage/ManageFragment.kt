package com.ralrazo.event.schedule.todo.ui.manage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseFragment
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentManageBinding
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.diary.CreateCalenderDiaryDialog
import com.ralrazo.event.schedule.todo.ui.manage.diary.DiaryCalenderFragment
import com.ralrazo.event.schedule.todo.ui.manage.memo.CreateCalenderMemoDialog
import com.ralrazo.event.schedule.todo.ui.manage.memo.MemoCalenderFragment
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoFragment
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.telriro.ads.d
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageFragment :
    Hilt_ManageFragment<EmptyViewModel,FragmentManageBinding>(EmptyViewModel::class), d {


    /**
     * Each child page is created once per ManageFragment and reused by every adapter built in
     * initData, so the memo and diary dialogs can refresh the same instance that is on screen.
     */
    private var todoFragment: TodoFragment = TodoFragment()
    private var memoFragment: MemoCalenderFragment = MemoCalenderFragment()
    private var diaryFragment: DiaryCalenderFragment = DiaryCalenderFragment()

    /**
     * Set in initialize; until then the dialog callbacks skip both the insert and the refresh.
     */
    private var dataBaseHelper: DataBaseHelper? = null

    /**
     * Kept so a repeated initialize disposes the previous subscription before making a new one,
     * and so onDestroyView can release it.
     */
    private var languageDisposable: Disposable? = null




    /**
     * Opens the diary dialog; on done, the entry is stored and the diary page reloads the month it
     * currently shows.
     */
    private fun createNewDiary() {
        val createCalenderDiaryDialog = CreateCalenderDiaryDialog()
        createCalenderDiaryDialog.setClickDone(object : CreateCalenderDiaryDialog.ClickDone {
            override fun onClickDone(data: CalendarData) {
                val dataBaseHelper = dataBaseHelper
                if (dataBaseHelper != null) {
                    dataBaseHelper.insertCalendarData(data)
                    diaryFragment?.getListDiaryWithSelectMonth()
                }
            }
        })
        createCalenderDiaryDialog.show(requireActivity().supportFragmentManager, "")
    }

    private fun createNewMemo() {
        val createCalenderMemoDialog = CreateCalenderMemoDialog()
        createCalenderMemoDialog.setListener(object : CreateCalenderMemoDialog.ClickDone {
            override fun onClickDone(data: CalendarData) {
                val dataBaseHelper = dataBaseHelper
                if (dataBaseHelper != null) {
                    dataBaseHelper.insertCalendarData(data)
                    memoFragment?.refreshListMemo()
                }
            }
        })
        val fragmentManager = requireActivity().supportFragmentManager
        createCalenderMemoDialog.show(fragmentManager, "")
    }

    private fun createNewTodo() {
        val dialog = CreateTodoDialog(null, todoFragment?.getSelectedDate())
        dialog.setListener(object : CreateTodoDialog.ClickDone {
            override fun onClickDone(calendarData: CalendarData, year: Int, month: Int) {
                todoFragment?.refreshListTodo()



            }
        })
        dialog.show(
            requireActivity().supportFragmentManager, ""
        )
    }

    private fun initData() {
        // Adapter positions follow insertion order, so this order fixes the indices that the tabs
        // and clickFabAdd use.
        val adapter = ManageAdapter(requireActivity()).apply {
            addFragment(todoFragment!!)
            addFragment(memoFragment!!)
            addFragment(diaryFragment!!)
        }
        getViewBinding().vpManage.adapter = adapter
        getViewBinding().vpManage.currentItem = 0

        // With swiping off, pages change only through tab clicks, switchTabToTab or setCurrentTab.
        getViewBinding().vpManage.isUserInputEnabled = false
        val tabTextViews = ArrayList<TextView>()
        tabTextViews.add(getViewBinding().tvTodo)
        tabTextViews.add(getViewBinding().tvMemo)
        tabTextViews.add(getViewBinding().tvDiary)

        // A tab's list index equals its pager position, so clicking tvMemo sets currentItem to 1.
        for (position in 0 until tabTextViews.size) {
            tabTextViews[position].setOnClickListener { getViewBinding().vpManage.currentItem = position }
        }


        // On each page change, the matching tab turns white and is marked selected, and the other
        // two get c3E7BF9 and are unselected.
        getViewBinding().vpManage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in 0 until tabTextViews.size) {
                    val textView = tabTextViews[i]
                    if (i == position) {
                        textView.setTextColor(requireContext().getColor(R.color.colorWhite))
                        textView.isSelected = true
                    } else {
                        textView.setTextColor((requireContext().getColor(R.color.c3E7BF9)))
                        textView.isSelected = false
                    }
                }
            }
        })
    }

    /**
     * Chooses the dialog by the visible page; any other position does nothing, and exceptions
     * thrown while opening a dialog are swallowed.
     */
    fun clickFabAdd() {
        try {
            when (getViewBinding().vpManage.currentItem) {
                0 -> {
                    createNewTodo()
                }

                1 -> {

                    createNewMemo()
                }

                2 -> {

                    createNewDiary()
                }
            }
        } catch (e: Exception) {

        }
    }

    fun goToTabDayMode() {
        todoFragment.loadVpTodoToPage(1)
    }

    fun goToTabExpired() {
        todoFragment.loadVpTodoToPage(0)
    }


    /**
     * The helper is created before the pager so the dialog callbacks can save. Each
     * UpdateUILanguage event runs initData again, which builds a new adapter and rewires the tabs;
     * errors from that rebuild are ignored.
     */
    override fun initialize() {
        dataBaseHelper = DataBaseHelper(requireContext())
        initData()
        languageDisposable?.dispose()
        languageDisposable = RxBus.listen(RxBusEvent.UpdateUILanguage::class.java).subscribe(object :
            Consumer<Any?> {
            override fun accept(o: Any?) {
                try {
                    initData()
                } catch (e: java.lang.Exception) {
                }
            }
        })

    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentManageBinding {
        return FragmentManageBinding.inflate(layoutInflater)
    }

    /**
     * Runs with the binding once the view exists. The host activity is cast to
     * CalenderHomeActivity, which must be the actual host for the cast to succeed; its
     * manageFragment is shown, then the pager moves to position.
     */
    fun switchTabToTab(position: Int) {
        ensureViewCreated {
            (getActivity() as CalenderHomeActivity).showFragment((getActivity() as CalenderHomeActivity).manageFragment)
            it.vpManage.setCurrentItem(position)

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so language events no longer call initData against a
        // destroyed binding.
        languageDisposable?.dispose()
        languageDisposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Click on a tab (BindingClickListener): shows the page at position, as the tabs' own
         * listeners do.
         */
        @JvmStatic
        fun setCurrentTab(binding: FragmentManageBinding, position: Int, view: View) {
            binding.vpManage.currentItem = position
        }
    }
}
