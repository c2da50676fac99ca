/*
 * Reducer that puts the loaded match filters into the tournament state through the view model's
 * filtersReducer. It keeps the selection that the view model currently holds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingFiltersReducer(
    private val viewModel: TagTournamentMatchesViewModel,
    private val filtersData: MatchFiltersData,
) : (SimpleContext<TournamentState>) -> TournamentState {

    override fun invoke(reduce: SimpleContext<TournamentState>): TournamentState =
        with(viewModel) {
            // currentFilter is read from the view model when the reducer runs, not when it is
            // built. If a filter is chosen in between, that filter is the one marked as selected.
            filtersReducer.setFilters(
                state = reduce.state,
                filters = filtersData,
                selectedFilter = currentFilter,
            )
        }

}
