package com.ralrazo.event.schedule.todo.ui.home.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject

/**
 * Holds the day the create-new screen shows in its time label; it starts on today.
 */
@HiltViewModel
class CreateNewViewModel @Inject constructor() : BaseViewModel() {
    private val _selectedDate = MutableLiveData(LocalDate.now())
    val selectedDate: LiveData<LocalDate>
        get() = _selectedDate
}
