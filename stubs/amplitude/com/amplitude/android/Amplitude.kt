// Stand-in for Amplitude's Android SDK (com.amplitude:analytics-android): the analytics service
// can't be reached here, so the client keeps what it is given and writes each event to the log.
package com.amplitude.android

import android.util.Log
import com.amplitude.android.events.BaseEvent
import com.amplitude.core.State

class Amplitude(val configuration: Configuration) {

    val store: State = State()

    val trackedEvents = mutableListOf<BaseEvent>()

    fun setDeviceId(deviceId: String): Amplitude = apply { store.deviceId = deviceId }

    fun setUserId(userId: String?): Amplitude = apply { store.userId = userId }

    fun track(event: BaseEvent) {
        trackedEvents += event
        Log.i("Amplitude", "${event.eventType} ${event.eventProperties}")
    }
}
