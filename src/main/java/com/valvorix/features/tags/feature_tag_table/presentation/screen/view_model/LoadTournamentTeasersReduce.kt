/*
 * Holds the favorite matches captured at construction and, when Orbit calls reduce, returns the
 * result of applyFavoriteMatches for the current state; it does nothing beyond that delegation.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadTournamentTeasersReduce(
    private val viewModel: TableViewModel,
    private val favoriteMatches: List<FavoriteMatchParams>
) {
    fun reduce(selector: SimpleContext<TableScreenState>): TableScreenState {
        return viewModel.convertInfoForTableReduceUnits.applyFavoriteMatches(selector.state, favoriteMatches)
    }
}
