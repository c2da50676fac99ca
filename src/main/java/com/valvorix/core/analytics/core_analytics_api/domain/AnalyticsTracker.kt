package com.valvorix.core.analytics.core_analytics_api.domain

import android.app.Application
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties

/**
 * The app's analytics, as its callers use it.
 */
interface AnalyticsTracker {
    fun init(app: Application)
    fun setProperties(properties: AnalyticsProperties)
}
