package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The context parameter is kept only so the method reference matches the reducer signature that
 * Orbit's reduce expects.
 */
internal class PlayersRankingErrorReducer(private val model: TournamentStatisticsViewModel, private val error: Throwable) {
    // The error state is built from the error alone; the current state is not used.
    fun reducePlayersRankingError(context: SimpleContext<TournamentStatisticsState>): TournamentStatisticsState =
        model.reducerOf().withError(error)
}
