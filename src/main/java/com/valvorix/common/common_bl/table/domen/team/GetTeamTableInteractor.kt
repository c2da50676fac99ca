package com.valvorix.common.common_bl.table.domen.team

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource

/** The table of a team's tournament, as it stands at a match of its season. */
class GetTeamTableInteractor(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(matchId: String) = resultHandler.execute { matchNetworkSource.loadTable(matchId) }
}
