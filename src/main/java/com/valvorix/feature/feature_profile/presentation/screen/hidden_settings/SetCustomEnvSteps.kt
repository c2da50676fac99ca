/*
 * Emits the same saved-then-applied pair as the reset steps, two seconds apart, for a custom
 * environment; it reduces no state and persists nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.setCustomEnvSteps() {
    postSideEffect(HiddenSettingsSideEffect.SettingsSaved)
    delay(2000)
    postSideEffect(HiddenSettingsSideEffect.SettingsApplied)
}
