package com.ralrazo.event.schedule.todo.ui.setting.language

import android.content.Context
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel
import com.ralrazo.event.schedule.todo.data.model.LanguageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The languages offered by the language screens, each shown under its own name with its flag
 * (the drawable named like the code).
 */
@HiltViewModel
class LanguageViewModel @Inject constructor() : BaseViewModel() {
    val listLanguage: ArrayList<LanguageItem> = arrayListOf()

    /**
     * Fills listLanguage afresh, with nothing selected; the screens mark the current code.
     */
    fun initListLanguage(context: Context) {
        listLanguage.clear()
        listLanguage.add(LanguageItem("English", "en", "en"))
        listLanguage.add(LanguageItem("العربية", "ar", "ar"))
        listLanguage.add(LanguageItem("עברית", "iw", "iw"))
        listLanguage.add(LanguageItem("Tiếng Việt", "vi", "vi"))
    }
}
