package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.settings.LanguageValue

interface MainActivityInteractor {
    suspend fun setAppLanguage(language: LanguageValue)
}
