// Stand-in for the Snowplow Android tracker: one tracker, which keeps what it tracks.
package com.snowplowanalytics.snowplow.controller

import android.util.Log
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

class TrackerController(val namespace: String, val endpoint: String) {

    val trackedEvents = mutableListOf<Event>()

    fun track(event: Event): UUID {
        trackedEvents += event
        Log.i("Snowplow", "$namespace -> $endpoint: $event")
        return UUID.randomUUID()
    }
}
