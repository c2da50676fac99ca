/*
 * Carries a duel id and a target expanded flag into an Orbit reduce; reduce hands them, with the
 * state current when Orbit runs it, to setDuelExpanded on the view model's reduce units.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DuelExpandToggleReduce(
    private val viewModel: TableViewModel,
    private val id: String,
    private val expanded: Boolean
) {
    fun reduce(selection: SimpleContext<TableScreenState>): TableScreenState {
        // The result of setDuelExpanded becomes the new screen state as is.
        return viewModel.convertInfoForTableReduceUnits.setDuelExpanded(
            state = selection.state,
            duelId = id,
            expanded = expanded
        )
    }
}
