// Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker): the
// collector can't be reached here, so the tracker keeps the events it is given and logs them.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {

    var defaultTracker: TrackerController? = null
        private set

    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration?,
    ): TrackerController = TrackerController(namespace, network.endpoint).also { defaultTracker = it }
}
