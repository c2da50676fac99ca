/*
 * Handler for a failed initial load: it reduces the tournament state with an
 * InitialLoadingErrorReducer built from the view model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingErrorHandler(
    private val intent: SimpleSyntax<TournamentState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    /**
     * Suspends until Orbit has applied the error reducer to the current state.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.reduce(InitialLoadingErrorReducer(viewModel))
    }

}
