// Stand-in for Amplitude's SDK: the ids the client sends with each event, and its server zones.
package com.amplitude.core

class State {
    var deviceId: String? = null
    var userId: String? = null
}

enum class ServerZone { US, EU }
