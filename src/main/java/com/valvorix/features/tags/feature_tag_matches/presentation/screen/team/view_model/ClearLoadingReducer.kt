/*
 * Reducer function object that takes the current TeamMatchesState from the Orbit context and
 * returns the view model's stateReducer.clearLoading result, which Orbit then sets as the new
 * state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClearLoadingReducer(private val viewModel: TagTeamMatchesViewModel) : (SimpleContext<TeamMatchesState>) -> TeamMatchesState {

    override fun invoke(thisReduce: SimpleContext<TeamMatchesState>): TeamMatchesState {
        return with(viewModel) {
            stateReducer.clearLoading(
                currentState = thisReduce.state,
            )
        }
    }
}
