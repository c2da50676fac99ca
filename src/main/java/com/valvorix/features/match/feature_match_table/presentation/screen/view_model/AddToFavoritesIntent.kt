/*
 * Marks a match as a favorite in the match table state and then reports it as an analytics event,
 * using the Orbit intent scope given at construction. The state change runs first through
 * AddToFavoritesReduce, so the event goes out only after reduce returns. The FavoriteMatchParams
 * passed in become the event payload unchanged.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddToFavoritesIntent(
    private val intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    private val reducer: MatchTableStateReducer,
    private val eventMediator: EventMediator,
    private val match: MatchTeaserUIModel,
    private val data: FavoriteMatchParams
) {
    suspend operator fun invoke() {
        intent.reduce(AddToFavoritesReduce(reducer, match))
        // Runs second, so if sending throws, the favorite already written into the state stays in
        // place.
        eventMediator.send(
            AnalyticsEvent(
                eventName = "match_added_to_favorite",
                data = data
            )
        )
    }
}
