/*
 * Builds each new screen state by copying the given one and changing only the fields an event
 * touches, so the input is never mutated. Loading and error change only loadingState, keeping any
 * tabs and id already shown.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match_new.MatchInfo
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

class MatchMainStateReducer {
    fun withLoading(state: MatchMainScreenState): MatchMainScreenState {
        return state.copy(loadingState = LoadUIStateType.LOADING)
    }

    fun withError(state: MatchMainScreenState): MatchMainScreenState {
        return state.copy(loadingState = LoadUIStateType.ERROR)
    }

    fun withInfo(
        state: MatchMainScreenState,
        info: MatchInfo
    ): MatchMainScreenState {
        // Info resets loading to NONE and replaces id and tabs but leaves userImage, so withInfo
        // and withUser can apply in either order.
        return state.copy(
            matchId = info.matchId,
            loadingState = LoadUIStateType.NONE,
            tabs = info.tabs
        )
    }

    fun withUser(
        state: MatchMainScreenState,
        user: User
    ): MatchMainScreenState {
        return state.copy(
            userImage = user.image
        )
    }
}
