/*
 * Saves a match as a favorite and, when saving succeeds, updates the table state and sends the
 * analytics event. The match is fixed at construction, but the Orbit intent scope is passed on
 * each call, so one instance can be invoked from any intent block.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AddToFavoritesLaunch(
    private val match: MatchTeaserUIModel,
    private val reducer: MatchTableStateReducer,
    private val eventMediator: EventMediator,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor
) {
    suspend operator fun invoke(intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>) {
        // Built once and shared, so the same id and start time go to the interactor and then
        // become the analytics payload in AddToFavoritesIntent.
        val data = FavoriteMatchParams(match.id, match.startTime)
        saveFavoriteMatchesInfoInteractor.execute(data)
            .onSuccess {
                // Reached only through onSuccess, so a failed save changes neither the state nor
                // the analytics.
                AddToFavoritesIntent(
                    intent = intent,
                    reducer = reducer,
                    eventMediator = eventMediator,
                    match = match,
                    data = data
                ).invoke()
            }
    }
}
