/*
 * Base event; category and name are required, while label and value default to null.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

open class AnalyticsEvent(
    val category: String,
    val name: String,
    val label: String? = null,
    val value: String? = null,
)
