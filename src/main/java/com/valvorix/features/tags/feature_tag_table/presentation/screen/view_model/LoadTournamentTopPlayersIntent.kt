/*
 * Pushes top-players data into the screen state by building a LoadTournamentTopPlayersReduce and
 * passing its reduce to Orbit.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TopPlayersData
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadTournamentTopPlayersIntent(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel
) {
    /**
     * data may be null; it is forwarded unchanged, so applyTopPlayers decides what a missing
     * result does to the state.
     */
    suspend operator fun invoke(data: TopPlayersData?) {
        intent.reduce(
            LoadTournamentTopPlayersReduce(
                viewModel = viewModel,
                data = data
            )::reduce
        )
    }
}
