/*
 * Exposes the team network source, its only accessor.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.core.core_network.source.TeamNetworkSource

interface TeamsApi {
    fun teamNetworkSource(): TeamNetworkSource
}
