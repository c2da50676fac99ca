/*
 * Stores loaded roster years in the squad state through an Orbit reduce, then notifies the view
 * model that the rosters are loaded.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RosterYearsHandler(
    private val action: SimpleSyntax<SquadState, SquadEvent>,
    private val viewModel: SquadViewModel,
) {
    suspend operator fun invoke(rosterYears: List<RosterYear>) {
        action.reduce { RosterYearsReducer(viewModel, rosterYears).reduce(this) }
        // Runs after the reduce, so onRostersLoaded is called once the roster years are already in
        // state.
        with(viewModel) { onRostersLoaded() }
    }
}
