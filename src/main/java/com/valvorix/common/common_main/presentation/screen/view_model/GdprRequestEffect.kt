/*
 * Asks the UI, through a side effect, to run the ads GDPR request without changing state.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("FunctionName")
internal suspend fun requestAdsGdpr(intent: SimpleSyntax<ScreenState, ScreenEvent>) {
    intent.postSideEffect(ScreenEvent.GdprRequestEvent)
}
