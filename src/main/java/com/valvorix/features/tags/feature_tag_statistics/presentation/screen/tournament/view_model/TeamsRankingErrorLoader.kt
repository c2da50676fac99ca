/*
 * Turns a teams-ranking failure into one state reduction. load passes the error to
 * TeamsRankingErrorReducer within the caller's intent scope.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TeamsRankingErrorLoader(
    private val intent: SimpleSyntax<TournamentStatisticsState, *>,
    private val model: TournamentStatisticsViewModel,
) {
    suspend fun load(error: Throwable) = intent.reduce(TeamsRankingErrorReducer(model, error)::reduceTeamsRankingError)
}
