/*
 * Produces the next header state with its favorite flag set to the given value.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class FavoriteStatusReducer(
    private val viewModel: MatchHeaderViewModel,
    private val isFavoriteMatch: Boolean,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(context: SimpleContext<MatchHeaderState>): MatchHeaderState = with(viewModel) {
        // AddToFavoritesReducer always passes true, but this forwards the flag as given, so it can
        // also unset it.
        reducer.withFavorite(context.state, isFavoriteMatch)
    }
}
