package com.valvorix.core.core_network.interceptor

import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import kotlinx.coroutines.runBlocking

/**
 * The headers every request to the server carries. init reads them from the settings once, at
 * start, so that requests never wait on storage.
 */
class HeaderInterceptorProvider(
    private val mainSettings: MainSettingsLocalSource,
    private val appId: String,
) {
    var headers: Map<String, String> = emptyMap()
        private set

    fun init() {
        headers = runBlocking {
            mapOf(
                "X-App-Id" to appId,
                "X-Device-Id" to mainSettings.deviceId(),
                "Accept-Language" to mainSettings.getLanguage(),
            )
        }
    }
}
