/*
 * Loads one match's statistics details from the network source. The call runs inside
 * resultHandler.execute, and its outcome comes back typed as an OperationResult.
 */
package com.valvorix.features.match.feature_match_statistics.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsDetails
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource

/** A match's statistics tab from the data server. */
class GetMatchStatisticsTabDataInteractor(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(matchId: String): OperationResult<MatchStatisticsDetails> = resultHandler.execute { matchNetworkSource.loadStatistics(matchId) }
}
