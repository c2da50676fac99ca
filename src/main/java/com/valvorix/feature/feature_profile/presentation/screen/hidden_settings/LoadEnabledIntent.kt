package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intents to apply first-load values for the custom environment enabled state.
 */
class LoadEnabledIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    /**
     * Each call overwrites the flag; a repeated load with the same value yields an equal state.
     */
    suspend operator fun invoke(enabled: Boolean) {
        intent.reduce(LoadEnabledReducer(enabled))
    }
}
