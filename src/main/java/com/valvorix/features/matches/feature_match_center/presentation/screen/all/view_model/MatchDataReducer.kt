/*
 * Applies loaded match data to the screen state by passing the current state and the stored data
 * to the view model reducer's applyMatchData.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds the data captured at construction; the state is read only at reduce time.
 */
internal class MatchDataReducer(
    private val viewModel: AllMatchesViewModel,
    private val data: MatchCenterData,
) : (SimpleContext<AllMatchesState>) -> AllMatchesState {

    override fun invoke(scope: SimpleContext<AllMatchesState>): AllMatchesState = reduceMatchData(scope)

    private fun reduceMatchData(scope: SimpleContext<AllMatchesState>): AllMatchesState =
        viewModel.reducer().applyMatchData(scope.state, data)
}
