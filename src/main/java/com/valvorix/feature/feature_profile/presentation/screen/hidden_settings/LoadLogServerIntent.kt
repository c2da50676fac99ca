/*
 * Feeds a loaded log-server flag into HiddenSettingsState by passing LoadLogServerReducer to
 * Orbit's reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intents to apply log-server first-read state.
 */
class LoadLogServerIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    suspend operator fun invoke(enabled: Boolean) {
        // The reducer works on the scope's current state, so only isLogServerEnabled changes and
        // the other fields keep their values.
        intent.reduce(LoadLogServerReducer(enabled))
    }
}
