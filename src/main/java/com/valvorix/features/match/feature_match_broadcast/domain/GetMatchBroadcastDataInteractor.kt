package com.valvorix.features.match.feature_match_broadcast.domain

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource

/** A match's broadcast messages and events, from the data server. */
class GetMatchBroadcastDataInteractor(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(matchId: String) = resultHandler.execute { matchNetworkSource.loadOverview(matchId) }
}
