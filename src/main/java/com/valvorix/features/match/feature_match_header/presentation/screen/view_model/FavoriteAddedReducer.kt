/*
 * Builds the next header state by passing the current snapshot and true to the view model's
 * withFavorite; FavoriteAddedCollector applies it.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Implements the function type itself, so an instance can be handed straight to Orbit's reduce.
 */
internal class FavoriteAddedReducer(private val model: MatchHeaderViewModel) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(state: SimpleContext<MatchHeaderState>): MatchHeaderState = reduceFavoriteAdded(state)

    fun reduceFavoriteAdded(state: SimpleContext<MatchHeaderState>): MatchHeaderState = model.reducer.withFavorite(state.state, true)
}
