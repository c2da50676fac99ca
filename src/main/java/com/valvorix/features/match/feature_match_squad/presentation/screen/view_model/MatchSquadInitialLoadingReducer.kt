/*
 * Orbit reducer that switches the screen state to its loading form through the view model's
 * reducer, taking the current state from the context that Orbit supplies.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadInitialLoadingReducer(private val viewModel: MatchSquadViewModel) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = reduceInitialLoading(context)

    fun reduceInitialLoading(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return viewModel.reducer.showLoading(scope.state)
    }
}
