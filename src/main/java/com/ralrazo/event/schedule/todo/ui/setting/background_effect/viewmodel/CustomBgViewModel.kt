package com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.data.model.OptionCustomModel
import com.ralrazo.event.schedule.todo.data.model.TypeOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the create-background screen: the option tabs, the chosen picture (a bundled
 * background or a photo path, never both) and the weekday title colour.
 */
@HiltViewModel
class CustomBgViewModel @Inject constructor() : BaseViewModel() {
    val listOption: ArrayList<OptionCustomModel> = arrayListOf()

    /** Index into listOption of the selected tab. */
    var currentIndexSelect: Int = 0

    val currentOption: MutableLiveData<TypeOption> = MutableLiveData()
    val currentBackgroundModel: MutableLiveData<BackgroundModel> = MutableLiveData()
    val currentPathPhoto: MutableLiveData<String> = MutableLiveData()
    val currentColorTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * The five option tabs in screen order, the photo tab selected and shown first.
     */
    fun initListOption(context: Context) {
        listOption.clear()
        listOption.add(OptionCustomModel(TypeOption.PHOTO, R.drawable.bg_add_pic, "#FFE3EDFF", true))
        listOption.add(OptionCustomModel(TypeOption.WEEKDAY_COLOR, R.drawable.ic_start_week, "#FFFFF1D6", false))
        listOption.add(OptionCustomModel(TypeOption.DAY_COLOR, R.drawable.ic_current_day, "#FFDDF5EC", false))
        listOption.add(OptionCustomModel(TypeOption.CALENDAR_BACKGROUND, R.drawable.ic_calendar, "#FFFFE3D9", false))
        listOption.add(OptionCustomModel(TypeOption.EFFECT, R.drawable.ic_star, "#FFF0E3FF", false))
        currentIndexSelect = 0
        currentOption.value = TypeOption.PHOTO
    }
}
