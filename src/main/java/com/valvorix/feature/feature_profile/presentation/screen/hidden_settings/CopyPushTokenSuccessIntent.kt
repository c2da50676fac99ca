/*
 * Reports a successful push-token copy by posting PushTokenCopied through the held Orbit intent
 * scope, and no state field changes.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CopyPushTokenSuccessIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    /**
     * The Unit result carries nothing, so only the effect is posted.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") result: Unit,
    ) {
        intent.postSideEffect(HiddenSettingsSideEffect.PushTokenCopied)
    }
}
