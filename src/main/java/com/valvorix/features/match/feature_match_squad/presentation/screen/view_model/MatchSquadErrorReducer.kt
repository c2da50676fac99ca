/*
 * Orbit reducer that moves the current screen state into its error form by delegating to the view
 * model's reducer; it carries no error details, only the view model.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadErrorReducer(private val viewModel: MatchSquadViewModel) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = reduceError(context)

    fun reduceError(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return viewModel.reducer.showError(scope.state)
    }
}
