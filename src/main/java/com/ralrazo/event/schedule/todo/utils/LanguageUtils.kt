package com.ralrazo.event.schedule.todo.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Switches the language the app's resources are read in.
 */
object LanguageUtils {

    /**
     * Makes code ("en", "vi", or with a region such as "pt-BR" / "zh_TW") the default locale and
     * the locale of context's resources and the application's. A null or empty code uses the
     * device language.
     */
    @Suppress("DEPRECATION")
    fun changeLanguage(code: String?, context: Context) {
        val locale = if (code.isNullOrEmpty()) {
            Resources.getSystem().configuration.locale
        } else {
            val parts = code.replace("-r", "-").split('-', '_')
            if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        }
        Locale.setDefault(locale)
        val contexts = listOfNotNull(context, context.applicationContext).distinct()
        for (target in contexts) {
            val resources = target.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
