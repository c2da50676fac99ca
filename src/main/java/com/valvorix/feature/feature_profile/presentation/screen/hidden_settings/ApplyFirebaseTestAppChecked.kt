/*
 * Toggles the Firebase test app flag and does nothing when the value is unchanged. Otherwise it
 * disposes the existing test app disposable when switching off, saves the flag, and posts saved
 * and then, four seconds later, applied.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun HiddenSettingsViewModel.applyFirebaseTestAppChecked(
    intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>,
    checked: Boolean
) {
    val current = intent.state.isFirebaseTestAppEnabled
    if (current == checked) return
    // Disposal runs before the save, so switching off releases the disposable even if the save
    // then fails.
    if (!checked) firebaseTestAppDisposable.dispose()
    val result = setFirebaseTestAppEnabledInteractor.execute(checked)
    result.onSuccess {
        intent.postSideEffect(HiddenSettingsSideEffect.SettingsSaved)
        delay(4000)
        intent.postSideEffect(HiddenSettingsSideEffect.SettingsApplied)
    }
}
