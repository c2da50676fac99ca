/*
 * Reduce lambda that turns the current match table state into the failed one through
 * showLoadFailed, and LoadFailedIntent passes it to intent.reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadFailedReduce(
    private val reducer: MatchTableStateReducer
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    override fun invoke(reduce: SimpleContext<MatchTableState>): MatchTableState {
        // No error details reach the reducer, so the failed state cannot tell one cause from
        // another.
        return reducer.showLoadFailed(currentState = reduce.state)
    }
}
