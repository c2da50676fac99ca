/*
 * Produces the next HiddenSettingsState with isLogServerEnabled set to the given flag, and because
 * it is a function type, an instance can be handed straight to Orbit's reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadLogServerReducer(
    private val enabled: Boolean,
) : (SimpleContext<HiddenSettingsState>) -> HiddenSettingsState {

    override fun invoke(reduce: SimpleContext<HiddenSettingsState>): HiddenSettingsState =
        reduce.state.withEnabled()

    /**
     * copy returns a new object and leaves the incoming state untouched.
     */
    private fun HiddenSettingsState.withEnabled(): HiddenSettingsState =
        copy(isLogServerEnabled = enabled)
}
