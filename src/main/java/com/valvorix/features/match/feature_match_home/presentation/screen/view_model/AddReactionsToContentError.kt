/*
 * Reports a failed reaction update to the screen as a one-off error side effect.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MatchViewModel.addReactionsToContentError(
    e: Throwable,
    intent: SimpleSyntax<MatchScreenState, MatchScreenSideEffect>,
) {
    // Only a side effect is posted, so the screen state stays as it was and the UI shows the
    // generic error message.
    intent.postSideEffect(MatchScreenSideEffect.ErrorMessage)
}
