/*
 * Writes the given flag into the isAdEnabled field of screen state through an Orbit reduce; its
 * body matches applyLoadedEnabled and touches no other field.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.applyLoadedEnabledOther(enabled: Boolean) = reduce { state.copy(isAdEnabled = enabled) }
