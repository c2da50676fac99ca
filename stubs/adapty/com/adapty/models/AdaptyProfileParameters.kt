// Stand-in for the Adapty billing SDK: the profile attributes the app sends.
package com.adapty.models

class AdaptyProfileParameters private constructor(
    val amplitudeDeviceId: String?,
    val amplitudeUserId: String?,
) {
    class Builder {
        private var amplitudeDeviceId: String? = null
        private var amplitudeUserId: String? = null
        fun withAmplitudeDeviceId(id: String?): Builder = apply { amplitudeDeviceId = id }
        fun withAmplitudeUserId(id: String?): Builder = apply { amplitudeUserId = id }
        fun build(): AdaptyProfileParameters = AdaptyProfileParameters(amplitudeDeviceId, amplitudeUserId)
    }
}
