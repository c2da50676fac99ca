/*
 * Marks the players ranking as loading: Orbit passes in the current state, and the ViewModel's
 * reducer object returns the loading version of it.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PlayersRankingLoadingReducer(private val model: TournamentStatisticsViewModel) {

    fun reducePlayersRankingLoading(context: SimpleContext<TournamentStatisticsState>): TournamentStatisticsState =
        model.reducerOf().withPlayersRankingLoading(context.state)

}
