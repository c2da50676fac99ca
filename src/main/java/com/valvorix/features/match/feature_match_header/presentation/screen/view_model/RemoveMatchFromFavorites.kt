/*
 * Reduces header state with RemovedFromFavoritesReducer, then sends a match_removed_from_favorite
 * analytics event carrying matchId through the view model's eventMediator.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The parameter named state is the view model, not the screen state.
 */
internal suspend fun SimpleSyntax<MatchHeaderState, *>.removeFromFavoritesEffect(
    state: MatchHeaderViewModel,
) {
    reduce(RemovedFromFavoritesReducer(state))
    with(state.eventMediator) {
        send(
            AnalyticsEvent(eventName = "match_removed_from_favorite", data = state.matchId),
        )
    }
}
