/*
 * Orbit reducer that applies an expand or collapse of one table pair, captured as the TableUIModel
 * given at construction, to the current screen state through the view model's reduce units.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for a pair's expanded state change; it passes the changed pair to setExpandedPair.
 */
internal class PairExpandedStateChangedReduce(
    private val viewModel: TableViewModel,
    private val model: TableUIModel
) {
    /**
     * Returns the state from setExpandedPair unchanged; the model used is the one captured when
     * this reducer was built, not one read from the state.
     */
    fun reduce(selector: SimpleContext<TableScreenState>): TableScreenState {
        return viewModel.convertInfoForTableReduceUnits.setExpandedPair(
            state = selector.state,
            tableModel = model
        )
    }
}
