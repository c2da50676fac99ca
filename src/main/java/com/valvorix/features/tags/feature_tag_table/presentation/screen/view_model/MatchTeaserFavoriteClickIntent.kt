/*
 * Toggles a match teaser's favorite status on click: it checks the current state's
 * favoriteMatchIds for the teaser's id and calls removeFromFavorites or saveToFavorites on the
 * view model.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MatchTeaserFavoriteClickIntent(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val match: MatchTeaserUIModel,
    private val viewModel: TableViewModel
) {
    suspend operator fun invoke() {
        // Membership is read from the state at click time; the state is not changed here, so any
        // update must come from the view model calls.
        if (intent.state.favoriteMatchIds.contains(match.id)) {
            viewModel.removeFromFavorites(match)
        } else {
            viewModel.saveToFavorites(match)
        }
    }
}
