/*
 * Builds the match header's view model by hand from MatchHeaderDependencies. The one factory reads
 * the match id from the saved state handle under "arg_match_id". It constructs a fresh reducer,
 * interactors and mapper for every view model it creates. inject gives the fragment a lazy wrapper
 * around that factory and a new DeviceCalendarManager.
 */
package com.valvorix.features.match.feature_match_header.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.match.feature_match_header.domain.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.domain.SaveToCalendarInteractor
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import dagger.internal.DoubleCheck

/** A match page header's component, over the dependencies the app's graph hands on. */
class MatchHeaderComponent(private val dependencies: MatchHeaderDependencies) {

    private val viewModelFactory = object : ViewModelProvider.Factory {
        // Returns a MatchHeaderViewModel whatever modelClass asks for, hence the unchecked cast; a
        // missing match id argument makes requireNotNull throw IllegalArgumentException.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            MatchHeaderViewModel(
                matchId = requireNotNull(extras.createSavedStateHandle().get<String>("arg_match_id")),
                reducer = MatchHeaderStateReducer(),
                eventMediator = eventMediator(),
                matchHeaderInteractor = MatchHeaderInteractor(
                    matchNetworkSource(), matchCenterNetworkSource(), MatchUiMapper(matchesLocalStore()), ResultHandler(),
                ),
                saveToCalendarInteractor = SaveToCalendarInteractor(matchesLocalStore()),
                matchesLocalStore = matchesLocalStore(),
                appNavigator = appNavigator(),
            ) as T
        }
    }

    fun inject(fragment: MatchHeaderFragment) {
        // DoubleCheck.lazy caches the first get, and the provider hands back the same factory
        // object each time anyway.
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
        // Each injection gives the fragment a new calendar manager.
        fragment.matchDeviceCalendarManager = DeviceCalendarManager()
    }
}
