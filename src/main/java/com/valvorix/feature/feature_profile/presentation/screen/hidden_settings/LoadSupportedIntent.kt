/*
 * Applies whether the Firebase test app is supported by running LoadSupportedReducer inside the
 * held Orbit intent scope.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadSupportedIntent(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
) {

    suspend operator fun invoke(supported: Boolean) {
        // Only isFirebaseTestAppSupported changes, and the other fields carry over.
        intent.reduce(LoadSupportedReducer(supported))
    }
}
