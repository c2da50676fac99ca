/*
 * Stores favorite match params in the match table state: reduce replaces the container state with
 * what the view model's state reducer returns for the current state and this list.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteMatchesLoader(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(favoriteMatches: List<FavoriteMatchParams>) {
        // The new state is the last expression of the with block; the returned value is only
        // reduce's own result.
        return intent.reduce {
            with(viewModel.stateReducer) {
                val currentState = this@reduce.state
                currentState.applyFavoriteMatches(favoriteMatches = favoriteMatches)
            }
        }
    }
}
