/*
 * Reducer that records a link in the tournament state by passing the current state to the view
 * model's tournamentReducer.setLink.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingLinkReducer(
    private val viewModel: TagTournamentMatchesViewModel,
    private val link: String,
) : (SimpleContext<TournamentState>) -> TournamentState {

    /**
     * It runs inside Orbit's reduce, which supplies the state current at that moment.
     */
    override fun invoke(reduce: SimpleContext<TournamentState>): TournamentState =
        with(viewModel) {
            tournamentReducer.setLink(
                state = reduce.state,
                link = link,
            )
        }
}
