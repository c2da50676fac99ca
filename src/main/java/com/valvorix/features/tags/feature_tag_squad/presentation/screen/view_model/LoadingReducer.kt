/*
 * Computes the next squad state by calling the view model's reducer.loading with the current state
 * and zero for both of its numeric arguments.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadingReducer(
    private val viewModel: SquadViewModel,
) {
    fun reduce(context: SimpleContext<SquadState>): SquadState = with(viewModel) {
        reducer.loading(context.state, 0, 0)
    }
}
