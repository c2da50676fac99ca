/*
 * Passes the current header snapshot and false to the view model's withFavorite, the same call
 * RemovedFromFavoritesReducer makes; FavoriteRemovedCollector applies it.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FavoriteRemovedReducer(private val model: MatchHeaderViewModel) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(state: SimpleContext<MatchHeaderState>): MatchHeaderState = reduceFavoriteRemoved(state)

    /**
     * The reducer is looked up on the model at each call, not at construction.
     */
    fun reduceFavoriteRemoved(state: SimpleContext<MatchHeaderState>): MatchHeaderState = model.reducer.withFavorite(state.state, false)
}
