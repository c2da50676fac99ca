/*
 * Loads a team tag's table season from the team network source, with the injected ResultHandler
 * turning the call into its result.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TeamNetworkSource

/** A team tag's first tournament's season in play. */
class GetTeamSeasonsAndTournamentsInteractor(private val networkSource: TeamNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(tagId: String) = resultHandler.execute { networkSource.loadTableSeason(tagId) }
}
