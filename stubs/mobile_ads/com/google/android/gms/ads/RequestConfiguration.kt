// Stand-in for Google Mobile Ads: how ad requests are made.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {

    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>): Builder = apply { testDeviceIds = ids }
        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds)
    }

    companion object {
        const val DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB"
    }
}
