/*
 * Sends items to Firebase Analytics. An event is logged under its category as the event name, with
 * action, label and property parameters taken from its name, label and value. A screen goes
 * through the mapper and is logged as one screen_view with a slash-joined name. Deep links are
 * logged as deep_link with the link and UTM string. Property maps are ignored.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

class FirebaseAnalyticsAdapter(
    context: Context,
    private val analyticsScreenDataMapper: AnalyticsScreenDataMapper,
) : AnalyticsAdapter {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        firebaseAnalytics.logEvent(
            analyticsEvent.category,
            bundleOf("action" to analyticsEvent.name, "label" to analyticsEvent.label, "property" to analyticsEvent.value),
        )
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        val data = analyticsScreenDataMapper.map(analyticsScreen)
        // Empty slots keep their slashes, so the screen ("onboarding", "intro") gives
        // onboarding/intro//.
        val screenName = listOf(data.part1, data.part2, data.part3, data.part4).joinToString(separator = "/")
        firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to screenName))
    }

    override fun trackProperties(properties: AnalyticsProperties) = Unit

    override fun trackDeepLink(link: String, utmParams: String) {
        firebaseAnalytics.logEvent("deep_link", bundleOf("link" to link, "utm" to utmParams))
    }
}
