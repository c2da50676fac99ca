/*
 * Gives the current language settings, a fallback, and the list to choose from.
 */
package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageSettings

interface LanguagesProvider {
    fun getFallbackSettings(): LanguageSettings
    fun getCurrentSettings(): LanguageSettings
    fun getSettingsList(): List<LanguageSettings>
}
