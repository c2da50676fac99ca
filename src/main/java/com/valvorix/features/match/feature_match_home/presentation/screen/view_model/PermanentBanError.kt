/*
 * Handles a permanent ban failure by telling the screen to show the generic error message as a
 * side effect.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MatchViewModel.onPermanentBanError(
    e: Throwable,
    intent: SimpleSyntax<MatchScreenState, MatchScreenSideEffect>,
) {
    // Posts the same ErrorMessage effect that the reaction error path uses, so the UI cannot tell
    // the two failures apart, and the state is left unchanged.
    intent.postSideEffect(MatchScreenSideEffect.ErrorMessage)
}
