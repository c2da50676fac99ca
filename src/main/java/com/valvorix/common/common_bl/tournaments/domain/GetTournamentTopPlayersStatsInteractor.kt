package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource

/** The scorers of the season a match is played in. */
class GetTournamentTopPlayersStatsInteractor(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(matchId: String) = resultHandler.execute { matchNetworkSource.loadTournamentTopPlayers(matchId) }
}
