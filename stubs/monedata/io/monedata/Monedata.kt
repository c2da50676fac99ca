// Stand-in for the Monedata SDK (vendor repository, not served here): it records that it was
// started and with which key; it collects and sends nothing.
package io.monedata

import android.content.Context

object Monedata {
    @Volatile
    var assetKey: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, assetKey: String, consent: Boolean) {
        this.assetKey = assetKey
    }
}
