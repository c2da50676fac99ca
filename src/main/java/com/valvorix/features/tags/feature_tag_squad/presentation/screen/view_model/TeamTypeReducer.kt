/*
 * Builds the next squad state as a copy of the current one with only teamType replaced; unlike the
 * other reducers here, it does not use the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamTypeReducer(
    private val teamType: TeamType,
) {
    fun reduce(context: SimpleContext<SquadState>): SquadState {
        return context.state.copy(
            teamType = teamType
        )
    }
}
