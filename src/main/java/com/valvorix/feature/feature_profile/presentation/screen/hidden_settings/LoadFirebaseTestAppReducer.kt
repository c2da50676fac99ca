package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets only isFirebaseTestAppEnabled on a copy; the incoming state object is left
 * untouched and a new one returned.
 */
class LoadFirebaseTestAppReducer(
    private val enabled: Boolean,
) : (SimpleContext<HiddenSettingsState>) -> HiddenSettingsState {

    override fun invoke(reduce: SimpleContext<HiddenSettingsState>): HiddenSettingsState =
        reduce.state.withEnabled()

    private fun HiddenSettingsState.withEnabled(): HiddenSettingsState =
        copy(isFirebaseTestAppEnabled = enabled)
}
