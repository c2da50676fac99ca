package com.valvorix.core.core_remote_settings.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The remote settings from Firebase Remote Config, fetched and activated on each read; a key it doesn't hold keeps the
 * app's default: the Facebook sign-in never expires (0) and the onboarding activation counter starts at 0.
 */
class FirebaseRemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) : RemoteConfigSource {

    init {
        remoteConfig.setDefaultsAsync(mapOf(FACEBOOK_AUTH_EXPIRY to 0L, ONBOARDING_ACTIVATION_COUNTER to 0L))
    }

    override suspend fun fetchSettings(): RemoteSettings {
        suspendCoroutine { done -> remoteConfig.fetchAndActivate().addOnSuccessListener { done.resume(Unit) }.addOnFailureListener { done.resume(Unit) } }
        return RemoteSettings(
            facebookAuthExpiry = remoteConfig.getLong(FACEBOOK_AUTH_EXPIRY),
            onboardingActivationCounter = remoteConfig.getLong(ONBOARDING_ACTIVATION_COUNTER).toInt(),
        )
    }

    private companion object {
        const val FACEBOOK_AUTH_EXPIRY = "facebook_auth_expiry"
        const val ONBOARDING_ACTIVATION_COUNTER = "onboarding_activation_counter"
    }
}
