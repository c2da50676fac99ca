/*
 * Puts a tournament's top players into the match table state: reduce replaces the container state
 * with what the view model's state reducer returns for the current state and data.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TournamentTopPlayers
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TopPlayersLoader(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(data: TournamentTopPlayers) {
        intent.reduce {
            viewModel.stateReducer.applyTopPlayers(this.state, data)
        }
    }
}
