/*
 * Passes the current header snapshot and false to the view model's withFavorite, the same call
 * FavoriteRemovedReducer makes; removeFromFavoritesEffect applies it.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * As a function type, an instance can be given directly to reduce.
 */
internal class RemovedFromFavoritesReducer(private val model: MatchHeaderViewModel) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(state: SimpleContext<MatchHeaderState>): MatchHeaderState = reduceRemovedFromFavorites(state)

    fun reduceRemovedFromFavorites(state: SimpleContext<MatchHeaderState>): MatchHeaderState = model.reducer.withFavorite(state.state, false)
}
