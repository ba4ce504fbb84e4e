package com.ralrazo.event.schedule.todo.extension

import android.graphics.Color
import kotlin.math.roundToInt

/** The same colour with its alpha multiplied by factor (0.5f gives half the opacity). */
fun Int.adjustAlpha(factor: Float): Int {
    val alpha = (Color.alpha(this) * factor).roundToInt().coerceIn(0, 255)
    return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
}
