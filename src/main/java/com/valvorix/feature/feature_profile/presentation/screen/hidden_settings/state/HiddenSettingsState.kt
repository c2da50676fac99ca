/*
 * Everything the hidden settings screen draws. Defaults: ads on, every other switch off, test app
 * unsupported, and no custom server address.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state

data class HiddenSettingsState(
    val isAdEnabled: Boolean = true,
    val isNetworkMonitorEnabled: Boolean = false,
    val isLogServerEnabled: Boolean = false,
    val isFirebaseTestAppEnabled: Boolean = false,
    val isFirebaseTestAppSupported: Boolean = false,
    val isCustomEnvEnabled: Boolean = false,
    val currentCustomEnv: String = "",
)
