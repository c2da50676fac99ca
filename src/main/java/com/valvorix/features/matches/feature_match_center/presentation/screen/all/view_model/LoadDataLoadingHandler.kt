/*
 * Pushes a loading flag into the screen state by running a LoadingStateReducer, built from the
 * flag, through the intent's reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataLoadingHandler(
    private val intent: SimpleSyntax<AllMatchesState, *>,
    private val viewModel: AllMatchesViewModel,
) {

    suspend operator fun invoke(isLoading: Boolean) {
        // A new reducer is built per call, so each flag change is its own state update.
        intent.reduce(LoadingStateReducer(viewModel, isLoading))
    }
}
