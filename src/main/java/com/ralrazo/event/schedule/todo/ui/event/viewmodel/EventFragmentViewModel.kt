package com.ralrazo.event.schedule.todo.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.YearMonth
import javax.inject.Inject

/**
 * Holds the month shown by the month pager of the calendar tab; the title follows it.
 */
@HiltViewModel
class EventFragmentViewModel @Inject constructor() : BaseViewModel() {
    val currentMonth = MutableLiveData<YearMonth?>()
}
