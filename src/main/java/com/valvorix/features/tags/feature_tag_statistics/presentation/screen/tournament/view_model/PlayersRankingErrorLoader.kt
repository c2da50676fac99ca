/*
 * Records a failed players-ranking load in the tournament statistics state by running a
 * PlayersRankingErrorReducer through Orbit's reduce on the intent.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PlayersRankingErrorLoader(
    private val intent: SimpleSyntax<TournamentStatisticsState, *>,
    private val model: TournamentStatisticsViewModel,
) {
    /**
     * Any Throwable is accepted, and the new state is built from the error alone.
     */
    suspend fun load(error: Throwable) = intent.reduce(PlayersRankingErrorReducer(model, error)::reducePlayersRankingError)
}
