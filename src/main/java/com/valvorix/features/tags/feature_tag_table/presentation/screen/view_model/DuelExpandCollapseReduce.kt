/*
 * Adapts onDuelExpandToggleFinished to Orbit's reduce signature, so DuelExpandCollapseIntent can
 * pass the method reference straight to reduce; the state comes from the context Orbit supplies.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DuelExpandCollapseReduce(private val viewModel: TableViewModel) {
    fun reduce(selector: SimpleContext<TableScreenState>): TableScreenState {
        return viewModel.convertInfoForTableReduceUnits.onDuelExpandToggleFinished(selector.state)
    }
}
