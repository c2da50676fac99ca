/*
 * Reducer that resets the tournament state by passing the current state to the view model's
 * tournamentReducer.clear and returning the result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingClearReducer(
    private val viewModel: TagTournamentMatchesViewModel,
) : (SimpleContext<TournamentState>) -> TournamentState {

    override fun invoke(reduce: SimpleContext<TournamentState>): TournamentState =
        with(viewModel) {
            // The state is read inside Orbit's reduce, so the state cleared is the latest one and
            // not one captured earlier.
            tournamentReducer.clear(state = reduce.state)
        }
}
