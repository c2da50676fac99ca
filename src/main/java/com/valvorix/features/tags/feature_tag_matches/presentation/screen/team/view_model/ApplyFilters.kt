/*
 * Applies a MatchFilters value to the screen state in two Orbit reduce steps: first the filters
 * are stored, then loading is cleared.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match.MatchFilters
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ApplyFilters(
    private val intent: SimpleSyntax<TeamMatchesState, *>,
    private val viewModel: TagTeamMatchesViewModel,
) {
    suspend operator fun invoke(filtersData: MatchFilters) {
        intent.reduce(SetFiltersReducer(viewModel, filtersData))
        // Runs after SetFiltersReducer, so loading is cleared only once the new filters are
        // already in the state.
        intent.reduce(ClearLoadingReducer(viewModel))
    }
}
