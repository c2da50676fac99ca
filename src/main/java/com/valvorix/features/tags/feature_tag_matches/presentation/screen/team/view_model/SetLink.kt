/*
 * Suspending wrapper that stores a link string in the screen state by running one Orbit reduce on
 * the given intent with SetLinkReducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SetLink(
    private val intent: SimpleSyntax<TeamMatchesState, *>,
    private val viewModel: TagTeamMatchesViewModel,
) {
    suspend operator fun invoke(link: String) {
        intent.reduce(
            SetLinkReducer(viewModel, link),
        )
    }
}
