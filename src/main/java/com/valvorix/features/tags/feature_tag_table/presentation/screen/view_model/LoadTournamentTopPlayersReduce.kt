/*
 * Orbit reducer that passes the current state and the nullable top-players data it was built with
 * to applyTopPlayers, returning that new state unchanged.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TopPlayersData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadTournamentTopPlayersReduce(
    private val viewModel: TableViewModel,
    private val data: TopPlayersData?
) {
    fun reduce(selector: SimpleContext<TableScreenState>): TableScreenState {
        return viewModel.convertInfoForTableReduceUnits.applyTopPlayers(
            state = selector.state,
            data = data
        )
    }
}
