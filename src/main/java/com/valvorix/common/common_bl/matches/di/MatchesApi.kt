/*
 * Hands out the match network source and the local matches store.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_network.source.MatchNetworkSource

interface MatchesApi {
    fun matchNetworkSource(): MatchNetworkSource
    fun matchesLocalStore(): MatchesLocalStore
}
