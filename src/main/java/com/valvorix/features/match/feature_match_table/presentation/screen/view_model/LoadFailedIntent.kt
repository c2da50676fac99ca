/*
 * Moves the match table state into its load-failed form when loading throws.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadFailedIntent(
    private val intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    private val reducer: MatchTableStateReducer
) {
    /**
     * The Throwable is never read, so every failure leads to the same state through
     * LoadFailedReduce.
     */
    suspend operator fun invoke(e: Throwable) {
        intent.reduce(LoadFailedReduce(reducer))
    }
}
