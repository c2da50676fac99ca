/*
 * Reduce lambda that switches the match table state to loading through the reducer's showLoading,
 * and it holds only the reducer, with no data.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingReduce(
    private val reducer: MatchTableStateReducer
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    /**
     * Works from reduce.state, so whatever content the state already holds is handed to
     * showLoading.
     */
    override fun invoke(reduce: SimpleContext<MatchTableState>): MatchTableState {
        return reducer.showLoading(currentState = reduce.state)
    }
}
