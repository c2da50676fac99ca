/*
 * Builds a match page's objects from the dependencies the app provides. A ViewModel factory
 * creates MatchMainViewModel with the match id taken from the fragment's arguments. inject hands
 * the fragment that factory, wrapped lazily, and its pages provider. Call inject before the
 * fragment first reads its view model.
 */
package com.valvorix.features.match.feature_match_main.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModel
import dagger.internal.DoubleCheck

/** A match page's component, over the dependencies the app's graph hands on. */
class MatchMainComponent(private val dependencies: MatchMainDependencies) {

    private val module = MatchMainModule()

    /**
     * The saved state handle is filled from the fragment's arguments, so "matchId" must match the
     * key newInstance writes. A missing id makes requireNotNull throw IllegalArgumentException.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = MatchMainViewModel(
            matchId = requireNotNull(extras.createSavedStateHandle().get<String>("matchId")),
            stateReducer = module.provideMatchMainScreenStateReducer(),
            matchNetworkSource = dependencies.matchNetworkSource(),
            getCurrentUserInfoInteractor = dependencies.getCurrentUserInfoInteractor(),
            appNavigator = dependencies.appNavigator(),
            resultHandler = ResultHandler(),
        ) as T
    }

    fun inject(fragment: MatchMainFragment) {
        // DoubleCheck.lazy yields the same factory on every get().
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
        fragment.pagesProvider = module.provideMatchMainPagesProvider(dependencies.resourceManager())
    }
}
