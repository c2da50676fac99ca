/*
 * Turns the tournament state into its error form inside an Orbit reduce, so it can be passed
 * wherever a reducing lambda is expected.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** The calendar failed to load: the screen offers to try again. */
internal class InitialLoadingErrorReducer(
    private val viewModel: TagTournamentMatchesViewModel,
) : (SimpleContext<TournamentState>) -> TournamentState {
    /**
     * Reads the current state from the reduce context and hands it to the view model's reducer.
     * setError changes nothing but loadState.
     */
    override fun invoke(reduce: SimpleContext<TournamentState>): TournamentState =
        with(viewModel) { tournamentReducer.setError(reduce.state) }
}
