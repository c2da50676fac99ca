package com.valvorix.core.core_remote_settings.data

interface RemoteConfigSource {
    suspend fun fetchSettings(): RemoteSettings
}

/** [facebookAuthExpiry] is in seconds, 0 meaning no end. */
data class RemoteSettings(
    val facebookAuthExpiry: Long,
    val onboardingActivationCounter: Int,
)
