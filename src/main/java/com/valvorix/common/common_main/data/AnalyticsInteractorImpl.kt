/*
 * Sends the current language, read from local settings, and a changed flag to analytics as user
 * properties in one call.
 */
package com.valvorix.common.common_main.data

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource

/**
 * Tells analytics the app's language, and whether the user has just changed it.
 */
class AnalyticsInteractorImpl(
    private val analyticsTracker: AnalyticsTracker,
    private val mainSettingsLocalSource: MainSettingsLocalSource,
) : AnalyticsInteractor {

    override suspend fun setLanguage(isChanged: Boolean) {
        // Both keys are always set together, and the flag goes as a string: isChanged true sends
        // "true" under language_changed.
        analyticsTracker.setProperties(
            AnalyticsProperties(
                mapOf("language" to mainSettingsLocalSource.getLanguage(), "language_changed" to isChanged.toString())
            )
        )
    }
}
