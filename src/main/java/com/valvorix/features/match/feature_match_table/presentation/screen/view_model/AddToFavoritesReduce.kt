/*
 * Wraps the reducer's addToFavorites as an Orbit reduce lambda, so this state change is its own
 * object, which AddToFavoritesIntent passes to intent.reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddToFavoritesReduce(
    private val reducer: MatchTableStateReducer,
    private val match: MatchTeaserUIModel
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    override fun invoke(reduce: SimpleContext<MatchTableState>): MatchTableState {
        // Reads reduce.state when the reduce runs rather than capturing it earlier, so the match
        // id is applied to the state current at that moment.
        return reducer.addToFavorites(reduce.state, match.id)
    }
}
