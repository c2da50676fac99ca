/*
 * Posts a single add-email event to the screen's side-effect channel and leaves ScreenState as it
 * is.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("FunctionName")
internal suspend fun emitAddEmailClick(intent: SimpleSyntax<ScreenState, ScreenEvent>) {
    // No arguments are passed, so every call posts the same event.
    intent.postSideEffect(ScreenEvent.AddEmailClickEvent)
}
