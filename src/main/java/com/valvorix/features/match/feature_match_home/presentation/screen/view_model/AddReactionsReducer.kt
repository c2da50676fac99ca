/*
 * Wraps one vote so that Orbit's reduce can take a bound method reference, and leaves the actual
 * state change to the view model's state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddReactionsReducer(
    private val viewModel: MatchViewModel,
    private val vote: VoteModel
) {
    /**
     * Builds the next state from the scope's current state and the vote held at construction.
     */
    fun reduceAddReactions(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.stateReducer().withReactions(scope.state, vote)
    }
}
