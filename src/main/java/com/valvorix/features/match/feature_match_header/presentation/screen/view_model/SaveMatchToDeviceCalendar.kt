/*
 * Saves a calendar event's match through the view model's interactor and, via handleResult,
 * reduces header state to calendar-saved and sends a match_saved_to_calendar analytics event.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.calendar.MatchCalendarEntry
import com.valvorix.common.common_utils.result_api.handleResult
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHeaderState, *>.saveMatchToDeviceCalendar(
    model: MatchHeaderViewModel,
    match: DeviceCalendarEvent,
) {
    // Only matchId and startMillis of the event are copied into the entry.
    val matchToSave =
        MatchCalendarEntry(
            id = match.matchId,
            startTime = match.startMillis,
        )
    val result = model.saveToCalendarInteractor.execute(matchToSave)
    result.handleResult {
        // State changes before the analytics event goes out, and both happen only inside the block
        // given to handleResult.
        reduce(SavedToDeviceCalendarReducer(model))
        with(model.eventMediator) {
            send(AnalyticsEvent("match_saved_to_calendar", matchToSave.id))
        }
    }
}
