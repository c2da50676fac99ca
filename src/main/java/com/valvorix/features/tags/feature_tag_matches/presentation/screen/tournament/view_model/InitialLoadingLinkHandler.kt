/*
 * Wraps an Orbit intent so that a link string can be stored in the tournament state by reducing
 * with an InitialLoadingLinkReducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingLinkHandler(
    private val intent: SimpleSyntax<TournamentState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    /**
     * The link is handed to the reducer as given, with no check here.
     */
    suspend operator fun invoke(link: String) {
        intent.reduce(InitialLoadingLinkReducer(viewModel, link))
    }

}
