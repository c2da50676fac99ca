package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Marks the current match as a favorite in the header state. */
class AddToFavoritesReducer(private val viewModel: MatchHeaderViewModel) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    /**
     * The favorite flag is always set to true, whatever the current state holds. Only the state is
     * read from the context.
     */
    override fun invoke(context: SimpleContext<MatchHeaderState>): MatchHeaderState = with(viewModel) {
        reducer.withFavorite(context.state, true)
    }
}
