/*
 * Feeds a loaded server URL into HiddenSettingsState by passing LoadUrlReducer to Orbit's reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intents to apply first-load values for the server URL.
 */
class LoadUrlIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    suspend operator fun invoke(url: String) {
        // The string goes into currentCustomEnv exactly as given, so an empty string is stored as
        // it is.
        intent.reduce(LoadUrlReducer(url))
    }
}
