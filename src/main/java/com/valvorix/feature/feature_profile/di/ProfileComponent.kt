package com.valvorix.feature.feature_profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.ForcedIncompatibleDarkModeDetector
import com.valvorix.feature.feature_profile.data.ProfileSettingsLocalSource
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import dagger.internal.DoubleCheck

/** The profile's component, over the dependencies the app's graph hands on. */
class ProfileComponent(private val dependencies: ProfileComponentDependencies) {

    private val settingsFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = with(dependencies) {
            ProfileSettingsViewModel(
                appNavigator = appNavigator,
                profileSettings = ProfileSettingsLocalSource(context),
                mainSettings = mainSettings,
                userDataLocalSource = userDataLocalSource,
                hasUserActivePremiumInteractor = hasUserActivePremiumInteractor,
                resourceManager = resourceManager,
                appTypeHolder = appTypeHolder,
            ) as T
        }
    }

    fun inject(fragment: ProfileSettingsFragment) {
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { settingsFactory })
        fragment.hiddenSettingRequestUIController = HiddenSettingRequestUIController()
        fragment.forcedIncompatibleDarkModeDetector = ForcedIncompatibleDarkModeDetector()
        fragment.appTypeHolder = dependencies.appTypeHolder
    }
}
