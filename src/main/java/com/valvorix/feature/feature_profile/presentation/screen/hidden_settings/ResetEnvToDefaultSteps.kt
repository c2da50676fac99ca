/*
 * Posts the saved and then the applied side effect for an environment reset, two seconds apart; it
 * saves nothing itself and leaves state unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.resetEnvToDefaultSteps() {
    postSideEffect(HiddenSettingsSideEffect.SettingsSaved)
    delay(2000)
    postSideEffect(HiddenSettingsSideEffect.SettingsApplied)
}
