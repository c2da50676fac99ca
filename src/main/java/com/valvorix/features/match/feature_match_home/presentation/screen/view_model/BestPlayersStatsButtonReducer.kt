/*
 * Carries the chosen best-players stats button type into an Orbit reduce, where the view model's
 * state reducer records it in the screen state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds the view model and the button type so that one bound method can be given to reduce.
 */
internal class BestPlayersStatsButtonReducer(
    private val viewModel: MatchViewModel,
    private val type: MatchBestPlayersStatsButtonType
) {
    /**
     * Returns the current state with the given button type applied.
     */
    fun reduceBestPlayersStatsButton(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.stateReducer().withBestPlayersStatsButton(scope.state, type)
    }
}
