/*
 * Builds a readable device name from the platform's manufacturer and model strings, upper-casing
 * only the first letter.
 */
package com.ralrazo.event.schedule.todo.utils

import android.os.Build

class DeviceUtils {
    companion object {
        private fun capitalize(s: String): String {
            if (s.isEmpty()) return ""
            val first = s[0]
            return if (first.isUpperCase()) s else first.uppercaseChar() + s.substring(1)
        }

        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The case-sensitive prefix check avoids repeating the brand when the model already
            // starts with it.
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }
    }
}
