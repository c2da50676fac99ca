/*
 * Reducer function object that returns the view model's stateReducer.setLoadingMore result for the
 * current state. It captures only the view model, so its result depends on the state Orbit
 * supplies and on stateReducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetLoadingMoreReducer(private val viewModel: TagTeamMatchesViewModel) : (SimpleContext<TeamMatchesState>) -> TeamMatchesState {

    override fun invoke(thisReduce: SimpleContext<TeamMatchesState>): TeamMatchesState {
        return with(viewModel) {
            stateReducer.setLoadingMore(
                currentState = thisReduce.state,
            )
        }
    }
}
