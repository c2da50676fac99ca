/*
 * Reduce lambda that puts loaded MatchTableData into the match table state through the reducer's
 * showData, combining it with whatever reduce.state holds when Orbit runs it.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadedDataReduce(
    private val reducer: MatchTableStateReducer,
    private val data: MatchTableData
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    override fun invoke(reduce: SimpleContext<MatchTableState>): MatchTableState {
        // The data is captured at construction and passed on as it is.
        return reducer.showData(currentState = reduce.state, data = data)
    }
}
