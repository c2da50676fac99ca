/*
 * Turns a failure from the squad flow into an error state through an Orbit reduce; the thrown
 * exception itself is not passed to the reducer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSquadErrorHandler(
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
    private val viewModel: MatchSquadViewModel,
) {

    suspend fun invoke(e: Throwable) {
        intent.reduce(reducer = MatchSquadErrorReducer(viewModel))
    }
}
