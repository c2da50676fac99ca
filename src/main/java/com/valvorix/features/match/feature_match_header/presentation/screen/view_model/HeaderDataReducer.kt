/*
 * Merges MatchHeaderData into the current header state through the view model's reducer.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class HeaderDataReducer(
    private val viewModel: MatchHeaderViewModel,
    private val headerData: MatchHeaderData,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    /**
     * The reducer is looked up on viewModel through with, so this class keeps nothing beyond its
     * two constructor values.
     */
    override fun invoke(context: SimpleContext<MatchHeaderState>): MatchHeaderState = with(viewModel) {
        reducer.withHeaderData(context.state, headerData)
    }
}
