/*
 * Lists what feature code may take from the network layer: the shared Apollo client and one source
 * per data area. NetworkComponent backs each getter with a single lazily built instance, so
 * repeated calls return the same object.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource

interface NetworkApi {
    fun apolloClient(): ApolloClient
    fun playersNetworkSource(): PlayersNetworkSource
    fun seasonNetworkSource(): SeasonNetworkSource
    fun tagStatisticsNetworkSource(): TagStatisticsNetworkSource
    fun matchCenterNetworkSource(): MatchCenterNetworkSource
    fun tagNetworkSource(): TagNetworkSource
    fun matchNetworkSource(): MatchNetworkSource
}
