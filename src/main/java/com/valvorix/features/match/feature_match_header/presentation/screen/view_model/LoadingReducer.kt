/*
 * Replaces the header state with the reducer's loading state when passed to Orbit's reduce.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadingReducer(
    private val viewModel: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(context: SimpleContext<MatchHeaderState>): MatchHeaderState = with(viewModel) {
        // context.state is ignored, so nothing from the previous state is passed to this call.
        reducer.loading()
    }
}
