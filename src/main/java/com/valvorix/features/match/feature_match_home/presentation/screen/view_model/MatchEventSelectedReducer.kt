/*
 * Binds a selected match event id to a method reference that Orbit's reduce can call, and applies
 * it through the view model's state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchEventSelectedReducer(
    private val viewModel: MatchViewModel,
    private val id: String
) {
    /**
     * Returns the current state with the match event of the given id marked as selected.
     */
    fun reduceMatchEventSelected(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.stateReducer().withMatchEvent(scope.state, id)
    }
}
