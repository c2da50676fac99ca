/*
 * Passes the current header snapshot and true to the view model's withCalendarSaved, exactly as
 * SavedToDeviceCalendarReducer does; SavedToCalendarCollector applies this one.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SavedToCalendarStateReducer(private val model: MatchHeaderViewModel) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(state: SimpleContext<MatchHeaderState>): MatchHeaderState = reduceSavedToCalendarState(state)

    /**
     * model.reducer is read on every call.
     */
    fun reduceSavedToCalendarState(state: SimpleContext<MatchHeaderState>): MatchHeaderState = model.reducer.withCalendarSaved(state.state, true)
}
