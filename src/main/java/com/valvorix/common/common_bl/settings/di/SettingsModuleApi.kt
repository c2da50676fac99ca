/*
 * Extends the empty SettingsApi with three accessors: the settings repository and two settings
 * interactors, one saving onboarding as shown, one for the Facebook auth check.
 */
package com.valvorix.common.common_bl.settings.di

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowFacebookAuthInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

interface SettingsModuleApi : SettingsApi {
    fun settingsRepository(): SettingsRepository
    fun saveOnboardingIsShownInteractor(): SaveOnboardingIsShownInteractor
    fun checkShouldShowFacebookAuthInteractor(): CheckShouldShowFacebookAuthInteractor
}
