/*
 * Computes the next squad state by handing the current state from the Orbit context to the view
 * model's reducer.openStatistics, with no other input.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OpenStatisticsReducer(
    private val viewModel: SquadViewModel,
) {
    fun reduce(context: SimpleContext<SquadState>): SquadState = with(viewModel) {
        reducer.openStatistics(context.state)
    }
}
