/*
 * Computes the next squad state by passing the current state and the roster year list, as given
 * and possibly empty, to the view model's reducer.rosterYears.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RosterYearsReducer(
    private val viewModel: SquadViewModel,
    private val rosterYears: List<RosterYear>,
) {
    fun reduce(context: SimpleContext<SquadState>): SquadState = with(viewModel) {
        reducer.rosterYears(context.state, rosterYears)
    }
}
