package com.ralrazo.event.schedule.todo.ui.setting.notification

import androidx.lifecycle.MutableLiveData
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Whether the daily summary reminders are on, as last set by the switch.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor() : BaseViewModel() {
    val isShowNotify: MutableLiveData<Boolean> = MutableLiveData()
}
