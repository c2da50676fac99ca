/*
 * Orbit reducer that turns the current person statistics state into its error state by delegating
 * to showError on the view model's feedStateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataReducer(
    private val viewModel: PersonStatisticsViewModel,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(context: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        // Only the current state is read from the context, and the returned value replaces it as
        // the screen state.
        return with(viewModel.feedStateReducer) { showError(context.state) }
    }
}
