/*
 * Builds the error state for the screen: when Orbit's reduce invokes it, it passes the current
 * state to the view model reducer's applyError and returns that result.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadDataResetReducer(
    private val viewModel: AllMatchesViewModel,
) : (SimpleContext<AllMatchesState>) -> AllMatchesState {

    override fun invoke(scope: SimpleContext<AllMatchesState>): AllMatchesState = reduceReset(scope)

    private fun reduceReset(scope: SimpleContext<AllMatchesState>): AllMatchesState =
        viewModel.reducer().applyError(scope.state)
}
