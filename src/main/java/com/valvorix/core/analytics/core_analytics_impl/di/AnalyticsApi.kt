/*
 * Exposes an AnalyticsTracker to other modules, on top of AnalyticsCoreApi.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

interface AnalyticsApi : AnalyticsCoreApi {
    fun analyticsTracker(): AnalyticsTracker
}
