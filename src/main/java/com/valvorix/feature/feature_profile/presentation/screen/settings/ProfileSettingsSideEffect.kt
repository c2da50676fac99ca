/*
 * One-off events the profile settings view model posts for the screen to act on; only OpenIntent
 * carries data, the model of the support message to launch.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.SettingsIntentModel

sealed class ProfileSettingsSideEffect {
    object OpenGooglePlay : ProfileSettingsSideEffect()
    object ShowSocialNotificationDescription : ProfileSettingsSideEffect()
    data class OpenIntent(val model: SettingsIntentModel) : ProfileSettingsSideEffect()
    object ShowDialog : ProfileSettingsSideEffect()
    object ShowRootSnackbar : ProfileSettingsSideEffect()
    object ShowWindowSnackbar : ProfileSettingsSideEffect()
}
