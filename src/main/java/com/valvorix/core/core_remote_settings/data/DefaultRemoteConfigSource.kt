package com.valvorix.core.core_remote_settings.data

/**
 * The remote settings the app ships with. The remote config service can't be had here, so these
 * defaults are what every fetch returns: the Facebook sign-in never expires (0) and the onboarding
 * activation counter starts at 0.
 */
class DefaultRemoteConfigSource : RemoteConfigSource {
    override suspend fun fetchSettings(): RemoteSettings = RemoteSettings(
        facebookAuthExpiry = 0,
        onboardingActivationCounter = 0,
    )
}
