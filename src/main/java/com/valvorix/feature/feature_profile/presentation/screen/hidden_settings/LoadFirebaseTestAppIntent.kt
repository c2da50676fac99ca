/*
 * Applies a loaded Firebase test-app flag to the screen state by running
 * LoadFirebaseTestAppReducer inside the held Orbit intent scope.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadFirebaseTestAppIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    suspend operator fun invoke(enabled: Boolean) {
        // The reducer copies the current state, so other loaded fields keep their values.
        intent.reduce(LoadFirebaseTestAppReducer(enabled))
    }
}
