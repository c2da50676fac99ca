package com.valvorix.features.match.feature_match_squad.domain

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource

/** A match's line-ups, teams and events, from the data server; its errors are thrown. */
class MatchSquadRepository(private val matchNetworkSource: MatchNetworkSource) {
    suspend fun getMatchSquad(matchId: String) = matchNetworkSource.loadOverview(matchId)
}

/** A team's most used line-up. */
class TeamPopularLineupLoader(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun load(teamId: String) = resultHandler.execute { matchNetworkSource.loadPopularLineup(teamId) }
}

/** A team's top scorers. */
class TeamTopPlayersLoader(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun load(teamId: String) = resultHandler.execute { matchNetworkSource.loadTopPlayers(teamId) }
}
