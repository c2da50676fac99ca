package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A screen as analytics names it: up to four parts, most general first.
 */
open class AnalyticsScreen(vararg val parts: String)
