/*
 * Turns a team id chosen in the info widget into an Orbit reduce step that stores it through the
 * view model's state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InfoWidgetTeamSelectedReducer(
    private val viewModel: MatchViewModel,
    private val id: String
) {
    /**
     * The stored id is later read as infoWidgetSelectedTeamId when a widget item is clicked.
     */
    fun reduceInfoWidgetTeamSelected(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.stateReducer().withInfoWidgetTeam(scope.state, id)
    }
}
