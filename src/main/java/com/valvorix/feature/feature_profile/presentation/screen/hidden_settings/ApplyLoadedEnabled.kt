/*
 * Copies a loaded ad-enabled flag into screen state through an Orbit reduce, without saving it or
 * posting any side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.applyLoadedEnabled(enabled: Boolean) = reduce { state.copy(isAdEnabled = enabled) }
