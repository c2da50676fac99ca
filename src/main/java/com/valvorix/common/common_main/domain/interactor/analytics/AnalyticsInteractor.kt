package com.valvorix.common.common_main.domain.interactor.analytics

interface AnalyticsInteractor {
    /** Reports whether the user picked the app's language. */
    suspend fun setLanguage(isChanged: Boolean)
}
