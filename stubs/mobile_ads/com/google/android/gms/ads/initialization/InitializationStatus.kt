// Stand-in for Google Mobile Ads: the state of each ad network adapter after initializing.
package com.google.android.gms.ads.initialization

class InitializationStatus(states: Map<String, AdapterStatus.State>) {
    val adapterStatusMap: Map<String, AdapterStatus> = states.mapValues { AdapterStatus(it.value) }
}

data class AdapterStatus(val initializationState: State) {
    enum class State { NOT_READY, READY }
}
