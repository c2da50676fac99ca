/*
 * Builds the network layer once per instance: a header provider, one Apollo client and one of each
 * network source, with all sources sharing that client. Only the header provider is built eagerly.
 * The client and the sources wait for their first getter call, and asking for any source first
 * also builds the client. Implementing NetworkModule lets one object serve both NetworkCoreApi and
 * NetworkApi.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.PlayersNetworkSourceImpl
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.SettingsCoreApi
import kotlinx.coroutines.runBlocking

/**
 * The network layer: one client for the data server, whose address is read once, when the
 * component is built: the custom environment set in hidden settings, else the production server.
 */
class NetworkComponent(
    settingsCoreApi: SettingsCoreApi,
    appId: String,
) : NetworkModule {

    /**
     * The client's interceptor reads this provider's headers on every request, so headers set by a
     * later init call reach the requests sent after it.
     */
    private val headerInterceptorProvider = HeaderInterceptorProvider(settingsCoreApi.mainSettingsRepository(), appId)

    private val apolloClient: ApolloClient by lazy {
        // Runs once, on first access, and blocks that thread until the custom URL is read. A null
        // result falls back to the default URL, and a URL changed afterwards takes effect only in
        // a new component.
        val serverUrl = runBlocking { settingsCoreApi.networkSettings().getCustomEnvUrl() }
            ?: NetworkSettingsLocalSource.DEFAULT_SERVER_URL
        ApolloClient.Builder()
            .serverUrl(serverUrl)
            .addHttpInterceptor(headerInterceptorProvider.interceptor())
            .build()
    }

    /**
     * Each source is created on its first request and then reused.
     */
    private val playersNetworkSource by lazy { PlayersNetworkSourceImpl(apolloClient) }
    private val seasonNetworkSource by lazy { SeasonNetworkSourceImpl(apolloClient) }
    private val tagStatisticsNetworkSource by lazy { TagStatisticsNetworkSourceImpl(apolloClient) }
    private val matchCenterNetworkSource by lazy { MatchCenterNetworkSourceImpl(apolloClient) }
    private val tagNetworkSource by lazy { TagNetworkSource(apolloClient) }
    private val matchNetworkSource by lazy { MatchNetworkSource(apolloClient) }

    override fun headerInterceptorProvider(): HeaderInterceptorProvider = headerInterceptorProvider
    override fun apolloClient(): ApolloClient = apolloClient
    override fun playersNetworkSource(): PlayersNetworkSource = playersNetworkSource
    override fun seasonNetworkSource(): SeasonNetworkSource = seasonNetworkSource
    override fun tagStatisticsNetworkSource(): TagStatisticsNetworkSource = tagStatisticsNetworkSource
    override fun matchCenterNetworkSource(): MatchCenterNetworkSource = matchCenterNetworkSource
    override fun tagNetworkSource(): TagNetworkSource = tagNetworkSource
    override fun matchNetworkSource(): MatchNetworkSource = matchNetworkSource
}
