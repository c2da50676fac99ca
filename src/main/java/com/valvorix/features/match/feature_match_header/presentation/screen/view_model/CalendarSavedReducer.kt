/*
 * Builds the next header state by passing the current state and the calendar flag to the view
 * model's reducer.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CalendarSavedReducer(
    private val viewModel: MatchHeaderViewModel,
    private val isMatchSavedToDeviceCalendar: Boolean,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(context: SimpleContext<MatchHeaderState>): MatchHeaderState = with(viewModel) {
        // Both true and false are forwarded, so this can also clear the flag.
        reducer.withCalendarSaved(context.state, isMatchSavedToDeviceCalendar)
    }
}
