package com.ralrazo.event.schedule.todo.data.model

/**
 * One option tab of the custom background screen. Kotlin reads the flag as selected, Java as
 * isSelected().
 */
data class OptionCustomModel(
    var option: TypeOption? = null,
    var icon: Int? = null,
    var bgColor: String? = null,
    @get:JvmName("isSelected")
    var selected: Boolean? = false,
)
