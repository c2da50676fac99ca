/*
 * Feeds a list of favorite match params into the screen state: invoke builds a
 * LoadTournamentTeasersReduce for that list and hands its reduce to Orbit, which applies
 * applyFavoriteMatches to the state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadTournamentTeasersIntent(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel
) {
    suspend operator fun invoke(favoriteMatches: List<FavoriteMatchParams>) {
        // The reducer reads the state when Orbit applies it, not when this intent object was
        // created.
        intent.reduce(
            LoadTournamentTeasersReduce(
                viewModel = viewModel,
                favoriteMatches = favoriteMatches
            )::reduce
        )
    }
}
