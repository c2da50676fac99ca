/*
 * Applies loaded players-ranking data to the tournament statistics state through a
 * PlayersRankingStatsReducer run by Orbit's reduce, together with the season given when this
 * loader was created.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayersRanking
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PlayersRankingStatsLoader(
    private val intent: SimpleSyntax<TournamentStatisticsState, *>,
    private val model: TournamentStatisticsViewModel,
    private val selectedSeason: Season
) {

    /**
     * The season is fixed for each loader, so data for a different selected season needs a new
     * loader.
     */
    suspend fun load(data: PlayersRanking) =
        intent.reduce(PlayersRankingStatsReducer(model, data, selectedSeason)::reducePlayersRankingStats)
}
