/*
 * Reports language settings from a list holding a single IT entry marked as default, and resolves
 * the device locale's language code against that list.
 */
package org.talnotix.inter.language

import com.valvorix.common.common_models.domain.settings.LanguageResolver
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguagesProvider
import java.util.Locale

class LanguageSettingsProvider : LanguagesProvider {

    private val defaultSettings = LanguageSettings(
        isDefault = true,
        language = LanguageValue.IT
    )

    /**
     * Unlike defaultSettings, this builds a new instance without passing isDefault, so that field
     * keeps the constructor's default value.
     */
    override fun getFallbackSettings(): LanguageSettings {
        return LanguageSettings(
            language = LanguageValue.IT
        )
    }

    override fun getCurrentSettings(): LanguageSettings {
        val currentLanguageCode = Locale.getDefault().language
        val resolvedLanguageValue = LanguageResolver.resolve(currentLanguageCode, null)
        // The list holds only IT, so a locale that resolves to anything else, such as English,
        // falls through to defaultSettings. Because a match also returns defaultSettings, every
        // call yields that same object.
        return getSettingsList().find { it.language == resolvedLanguageValue } ?: defaultSettings
    }

    override fun getSettingsList(): List<LanguageSettings> {
        return listOf(defaultSettings)
    }
}
