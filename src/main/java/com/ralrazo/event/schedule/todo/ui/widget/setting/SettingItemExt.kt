package com.ralrazo.event.schedule.todo.ui.widget.setting

/**
 * setData with defaults, so the settings screen can name only what differs: the line shows, no
 * premium mark, an empty subtitle (currentText).
 */
fun SettingItem.setDataDefault(
    title: String?,
    icon: Int,
    showLine: Boolean = true,
    isShowPremium: Boolean = false,
    currentText: String? = "",
    extra: Int = 0
) = setData(title, icon, showLine, isShowPremium, currentText, extra)
