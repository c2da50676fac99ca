/*
 * Sends events and screen views to Amplitude and copies the Amplitude identifiers into the Adapty
 * profile. The client is built lazily on first use from the API key in string resources and stays
 * null when that key is blank, which turns every tracking call and the profile sync into no-ops.
 * trackEvent and trackScreen each build a BaseEvent and pass it to this shared client, while
 * property and deep-link tracking do nothing.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.ErrorCallback
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.autocaptureOptions
import com.amplitude.android.events.BaseEvent
import com.amplitude.core.ServerZone
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_impl.R

class AmplitudeAnalyticsAdapter(
    context: Context,
    appType: AppType,
    private val userId: () -> String,
    private val deviceId: () -> String,
    private val analyticsScreenDataMapper: AnalyticsScreenDataMapper,
) : AnalyticsAdapter {

    private val apiKey = context.getString(R.string.amplitude_api_key)

    private val amplitude by lazy {
        if (apiKey.isBlank()) return@lazy null

        // One app type sends data to the US server zone, and every other type goes to the EU zone.
        val serverZone = when (appType) {
            AppType.LIVERPOOL_FC -> ServerZone.US
            else -> ServerZone.EU
        }

        Amplitude(
            Configuration(
                apiKey = apiKey,
                context = context,
                flushQueueSize = 20,
                flushIntervalMillis = 50_000,
                serverZone = serverZone,
                autocapture = autocaptureOptions {
                    +sessions
                    +appLifecycles
                },
            )
        ).apply {
            // The id lambdas are called only once, when the client is created, so ids that change
            // later are not passed on here. A blank user id is skipped, leaving the client without
            // a user id.
            setDeviceId(deviceId())
            userId().takeIf { it.isNotBlank() }?.let { userIdValue ->
                setUserId(userIdValue)
            }
        }
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        val event = BaseEvent()
        // The category becomes the Amplitude event type, and name, label and value go into
        // properties under the keys action, label and property.
        event.eventType = analyticsEvent.category
        event.eventProperties = (
            mutableMapOf(
                ACTION to analyticsEvent.name,
                LABEL to analyticsEvent.label,
                PROPERTY to analyticsEvent.value
            )
        )
        amplitude?.track(event)
    }

    override fun trackProperties(properties: AnalyticsProperties) {
        // not implemented
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        val data = analyticsScreenDataMapper.map(analyticsScreen)
        val screenName =
            listOf(data.part1, data.part2, data.part3, data.part4).joinToString(separator = "/")
        val event = BaseEvent()
        event.eventType = SREEN_EVENT_TITLE
        event.eventProperties = mutableMapOf(SREEN_PROERTY_TITLE to screenName)
        amplitude?.track(event)
    }

    override fun trackDeepLink(link: String, utmParams: String) {
        // not implemented
    }

    fun syncAdaptyProfile(): AmplitudeAnalyticsAdapter {
        return this.apply {
            // This returns the adapter itself for chaining and may be the first access that
            // creates the client. The ids are read from the client's store only when the client
            // exists, and a failure reported through the callback is logged.
            if (amplitude != null) Adapty.updateProfile(
                AdaptyProfileParameters.Builder()
                    .withAmplitudeDeviceId(amplitude?.store?.deviceId)
                    .withAmplitudeUserId(amplitude?.store?.userId)
                    .build(),
                ErrorCallback { logAdaptyError(it) }
            )
        }
    }

    private fun logAdaptyError(error: AdaptyError?) {
        // The callback can receive a null error, and nothing is logged in that case.
        error?.let { Logger.logError(it) }
    }

    private companion object {
        const val ACTION: String = "action"
        const val LABEL: String = "label"
        const val PROPERTY: String = "property"
        const val SREEN_EVENT_TITLE = "[Amplitude] Screen Viewed"
        const val SREEN_PROERTY_TITLE = "[Amplitude] Screen Name"
    }
}
