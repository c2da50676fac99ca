/*
 * Produces the next screen state with matches statistics cleared, leaving the whole change to the
 * view model's feedStateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

internal class ClearMatchesStatsReducer(
    private val model: PersonStatisticsViewModel,
) {

    /**
     * The given state is passed straight through, so the result depends only on clearMatchesStats.
     */
    fun reduce(state: PersonStatisticsScreenState): PersonStatisticsScreenState =
        with(model) { feedStateReducer.clearMatchesStats(state) }
}
