package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource

class MainActivityInteractor(private val settingsLocalSource: MainSettingsLocalSource) {
    suspend fun setAppLanguage(language: LanguageValue) = settingsLocalSource.setLanguage(language.languageCode)
}
