/*
 * Declares what one backend receives: events, screens, property maps, and deep links with their
 * UTM parameter string. Each implementation turns these calls into its own backend's API.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * One analytics backend (Snowplow, Firebase, Amplitude).
 */
interface AnalyticsAdapter {
    fun trackEvent(analyticsEvent: AnalyticsEvent)
    fun trackScreen(analyticsScreen: AnalyticsScreen)
    fun trackProperties(properties: AnalyticsProperties)
    fun trackDeepLink(link: String, utmParams: String)
}
