/*
 * Lists diary entries for one month, with a horizontal strip of 101 months centred on today's
 * month to pick from. Tapping a month stores it in selectedMonth, marks it in the strip and
 * reloads. getListDiaryWithSelectMonth refills the shared listDiary from DataBaseHelper using an
 * SQL fragment that filters on startdate's month and year, newest first, then refreshes the
 * adapter, the sticky headers and the empty-state views. The reload runs on resume, on
 * FetchListInTabManage events, after the detail screen returns RESULT_OK, and when ManageFragment
 * adds a diary. It needs dataBaseHelper, so it only works after initialize has set it.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.common.base.BaseFragment
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentDiaryBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.diary.adapter.CalendarMonthAdapter
import com.ralrazo.event.schedule.todo.ui.manage.diary.adapter.CalenderDiaryAdapter
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class DiaryCalenderFragment :
    Hilt_DiaryCalenderFragment<EmptyViewModel,FragmentDiaryBinding>(EmptyViewModel::class) {

    private var monthCalendarAdapter: CalendarMonthAdapter? = null
    private var diaryAdapter: CalenderDiaryAdapter? = null
    private var decoration: StickyRecyclerHeadersDecoration? = null
    private var dataBaseHelper: DataBaseHelper? = null
    private var fetchDisposable: Disposable? = null

    /**
     * Only the month and year are used by the query; the day is ignored.
     */
    private var selectedMonth: LocalDate = LocalDate.now()
    private val listMonth = ArrayList<LocalDate>()
    /**
     * The strip spans this many months on each side of the start month, giving 2 × 50 + 1 = 101
     * entries.
     */
    private val lengthMaxMonth = 50
    /**
     * The adapter is given this same list object, so the list is refilled in place and then the
     * adapter is notified.
     */
    private val listDiary = ArrayList<CalendarData>()

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires;
     * the list reloads only when the detail screen returns RESULT_OK.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback{result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    getListDiaryWithSelectMonth()
                }
            }
        )

    /**
     * Example: a date in March 2024 gives month 3, which is padded to '03', yielding " AND
     * strftime('%m', startdate) = '03' AND strftime('%Y', startdate) = '2024' ORDER BY startdate
     * DESC". It starts with AND, so it reads as a continuation of another condition.
     */
    private fun getQueryDiary(): String {
        val month = selectedMonth.monthValue
        val year = selectedMonth.year
        return " AND strftime('%m', startdate) = '${if (month < 10) "0$month" else month.toString()}' AND strftime('%Y', startdate) = '$year' ORDER BY startdate DESC"
    }

    private fun initAdapter() {
        diaryAdapter = CalenderDiaryAdapter(listDiary,appSharePrefs)
        diaryAdapter?.setOnClickListener(object : CalenderDiaryAdapter.ClickItemListener {

            override fun onClick(data: CalendarData?, position: Int) {
                // The tapped entry reaches the detail activity through appSharePrefs.currentDiary,
                // not through the intent.
                appSharePrefs.currentDiary = data
                val intent = Intent(requireContext(), DetailCalenderDiaryActivity::class.java)
                resultLauncher.launch(intent)
            }

        })
        getViewBinding().rvDiary.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        getViewBinding().rvDiary.adapter = diaryAdapter
        // The sticky header decoration is built from the diary adapter, and its cached headers are
        // invalidated after each reload.
        decoration = StickyRecyclerHeadersDecoration(diaryAdapter!!)
        getViewBinding().rvDiary.addItemDecoration(decoration!!)



    }

    private fun initCalendar() {
        // With i from -50 to 50, i = -3 adds the start month minus 3 months, so the list is
        // ascending and today's month sits at index 50.
        for (i in -lengthMaxMonth..lengthMaxMonth) {
            if (i < 0) {
                listMonth.add(selectedMonth.minusMonths(-i.toLong()))
            } else {
                listMonth.add(selectedMonth.plusMonths(i.toLong()))
            }
        }
        monthCalendarAdapter = CalendarMonthAdapter(listMonth)
        monthCalendarAdapter?.setCurrentMonth(selectedMonth)
        monthCalendarAdapter?.setOnClickListener(object : CalendarMonthAdapter.ClickItemListener {
            override fun onClick(date: LocalDate?, position: Int) {
                // A null date is ignored; otherwise the strip is re-marked and redrawn before the
                // diary list reloads.
                selectedMonth = date ?: return
                monthCalendarAdapter?.let {
                    monthCalendarAdapter?.setCurrentMonth(selectedMonth)
                    monthCalendarAdapter?.notifyDataSetChanged()
                    getListDiaryWithSelectMonth()
                }
            }
        })

        getViewBinding().rvMonth.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        getViewBinding().rvMonth.adapter = monthCalendarAdapter
        // Brings index 48 (lengthMaxMonth - 2) into view, which is two entries before the start
        // month at index 50.
        getViewBinding().rvMonth.scrollToPosition(lengthMaxMonth - 2)
    }

    fun getListDiaryWithSelectMonth() {
        // Clears and refills the list; dataBaseHelper is dereferenced with !!, so this must not
        // run before initialize.
        listDiary.clear()

            listDiary.addAll(
                dataBaseHelper!!.getCalendarData(TypeCalendarData.diary,false, getQueryDiary(),
                    false)
            )


            diaryAdapter?.notifyDataSetChanged()
            decoration?.invalidateHeaders()
            // The empty-state text and image receive listDiary.isNotEmpty(), while the list
            // receives the opposite flag, so the list and the empty state are toggled against each
            // other.
            getViewBinding().tvEmptyDiary.gone(listDiary.isNotEmpty())
            getViewBinding().ivEmptyDiary.gone(listDiary.isNotEmpty())
            getViewBinding().rvDiary.gone(listDiary.isEmpty())




    }

    override fun initialize() {
        // The month strip needs no database, but dataBaseHelper must be set before the first load
        // below.
        initCalendar()
        dataBaseHelper = DataBaseHelper(requireContext())
        initAdapter()
        getListDiaryWithSelectMonth()
        fetchDisposable?.dispose()
        // Replaces any earlier subscription, so each FetchListInTabManage event triggers one
        // reload.
        fetchDisposable = RxBus.listen(RxBusEvent.FetchListInTabManage::class.java).subscribe(object : Consumer<Any?>{
            override fun accept(o: Any?) {
            getListDiaryWithSelectMonth()
            }

        })



    }

    override fun onDestroyView() {
        // Disposed before the view is destroyed, so later events do not reload into a released
        // binding.
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made while this page was off screen appear when it
        // returns.
        getListDiaryWithSelectMonth()
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDiaryBinding {
        return FragmentDiaryBinding.inflate(layoutInflater)
    }
}
