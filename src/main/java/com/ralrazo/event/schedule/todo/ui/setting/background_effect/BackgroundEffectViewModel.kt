package com.ralrazo.event.schedule.todo.ui.setting.background_effect

import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The background screen reads the database and preferences itself; nothing is kept here.
 */
@HiltViewModel
class BackgroundEffectViewModel @Inject constructor() : BaseViewModel()
