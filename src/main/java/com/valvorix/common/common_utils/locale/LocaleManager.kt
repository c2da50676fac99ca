package com.valvorix.common.common_utils.locale

import android.content.Context
import java.util.Locale

/**
 * Puts the app's language into the resources of a context and into the process default.
 */
class LocaleManager {

    fun setLocale(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun applyLocale(locale: Locale) {
        Locale.setDefault(locale)
    }
}
