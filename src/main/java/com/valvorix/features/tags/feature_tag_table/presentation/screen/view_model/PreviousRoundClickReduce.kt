/*
 * Orbit reducer for moving to the previous round; it holds no round of its own, so which round
 * counts as previous is decided by selectPreviousRound.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PreviousRoundClickReduce(
    private val viewModel: TableViewModel
) {
    fun reduce(selector: SimpleContext<TableScreenState>): TableScreenState {
        return viewModel.convertInfoForTableReduceUnits.selectPreviousRound(state = selector.state)
    }
}
