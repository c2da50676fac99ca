package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets only isCustomEnvEnabled; starting from the current state keeps values applied by
 * the other load reducers intact.
 */
class LoadEnabledReducer(
    private val enabled: Boolean,
) : (SimpleContext<HiddenSettingsState>) -> HiddenSettingsState {

    override fun invoke(reduce: SimpleContext<HiddenSettingsState>): HiddenSettingsState =
        reduce.state.withEnabled()

    private fun HiddenSettingsState.withEnabled(): HiddenSettingsState =
        copy(isCustomEnvEnabled = enabled)
}
