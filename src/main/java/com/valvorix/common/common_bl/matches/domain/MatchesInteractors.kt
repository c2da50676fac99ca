package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_utils.result_api.operationResultOf
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_network.source.MatchNetworkSource

/** The matches kept as favourites on this device; the store keeps no kick-off times, so each is 0. */
class GetFavoriteMatchesInfoInteractor(private val matchesLocalStore: MatchesLocalStore) {
    suspend operator fun invoke() = operationResultOf { matchesLocalStore.favorites().map { FavoriteMatchParams(it, 0L) } }

    suspend fun execute() = invoke()
}

/** Keeps a match as a favourite. */
class SaveFavoriteMatchesInfoInteractor(private val matchesLocalStore: MatchesLocalStore) {
    suspend fun execute(params: FavoriteMatchParams) = operationResultOf { matchesLocalStore.setFavorite(params.id, true) }
}

/** Takes a match out of the favourites. */
class RemoveFavoriteMatchesInfoInteractor(private val matchesLocalStore: MatchesLocalStore) {
    suspend fun execute(matchId: String) = operationResultOf { matchesLocalStore.setFavorite(matchId, false) }
}

/** The matches of a round of the season a match is played in. */
class GetTournamentTeaserMatchesInteractor(private val matchNetworkSource: MatchNetworkSource, private val resultHandler: ResultHandler) {
    suspend fun execute(matchId: String, roundNumber: Int) = resultHandler.execute { matchNetworkSource.loadRoundMatches(matchId, roundNumber) }
}
