/*
 * Produces the next HiddenSettingsState with isNetworkMonitorEnabled set to the given flag, and
 * because it is a function type, an instance is passed directly to Orbit's reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadNetworkMonitorReducer(
    private val enabled: Boolean,
) : (SimpleContext<HiddenSettingsState>) -> HiddenSettingsState {

    override fun invoke(reduce: SimpleContext<HiddenSettingsState>): HiddenSettingsState =
        reduce.state.withEnabled()

    /**
     * Copying keeps every other field, such as isLogServerEnabled, as it was.
     */
    private fun HiddenSettingsState.withEnabled(): HiddenSettingsState =
        copy(isNetworkMonitorEnabled = enabled)
}
