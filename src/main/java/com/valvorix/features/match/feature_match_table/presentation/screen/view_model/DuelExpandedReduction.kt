/*
 * Wraps one duel's expand or collapse as a reducer function, so Orbit's reduce can take it
 * directly and store the returned state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DuelExpandedReduction(
    private val viewModel: MatchTableViewModel,
    private val id: String,
    private val expanded: Boolean,
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    /**
     * The with block makes stateReducer the receiver that applyDuelExpanded is called through,
     * applied to the current state.
     */
    override fun invoke(scope: SimpleContext<MatchTableState>): MatchTableState = with(viewModel.stateReducer) {
        val currentState = scope.state
        currentState.applyDuelExpanded(
            duelId = id,
            expanded = expanded,
        )
    }

}
