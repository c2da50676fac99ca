/*
 * Declares the analytics calls that callers use: one-time init, properties, events, screens and
 * loose actions. track and trackTagScreen are infix shorthands that forward to trackEvent and
 * trackScreen, so callers can write tracker track event.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

import android.app.Application
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * The app's analytics, as its callers use it.
 */
interface AnalyticsTracker {
    fun init(app: Application)
    fun setProperties(properties: AnalyticsProperties)
    fun trackEvent(event: AnalyticsEvent)
    fun trackScreen(screen: AnalyticsScreen)
    fun trackAction(category: String, action: String, label: String?, value: String? = null)

    infix fun track(event: AnalyticsEvent) = trackEvent(event)

    infix fun trackTagScreen(screen: AnalyticsScreen) = trackScreen(screen)
}
