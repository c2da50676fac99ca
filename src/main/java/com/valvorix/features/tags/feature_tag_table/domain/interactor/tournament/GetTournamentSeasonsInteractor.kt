/*
 * Loads a tag's table season through the team network source's loadTableSeason, with the call run
 * inside ResultHandler.execute.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TeamNetworkSource

/** A tournament tag's season in play. */
class GetTournamentSeasonsInteractor(private val networkSource: TeamNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(tagId: String) = resultHandler.execute { networkSource.loadTableSeason(tagId) }
}
