/*
 * Persists a new ad-enabled flag through the view model's interactor, then posts a saved signal
 * and, two seconds later, an applied signal, both from the onSuccess block.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun HiddenSettingsViewModel.applyAdEnabled(
    intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
    enabled: Boolean
) {
    // When the state already holds the requested value, the save and both side effects are
    // skipped.
    if (intent.state.isAdEnabled == enabled) return
    val result = saveAdEnableStateInteractor.execute(enabled)
    result.onSuccess {
        intent.postSideEffect(HiddenSettingsSideEffect.SettingsSaved)
        delay(2000)
        intent.postSideEffect(HiddenSettingsSideEffect.SettingsApplied)
    }
}
