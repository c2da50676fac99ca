/*
 * One-off messages from the hidden settings view model; the fragment shows each one as a long
 * snackbar.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

sealed class HiddenSettingsSideEffect {
    object SettingsSaved : HiddenSettingsSideEffect()
    object SettingsApplied : HiddenSettingsSideEffect()
    object PushTokenCopied : HiddenSettingsSideEffect()
    object PushTokenCopyFailed : HiddenSettingsSideEffect()
}
