package com.ralrazo.event.schedule.todo.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the events of the day selected in the list mode.
 */
@HiltViewModel
class ListInDayViewModel @Inject constructor() : BaseViewModel() {
    val listEvent = MutableLiveData<ArrayList<CalendarData>>()
}
