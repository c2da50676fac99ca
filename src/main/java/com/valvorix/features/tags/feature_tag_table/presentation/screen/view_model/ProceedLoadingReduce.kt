/*
 * Merges loaded season data into the screen state: Orbit calls reduce with the current context,
 * and applySeasonData on the view model's reduce units builds the resulting state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProceedLoadingReduce(
    private val viewModel: TableViewModel,
    private val data: SeasonData
) {
    fun reduce(selector: SimpleContext<TableScreenState>): TableScreenState {
        // with makes the reduce units the receiver, so applySeasonData is called on them.
        return with(viewModel.convertInfoForTableReduceUnits) {
            applySeasonData(
                state = selector.state,
                data = data
            )
        }
    }
}
