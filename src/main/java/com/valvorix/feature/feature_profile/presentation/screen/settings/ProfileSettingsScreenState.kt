/*
 * Everything the profile settings screen draws; the view model rebuilds it whole on each resume.
 * Until then the subscription texts are empty, the subscription and delete rows are hidden, there
 * is no variant or language, and the settings are defaults.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.feature.feature_profile.domain.model.ProfileSettingsModel

data class ProfileSettingsScreenState(
    val subscriptionName: String = "",
    val subscriptionTitle: String = "",
    val isSubscriptionSettingsVisible: Boolean = false,
    val subscriptionVariant: SubscriptionSettingsVariantType? = null,
    val isDeleteAccountVisible: Boolean = false,
    val appLanguage: LanguageValue? = null,
    val settings: ProfileSettingsModel = ProfileSettingsModel(),
)
