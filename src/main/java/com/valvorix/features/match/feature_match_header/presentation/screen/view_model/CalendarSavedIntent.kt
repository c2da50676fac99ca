/*
 * Stores the device-calendar flag in the header state, then asks the interactor to load the match
 * identified by the view model's matchId.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Applies the calendar flag, then loads the next value for the match. */
class CalendarSavedIntent(
    private val intent: SimpleSyntax<MatchHeaderState, *>,
    private val viewModel: MatchHeaderViewModel,
) {
    suspend operator fun invoke(isMatchSavedToDeviceCalendar: Boolean) = with(viewModel) {
        intent.reduce(CalendarSavedReducer(viewModel, isMatchSavedToDeviceCalendar))
        // As the last expression inside with, this call's result is what invoke returns.
        matchHeaderInteractor.loadMatch(matchId)
    }
}
