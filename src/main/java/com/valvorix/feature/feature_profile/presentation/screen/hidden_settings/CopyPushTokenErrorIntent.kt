/*
 * Reports a failed push-token copy by posting PushTokenCopyFailed through the held Orbit intent
 * scope, leaving the state unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CopyPushTokenErrorIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    /**
     * The error is never read, so every failure posts the same effect.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") e: Throwable,
    ) {
        intent.postSideEffect(HiddenSettingsSideEffect.PushTokenCopyFailed)
    }
}
