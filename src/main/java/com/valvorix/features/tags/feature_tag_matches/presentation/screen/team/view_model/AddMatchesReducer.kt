/*
 * Reducer function object that merges a MatchesResponse into TeamMatchesState through the view
 * model's stateReducer.addMatches. The response is captured when the reducer is built and applied
 * once Orbit supplies the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddMatchesReducer(
    private val viewModel: TagTeamMatchesViewModel,
    private val matchesData: MatchesResponse,
) : (SimpleContext<TeamMatchesState>) -> TeamMatchesState {

    /**
     * How the matches are combined with existing state is decided inside addMatches, not here.
     */
    override fun invoke(thisReduce: SimpleContext<TeamMatchesState>): TeamMatchesState {
        return with(viewModel) {
            stateReducer.addMatches(
                currentState = thisReduce.state,
                matchesData = matchesData,
            )
        }
    }
}
