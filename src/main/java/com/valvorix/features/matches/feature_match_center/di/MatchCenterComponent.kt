package com.valvorix.features.matches.feature_match_center.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model.MatchesByCountryViewModel
import dagger.internal.DoubleCheck

/** The match centre's component, over the dependencies the app's graph hands on. */
class MatchCenterComponent(private val dependencies: MatchCenterDependencies) {

    private val matchesByCountryFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = MatchesByCountryViewModel(
            countryId = requireNotNull(extras.createSavedStateHandle().get<String>("country_id")),
            appNavigator = dependencies.appNavigator(),
            networkSource = dependencies.matchCenterNetworkSource(),
            localSource = dependencies.matchesLocalStore(),
            userDataLocalSource = dependencies.userDataLocalSource(),
            resultHandler = ResultHandler(),
        ) as T
    }

    fun inject(fragment: MatchesByCountryFragment) {
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { matchesByCountryFactory })
        fragment.composeSnackbarUIController = ComposeSnackbarUIController()
        fragment.matchDeviceCalendarManager = DeviceCalendarManager()
    }
}
