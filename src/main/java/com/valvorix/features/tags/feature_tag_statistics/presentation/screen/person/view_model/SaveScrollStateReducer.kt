/*
 * Orbit reducer that records a ListScrollPosition in the person statistics state by delegating to
 * the view model's feedStateReducer, leaving the rest of the state to updateScrollState.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The scroll position is captured at construction, so the reducer applies the position taken when
 * it was created, not one read when Orbit later runs it.
 */
internal class SaveScrollStateReducer(
    private val viewModel: PersonStatisticsViewModel,
    private val scrollState: ListScrollPosition,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(context: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return with(viewModel.feedStateReducer) {
            updateScrollState(context.state, scrollState)
        }
    }
}
