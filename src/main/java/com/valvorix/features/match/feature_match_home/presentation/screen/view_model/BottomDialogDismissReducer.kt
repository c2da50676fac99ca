/*
 * Adapts the view model's dismiss handling for the bottom dialog into a method reference that
 * Orbit's reduce can call.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BottomDialogDismissReducer(
    private val viewModel: MatchViewModel
) {
    /**
     * Needs no data beyond the current state, so the constructor takes only the view model.
     */
    fun reduceBottomDialogDismiss(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.stateReducer().withBottomDialogDismissed(scope.state)
    }
}
