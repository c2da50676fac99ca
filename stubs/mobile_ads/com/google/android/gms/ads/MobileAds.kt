// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network is
// reachable here, so initializing reports each adapter as not ready and no ad is ever served.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

object MobileAds {

    var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set

    var isAppMuted: Boolean = false
        private set

    @JvmStatic
    fun initialize(context: Context, listener: (InitializationStatus) -> Unit) {
        listener(InitializationStatus(mapOf("com.google.android.gms.ads.MobileAds" to AdapterStatus.State.NOT_READY)))
    }

    @JvmStatic
    fun setAppMuted(muted: Boolean) {
        isAppMuted = muted
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
