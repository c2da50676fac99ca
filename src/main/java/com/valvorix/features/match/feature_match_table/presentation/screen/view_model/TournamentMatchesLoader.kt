/*
 * Stores a tournament's match teasers in the match table state; inside reduce the view model's
 * state reducer applies the list to the current state, and its result becomes the new container
 * state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchTeaserModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentMatchesLoader(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(match: List<MatchTeaserModel>) {
        return intent.reduce {
            with(viewModel.stateReducer) {
                val currentState = this@reduce.state
                currentState.applyTournamentMatches(currentMatch = match)
            }
        }
    }
}
