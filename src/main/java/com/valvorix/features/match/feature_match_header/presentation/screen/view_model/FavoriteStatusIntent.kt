/*
 * Writes a favorite flag into the header state, then requests the header for the view model's
 * matchId and returns that call's result.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Applies the favorite flag, then loads the match header. */
class FavoriteStatusIntent(
    private val intent: SimpleSyntax<MatchHeaderState, *>,
    private val viewModel: MatchHeaderViewModel,
) {
    suspend operator fun invoke(isFavoriteMatch: Boolean) = with(viewModel) {
        // Because the reduction runs first, the header request starts only after the flag is in
        // state.
        intent.reduce(FavoriteStatusReducer(viewModel, isFavoriteMatch))
        matchHeaderInteractor.getMatchHeader(matchId)
    }
}
