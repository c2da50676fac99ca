/*
 * Wraps loaded match data as an Orbit reducer: the class itself is the function from the current
 * context to the new state, and it delegates to the view model's reducer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadDataReducer(
    private val viewModel: MatchSquadViewModel,
    private val data: MatchData,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    /**
     * Orbit calls this with the state current at reduce time, not a copy taken when the reducer
     * was built.
     */
    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = reduceMatchData(context)

    fun reduceMatchData(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return viewModel.reducer.onDataLoaded(scope.state, data)
    }
}
