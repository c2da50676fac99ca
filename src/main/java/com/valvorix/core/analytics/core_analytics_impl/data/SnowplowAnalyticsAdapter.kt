/*
 * Sends screen, deep-link and structured events to a Snowplow tracker and logs each one through
 * Logger. The constructor builds and registers the whole tracker once, attaching the push token
 * and local values as a global context to every event. Each track method then reaches that tracker
 * only through Snowplow.defaultTracker, so the adapter keeps no tracker reference of its own.
 * trackProperties only logs and sends nothing.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.app.Application
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import java.util.UUID

/**
 * Gson turns an AnalyticsScreen into the string used as the screen name. The other constructor
 * arguments are used only during init and are not stored.
 */
class SnowplowAnalyticsAdapter(
    private val gson: Gson = Gson().newBuilder().create(),
    userId: () -> Any?,
    pushToken: () -> Any?,
    local: () -> Any?,
    app: Application,
) : AnalyticsAdapter {

    init {
        // The suppliers are invoked once here, so every event carries the push token and local
        // values current at construction; later changes are not picked up.
        val globalContentConfig = GlobalContextsConfiguration(
            mapOf(
                "user_data_tag" to GlobalContext(
                    listOf(
                        SelfDescribingJson(
                            "iglu:ru.sports/user_data",
                            mapOf(
                                "local" to local.invoke(),
                                "push_token" to pushToken.invoke()
                            )
                        )
                    )
                )
            )
        )
        // The cast requires userId to return a String. An empty one leaves the subject null, so
        // events carry no user id.
        val userIdString = userId.invoke() as String
        val subjectConfiguration = if (userIdString.isEmpty()) null
        else SubjectConfiguration().userId(userIdString)
        val networkConfig = NetworkConfiguration("https://analytics.example")
        // Posts go to this custom path on the endpoint instead of the library's default path.
        networkConfig.customPostPath("tracker")

        // Screen view autotracking runs alongside trackScreen, and events are batched in heavy
        // groups before sending. Base64 encoding, session context and screen context are switched
        // off.
        Snowplow.createTracker(
            app,
            "snowplow tracker",
            networkConfig,
            TrackerConfiguration(app.packageName)
                .base64encoding(false)
                .sessionContext(false)
                .screenContext(false)
                .devicePlatform(DevicePlatform.Mobile)
                .lifecycleAutotracking(true)
                .screenViewAutotracking(true),
            EmitterConfiguration()
                .bufferOption(BufferOption.HeavyGroup),
            subjectConfiguration,
            globalContentConfig
        )
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        // The whole serialized screen becomes the ScreenView name. A fresh random UUID is its id
        // on each call, so repeated views of one screen stay distinct events.
        val str = gson.toJson(analyticsScreen)
        Logger.log("Analytics screen: $str")
        Snowplow.defaultTracker?.track(ScreenView(str, UUID.randomUUID()))
    }

    override fun trackProperties(properties: AnalyticsProperties) {
        Logger.log("Analytics screen: $properties")
    }

    override fun trackDeepLink(link: String, utmParams: String) {
        Logger.log("Analytics deepLinks event link:$link utmParams:$utmParams}")
        Snowplow.defaultTracker?.track(DeepLinkReceived(link).referrer(utmParams))
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        Logger.log(
            "Analytics event: {\"category\":\"${analyticsEvent.category}\",\"name\":\"${analyticsEvent.name}\",\"label\":\"${analyticsEvent.label}\",\"value\":\"${analyticsEvent.value}\"}"
        )
        // The event name is sent as the structured action. Label, and value (sent as property),
        // are set only when non-null. With no default tracker the event is dropped after logging.
        Snowplow.defaultTracker?.track(Structured(analyticsEvent.category, analyticsEvent.name).apply {
            analyticsEvent.label?.let { label(it) }
            analyticsEvent.value?.let { property(it) }
        })
    }

    private companion object
}
