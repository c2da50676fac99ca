/*
 * Handles a finished add-to-favorites call: it reduces the header state with
 * AddToFavoritesReducer, which always sets the favorite flag to true, then sends a
 * match_added_to_favorite analytics event carrying the FavoriteMatchParams given at construction.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Updates the state after the match was added to favorites and notifies the event mediator. */
class AddToFavoritesIntent(
    private val intent: SimpleSyntax<MatchHeaderState, *>,
    private val viewModel: MatchHeaderViewModel,
    private val data: FavoriteMatchParams,
) {
    suspend operator fun invoke(result: Unit) {
        with(viewModel) {
            // The reduction completes before the event is sent, so the event never comes before
            // the state change.
            intent.reduce(AddToFavoritesReducer(viewModel))
            eventMediator.send(
                AnalyticsEvent(
                    "match_added_to_favorite",
                    data
                )
            )
        }
    }
}
