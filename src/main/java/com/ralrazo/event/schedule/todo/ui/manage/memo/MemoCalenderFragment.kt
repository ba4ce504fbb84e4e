package com.ralrazo.event.schedule.todo.ui.manage.memo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentMemoBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Lists every memo, pinned ones first and then the newest first.
 */
@AndroidEntryPoint
class MemoCalenderFragment :
    Hilt_MemoCalenderFragment<EmptyViewModel, FragmentMemoBinding>(EmptyViewModel::class) {

    private var memoAdapter: MemoCalenderAdapter? = null
    private var dataBaseHelper: DataBaseHelper? = null
    private val listMemo = ArrayList<CalendarData>()
    private var fetchListDisposable: Disposable? = null

    /**
     * A RESULT_OK from the detail screen (pin, edit, delete or back) reloads the list.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    refreshListMemo()
                }
            }
        )

    private fun initAdapter() {
        memoAdapter = MemoCalenderAdapter(listMemo, false, appSharePrefs)
        memoAdapter?.setOnClickListener(object : MemoCalenderAdapter.ClickItemListener {
            override fun onClick(data: CalendarData, position: Int) {
                val intent = Intent(requireContext(), DetailCalenderMemoActivity::class.java)
                intent.putExtra(IntentConstant.DETAIL_MEMO, data)
                resultLauncher.launch(intent)
            }
        })
        getViewBinding().rvMemo.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        getViewBinding().rvMemo.adapter = memoAdapter
    }

    fun refreshListMemo() {
        // Before initialize there is neither a database helper nor a view to fill.
        val dataBaseHelper = dataBaseHelper ?: return
        if (!isViewCreated) return
        // listMemo is the adapter's backing list, so it is cleared and refilled in place.
        listMemo.clear()
        listMemo.addAll(dataBaseHelper.getCalendarData(TypeCalendarData.memo, true))
        memoAdapter?.notifyDataSetChanged()
        // The empty state shows only when there is no memo; the list is hidden then.
        getViewBinding().grEmptyMemo.gone(listMemo.isNotEmpty())
        getViewBinding().rvMemo.gone(listMemo.isEmpty())
    }

    override fun initialize() {
        dataBaseHelper = DataBaseHelper(requireContext())
        initAdapter()
        refreshListMemo()
        // Another screen posting FetchListInTabManage (a memo made elsewhere) reloads the list.
        fetchListDisposable?.dispose()
        fetchListDisposable = RxBus.listen(RxBusEvent.FetchListInTabManage::class.java).subscribe(object : Consumer<Any?> {
            override fun accept(o: Any?) {
                refreshListMemo()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        refreshListMemo()
    }

    override fun onDestroyView() {
        fetchListDisposable?.dispose()
        fetchListDisposable = null
        super.onDestroyView()
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMemoBinding {
        return FragmentMemoBinding.inflate(layoutInflater)
    }
}
