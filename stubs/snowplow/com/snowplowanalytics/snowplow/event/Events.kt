// Stand-in for the Snowplow Android tracker: the events the app tracks.
package com.snowplowanalytics.snowplow.event

import java.util.UUID

abstract class Event

data class ScreenView(val name: String, val screenId: UUID) : Event()

data class DeepLinkReceived(val url: String) : Event() {
    var referrer: String? = null
    fun referrer(value: String): DeepLinkReceived = apply { referrer = value }
}

/**
 * Unlike the Snowplow class, this stub has no value setter.
 */
data class Structured(val category: String, val action: String) : Event() {
    var label: String? = null
    var property: String? = null
    fun label(value: String): Structured = apply { label = value }
    fun property(value: String): Structured = apply { property = value }
}
