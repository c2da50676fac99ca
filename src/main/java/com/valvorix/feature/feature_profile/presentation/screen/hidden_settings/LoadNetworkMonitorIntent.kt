/*
 * Applies a loaded network-monitor flag to the screen state by running LoadNetworkMonitorReducer
 * inside the held Orbit intent scope.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadNetworkMonitorIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    suspend operator fun invoke(enabled: Boolean) {
        // Only isNetworkMonitorEnabled changes, and the other fields carry over.
        intent.reduce(LoadNetworkMonitorReducer(enabled))
    }
}
