/*
 * Reducer function object that writes a link string into TeamMatchesState through the view model's
 * stateReducer.setLink, taking the current state from the Orbit context. SetLink builds it with
 * the link it receives.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetLinkReducer(
    private val viewModel: TagTeamMatchesViewModel,
    private val link: String,
) : (SimpleContext<TeamMatchesState>) -> TeamMatchesState {
    override fun invoke(thisReduce: SimpleContext<TeamMatchesState>): TeamMatchesState {
        return with(viewModel) {
            stateReducer.setLink(
                currentState = thisReduce.state,
                link = link,
            )
        }
    }
}
