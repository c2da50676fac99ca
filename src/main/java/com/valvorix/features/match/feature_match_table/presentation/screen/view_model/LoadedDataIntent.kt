/*
 * Shows freshly loaded match table data, then starts loading the footer banner through a callback
 * the caller supplies.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadedDataIntent(
    private val intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    private val reducer: MatchTableStateReducer,
    private val loadFooterBanner: () -> Unit
) {
    suspend operator fun invoke(data: MatchTableData) {
        intent.reduce(LoadedDataReduce(reducer = reducer, data = data))
        // Called after the reduce returns, so the footer banner is requested only once the data is
        // in the state, and if the reduce throws it is not called at all.
        loadFooterBanner()
    }
}
