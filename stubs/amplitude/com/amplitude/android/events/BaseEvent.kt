// Stand-in for Amplitude's Android SDK: one event.
package com.amplitude.android.events

open class BaseEvent {
    var eventType: String = ""
    var eventProperties: MutableMap<String, Any?>? = null
}
