package com.valvorix.features.tags.feature_tag_matches.domain

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TeamNetworkSource

/** A team tag's match filters: the tournaments its team plays in. */
class GetMatchFiltersUseCase(private val networkSource: TeamNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(tagId: String) = resultHandler.execute { networkSource.loadFilters(tagId) }
}

/** A tournament's calendar at a link: its rounds and a round's matches. */
class GetTournamentMatchesUseCase(private val networkSource: TeamNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun fetch(link: String) = resultHandler.execute { networkSource.loadCalendar(link) }
}
