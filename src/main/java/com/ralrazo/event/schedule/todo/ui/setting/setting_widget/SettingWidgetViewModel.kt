package com.ralrazo.event.schedule.todo.ui.setting.setting_widget

import android.content.Context
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import com.ralrazo.event.schedule.todo.data.model.ColorWidget
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The preset widget colours of the settings screen, one per swatch (cci1..cci15) in that order:
 * solid colours, then two-colour gradients (start at the top, end at the bottom).
 */
@HiltViewModel
class SettingWidgetViewModel @Inject constructor() : BaseViewModel() {
    val listColor: ArrayList<ColorWidget> = arrayListOf()

    fun initListColor(context: Context) {
        listColor.clear()
        listColor.add(ColorWidget("#ffffff"))
        listColor.add(ColorWidget("#3E7BF9"))
        listColor.add(ColorWidget("#FF6B6B"))
        listColor.add(ColorWidget("#FFB648"))
        listColor.add(ColorWidget("#4CD964"))
        listColor.add(ColorWidget("#9B59B6"))
        listColor.add(ColorWidget("#2C3E50"))
        listColor.add(ColorWidget("#FFC1CC"))
        listColor.add(ColorWidget("#3E7BF9", "#8EC5FC"))
        listColor.add(ColorWidget("#FF9A9E", "#FECFEF"))
        listColor.add(ColorWidget("#F6D365", "#FDA085"))
        listColor.add(ColorWidget("#84FAB0", "#8FD3F4"))
        listColor.add(ColorWidget("#A18CD1", "#FBC2EB"))
        listColor.add(ColorWidget("#43E97B", "#38F9D7"))
        listColor.add(ColorWidget("#30CFD0", "#330867"))
    }
}
