/*
 * Handles a failed data load by running LoadDataResetReducer through the intent, which swaps in
 * the reducer's error state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataErrorHandler(
    private val intent: SimpleSyntax<AllMatchesState, *>,
    private val viewModel: AllMatchesViewModel,
) {

    suspend operator fun invoke(error: Throwable) {
        // Every error gives the same reset, since only the current state reaches the reducer.
        intent.reduce(LoadDataResetReducer(viewModel))
    }
}
