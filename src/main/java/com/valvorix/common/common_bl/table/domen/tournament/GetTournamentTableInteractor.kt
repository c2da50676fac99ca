package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource

/** A tournament's table (standings, or a cup's pairs), as it stands at a match of its season. */
class GetTournamentTableInteractor(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(matchId: String) = resultHandler.execute { matchNetworkSource.loadTable(matchId) }
}
