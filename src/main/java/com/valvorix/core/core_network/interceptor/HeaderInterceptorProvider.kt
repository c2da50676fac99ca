package com.valvorix.core.core_network.interceptor

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import kotlinx.coroutines.runBlocking

/**
 * The headers every request to the server carries. init reads them from the settings once, at
 * start, so that requests never wait on storage; the interceptor puts them on each request.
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

    fun interceptor(): HttpInterceptor = object : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
            chain.proceed(request.newBuilder().apply { headers.forEach { (name, value) -> addHeader(name, value) } }.build())
    }
}
