/*
 * Turns any failure into an auth-error event for the screen and keeps the specific type only when
 * the throwable is an AuthException.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import com.valvorix.common.common_main.presentation.screen.ScreenState
import com.valvorix.common.common_models.domain.errors.AuthException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("FunctionName")
internal suspend fun emitAuthError(intent: SimpleSyntax<ScreenState, ScreenEvent>, e: Throwable) {
    // The as? cast gives null for any other throwable, so those report UNKNOWN instead of
    // throwing.
    intent.postSideEffect(ScreenEvent.AuthErrorEvent((e as? AuthException)?.type ?: AuthException.Type.UNKNOWN))
}
