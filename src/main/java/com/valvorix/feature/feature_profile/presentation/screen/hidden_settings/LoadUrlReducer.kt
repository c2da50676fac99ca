package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Replaces currentCustomEnv on a copy of the current state; every other field carries over unchanged.
 */
class LoadUrlReducer(
    private val url: String,
) : (SimpleContext<HiddenSettingsState>) -> HiddenSettingsState {

    override fun invoke(reduce: SimpleContext<HiddenSettingsState>): HiddenSettingsState =
        reduce.state.withUrl()

    private fun HiddenSettingsState.withUrl(): HiddenSettingsState =
        copy(currentCustomEnv = url)
}
