/*
 * Builds the match centre's view models by hand. Each screen has one ViewModelProvider.Factory
 * field that constructs a new model from the dependencies on every create call. Each inject method
 * gives a fragment that factory through DoubleCheck.lazy, plus new UI helpers. Screen arguments
 * are read from the saved state in CreationExtras, so those factories override the two-argument
 * create. Each factory builds only its own model and casts it to T, so it must be used only for
 * that model class.
 */
package com.valvorix.features.matches.feature_match_center.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.MatchCenterCountriesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.mapper.CountriesScreenStateMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesScreenReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model.MatchCenterCountriesViewModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model.LiveMatchesViewModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model.MatchesByCountryViewModel
import dagger.internal.DoubleCheck

/** The match centre's component, over the dependencies the app's graph hands on. */
class MatchCenterComponent(private val dependencies: MatchCenterDependencies) {

    /**
     * The country id must be in the saved state under country_id; requireNotNull throws
     * IllegalArgumentException when it is not.
     */
    private val matchesByCountryFactory = object : ViewModelProvider.Factory {
        // modelClass is never read, so nothing checks that T is the class built here.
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

    /**
     * Takes no extras, so it overrides the one-argument create; the countries screen reads no
     * saved-state argument.
     */
    private val countriesFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = with(dependencies) {
            // The reducer and its mapper are created new for each view model, with the mapper
            // given the resource manager.
            MatchCenterCountriesViewModel(
                appNavigator = appNavigator(),
                headerBannerAdInteractor = headerBannerAdInteractor(),
                footerBannerAdInteractor = footerBannerAdInteractor(),
                recommendedCountriesInteractor = recommendedCountriesInteractor(),
                countriesInteractor = countriesInteractor(),
                screenReducer = CountriesScreenReducer(CountriesScreenStateMapper(resourceManager())),
                eventMediator = eventMediator(),
            ) as T
        }
    }

    /**
     * Also uses the one-argument create; each view model gets its own ResultHandler.
     */
    private val liveFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveMatchesViewModel(
            appNavigator = dependencies.appNavigator(),
            networkSource = dependencies.matchCenterNetworkSource(),
            localSource = dependencies.matchesLocalStore(),
            eventMediator = dependencies.eventMediator(),
            resultHandler = ResultHandler(),
        ) as T
    }

    private val allMatchesFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            // dateToLoad is null when arg_matches_for_date is absent. The reducer's mapper reads
            // from the same local store the model gets.
            AllMatchesViewModel(
                dateToLoad = extras.createSavedStateHandle().get<Long>("arg_matches_for_date"),
                networkSource = matchCenterNetworkSource(),
                localSource = matchesLocalStore(),
                bannerAdInteractor = bannerAdInteractor(),
                adsLoader = adTeaserSource(),
                reducer = AllMatchesStateReducer(MatchUiMapper(matchesLocalStore())),
                appNavigator = appNavigator(),
                eventMediator = eventMediator(),
                resultHandler = ResultHandler(),
            ) as T
        }
    }

    fun inject(fragment: AllMatchesFragment) {
        // The Lazy calls its provider at most once. The factory itself is created with the
        // component, so every fragment injected from one component shares it.
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { allMatchesFactory })
        // The snackbar controller, calendar manager and dialog are fresh instances for each
        // injected fragment.
        fragment.composeSnackbarUIController = ComposeSnackbarUIController()
        fragment.matchDeviceCalendarManager = DeviceCalendarManager()
        fragment.calendarDialog = CalendarDialog()
    }

    /**
     * Gets the same helpers except the calendar dialog.
     */
    internal fun inject(fragment: LiveMatchesFragment) {
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { liveFactory })
        fragment.composeSnackbarUIController = ComposeSnackbarUIController()
        fragment.matchDeviceCalendarManager = DeviceCalendarManager()
    }

    fun inject(fragment: MatchCenterCountriesFragment) {
        // The countries fragment gets only its factory.
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { countriesFactory })
    }

    fun inject(fragment: MatchesByCountryFragment) {
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { matchesByCountryFactory })
        // Same helpers as the live screen, without a calendar dialog.
        fragment.composeSnackbarUIController = ComposeSnackbarUIController()
        fragment.matchDeviceCalendarManager = DeviceCalendarManager()
    }
}
