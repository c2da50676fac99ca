/*
 * Toggles one match teaser's favorite status on click, checking the current Orbit state to choose
 * the view model's unfavorite or favorite call.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MatchTeaserFavoriteClickHandler(
    private val match: MatchTeaserUIModel,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(intent: SimpleSyntax<MatchTableState, *>) {
        val currentState = intent.state
        // An id already in favoriteMatchIds is unfavorited; any other id, including when the set
        // is empty, is favorited.
        if (currentState.favoriteMatchIds.contains(match.id)) {
            viewModel.unFavoriteMatch(match)
        } else {
            viewModel.favoriteMatch(match)
        }
    }
}
