/*
 * Holds the match page header's screen state as one immutable value, and builds every new state
 * through a reducer whose functions copy it with a single field changed. Loading starts over from
 * defaults. Header data clears the loading flag, while an error only sets the flag, so earlier
 * data stays. Share is the one side effect and carries the text to share.
 */
package com.valvorix.features.match.feature_match_header.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel

/** A match page's header: the match, its poll, and whether the user follows it. [match] is what the calendar saves. */
data class MatchHeaderState(
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val header: MatchHeaderData? = null,
    val poll: MatchPollModel? = null,
    val match: MatchUiModel? = null,
    val isFavorite: Boolean = false,
    val isSavedToCalendar: Boolean = false,
    val isNotificationsEnabled: Boolean = false,
)

sealed class MatchHeaderSideEffect {
    data class Share(val text: String) : MatchHeaderSideEffect()
}

/** Each function returns a copy and leaves the given state unchanged. */
class MatchHeaderStateReducer {
    /**
     * Starts from a fresh default state, so any header, poll, match or flag held before is
     * dropped, not kept.
     */
    fun loading(): MatchHeaderState = MatchHeaderState(loadingState = LoadUIStateType.LOADING)

    /**
     * Every other field is copied as is, so a header loaded before the error is still in the
     * returned state.
     */
    fun withError(state: MatchHeaderState): MatchHeaderState = state.copy(loadingState = LoadUIStateType.ERROR)

    /**
     * Setting the header also resets loadingState to NONE; withPoll and withMatch leave the
     * loading state alone.
     */
    fun withHeaderData(state: MatchHeaderState, headerData: MatchHeaderData): MatchHeaderState =
        state.copy(loadingState = LoadUIStateType.NONE, header = headerData)

    fun withPoll(state: MatchHeaderState, poll: MatchPollModel): MatchHeaderState = state.copy(poll = poll)

    fun withMatch(state: MatchHeaderState, match: MatchUiModel): MatchHeaderState = state.copy(match = match)

    fun withFavorite(state: MatchHeaderState, isFavorite: Boolean): MatchHeaderState = state.copy(isFavorite = isFavorite)

    fun withCalendarSaved(state: MatchHeaderState, isSaved: Boolean): MatchHeaderState = state.copy(isSavedToCalendar = isSaved)

    fun withNotifications(state: MatchHeaderState, isEnabled: Boolean): MatchHeaderState = state.copy(isNotificationsEnabled = isEnabled)
}
