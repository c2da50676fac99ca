/*
 * Fans each tracking call out to a list of backends. Each call launches its own coroutine on the
 * app scope, which calls the backends one after another in list order, so the caller returns at
 * once. The order of two separate calls depends on the scope's dispatcher. A backend that throws
 * ends that forEach, so later backends miss that item.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.app.Application
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import kotlinx.coroutines.launch

/**
 * Hands each tracked item to every backend, on the app scope so that callers never wait on one.
 */
class AnalyticsImpl(
    private val appScopeProvider: AppScopeProvider,
    private val trackers: List<AnalyticsAdapter>,
) : AnalyticsTracker {

    /**
     * Only logs the package name and the backend count; it starts no backend.
     */
    override fun init(app: Application) {
        Logger.info("Analytics ready for ${app.packageName}: ${trackers.size} trackers")
    }

    override fun setProperties(properties: AnalyticsProperties) {
        appScopeProvider.scope.launch { trackers.forEach { it.trackProperties(properties) } }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        appScopeProvider.scope.launch { trackers.forEach { it.trackEvent(event) } }
    }

    override fun trackScreen(screen: AnalyticsScreen) {
        appScopeProvider.scope.launch { trackers.forEach { it.trackScreen(screen) } }
    }

    /**
     * Wraps the loose fields in a plain AnalyticsEvent and sends it through trackEvent. For
     * example, ("match", "open", null) becomes category match and name open, with no label or
     * value.
     */
    override fun trackAction(category: String, action: String, label: String?, value: String?) =
        trackEvent(AnalyticsEvent(category, action, label, value))
}
