package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Overwrites only isFirebaseTestAppSupported, building on the current state so results of
 * other load reducers are kept.
 */
class LoadSupportedReducer(
    private val supported: Boolean,
) : (SimpleContext<HiddenSettingsState>) -> HiddenSettingsState {

    override fun invoke(reduce: SimpleContext<HiddenSettingsState>): HiddenSettingsState =
        reduce.state.withSupported()

    private fun HiddenSettingsState.withSupported(): HiddenSettingsState =
        copy(isFirebaseTestAppSupported = supported)
}
