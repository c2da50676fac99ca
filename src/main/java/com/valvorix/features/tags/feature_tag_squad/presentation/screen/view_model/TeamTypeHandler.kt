/*
 * Writes a loaded team type into the squad state, then selects the current tab again through the
 * view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TeamTypeHandler(
    private val action: SimpleSyntax<SquadState, SquadEvent>,
    private val viewModel: SquadViewModel,
) {
    suspend operator fun invoke(teamType: TeamType) {
        action.reduce { TeamTypeReducer(teamType).reduce(this) }
        // buttonType is read after the reduce, so the tab it selects comes from the updated state.
        viewModel.selectTab(action.state.buttonType)
    }
}
