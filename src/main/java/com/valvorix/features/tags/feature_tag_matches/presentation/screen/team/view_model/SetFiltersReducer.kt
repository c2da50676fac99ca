/*
 * Reducer function object that stores a MatchFilters value in TeamMatchesState. Unlike the other
 * reducers here, it delegates to the view model's filtersReducer rather than to stateReducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match.MatchFilters
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetFiltersReducer(
    private val viewModel: TagTeamMatchesViewModel,
    private val filtersData: MatchFilters,
) : (SimpleContext<TeamMatchesState>) -> TeamMatchesState {

    /**
     * ApplyFilters runs this first, so the state it returns is the state ClearLoadingReducer then
     * receives.
     */
    override fun invoke(thisReduce: SimpleContext<TeamMatchesState>): TeamMatchesState {
        return with(viewModel) {
            filtersReducer.setFilters(
                currentState = thisReduce.state,
                filtersData = filtersData,
            )
        }
    }
}
