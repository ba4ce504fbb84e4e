package com.ralrazo.event.schedule.todo.ui.setting

import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * For the web page screen (layout activity_webview); it keeps no state of its own.
 */
@HiltViewModel
class WebViewModel @Inject constructor() : BaseViewModel()
