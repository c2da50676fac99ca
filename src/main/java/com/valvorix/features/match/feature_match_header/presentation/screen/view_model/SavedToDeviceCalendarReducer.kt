/*
 * Passes the current header snapshot and true to withCalendarSaved; saveMatchToDeviceCalendar
 * applies it inside its handleResult block after the interactor runs.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Callable as a function, so reduce accepts it as is.
 */
internal class SavedToDeviceCalendarReducer(private val model: MatchHeaderViewModel) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(state: SimpleContext<MatchHeaderState>): MatchHeaderState = reduceSavedToCalendar(state)

    fun reduceSavedToCalendar(state: SimpleContext<MatchHeaderState>): MatchHeaderState = model.reducer.withCalendarSaved(state.state, true)
}
