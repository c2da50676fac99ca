/*
 * Open wrapper around one string-to-string map, passed to each backend's trackProperties.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

open class AnalyticsProperties(val properties: Map<String, String>)
