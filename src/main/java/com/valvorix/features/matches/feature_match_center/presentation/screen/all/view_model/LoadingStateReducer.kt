package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Sets the loading flag on the state current when Orbit runs the reduce. */
internal class LoadingStateReducer(
    private val viewModel: AllMatchesViewModel,
    private val isLoading: Boolean,
) : (SimpleContext<AllMatchesState>) -> AllMatchesState {
    override fun invoke(scope: SimpleContext<AllMatchesState>): AllMatchesState = viewModel.reducer().applyLoading(scope.state, isLoading)
}
