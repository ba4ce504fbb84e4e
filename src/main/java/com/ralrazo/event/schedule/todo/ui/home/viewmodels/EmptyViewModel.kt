package com.ralrazo.event.schedule.todo.ui.home.viewmodels

import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * For screens that keep no state of their own in a view model; only the base's loading event.
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
