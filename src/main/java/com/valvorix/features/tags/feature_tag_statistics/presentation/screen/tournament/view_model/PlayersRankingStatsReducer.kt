/*
 * Builds the next tournament statistics state from players-ranking data and its season, handing
 * the work to the reducer object from the ViewModel's reducerOf.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayersRanking
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PlayersRankingStatsReducer(
    private val model: TournamentStatisticsViewModel,
    private val data: PlayersRanking,
    private val selectedSeason: Season
) {

    /**
     * The current state comes from Orbit's context when reduce runs, while the data and season are
     * fixed when the reducer is built.
     */
    fun reducePlayersRankingStats(context: SimpleContext<TournamentStatisticsState>): TournamentStatisticsState =
        model.reducerOf().withPlayersRankingStats(context.state, data, selectedSeason)
}
