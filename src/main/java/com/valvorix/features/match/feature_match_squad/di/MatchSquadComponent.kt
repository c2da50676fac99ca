/*
 * Builds a match squad tab's objects from the app-provided dependencies. Its ViewModel factory
 * reads the match id from the fragment's arguments. Each time it creates a ViewModel, it also
 * builds a new reducer, mappers, repository and loaders. inject gives the fragment that factory,
 * wrapped lazily.
 */
package com.valvorix.features.match.feature_match_squad.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsBottomSheetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchSquadWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadRepository
import com.valvorix.features.match.feature_match_squad.domain.TeamPopularLineupLoader
import com.valvorix.features.match.feature_match_squad.domain.TeamTopPlayersLoader
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadUIMapper
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModel
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadStateReducer
import dagger.internal.DoubleCheck

/** A match squad tab's component, over the dependencies the app's graph hands on. */
class MatchSquadComponent(private val dependencies: MatchSquadDependencies) {

    /**
     * Unlike the match page, this factory reads its id under "arg_match_id". A missing id makes
     * requireNotNull throw IllegalArgumentException.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            // Both mappers share one resourceManager() call each, and both loaders use the same
            // network source with separate ResultHandler instances.
            MatchSquadViewModel(
                matchId = requireNotNull(extras.createSavedStateHandle().get<String>("arg_match_id")),
                reducer = MatchSquadStateReducer(
                    MatchSquadUIMapper(resourceManager(), MatchSquadWidgetUIMapper()),
                    MatchPlayerStatsBottomSheetUIMapper(resourceManager()),
                    MatchSquadExpandedGroupTypeResolver(),
                ),
                footerBannerAdInteractor = footerBannerAdInteractor(),
                headerBannerAdInteractor = headerBannerAdInteractor(),
                matchSquadRepository = MatchSquadRepository(matchNetworkSource()),
                teamPopularLineupLoader = TeamPopularLineupLoader(matchNetworkSource(), ResultHandler()),
                teamTopPlayersLoader = TeamTopPlayersLoader(matchNetworkSource(), ResultHandler()),
                appNavigator = appNavigator(),
            ) as T
        }
    }

    fun inject(fragment: MatchSquadFragment) {
        // DoubleCheck.lazy yields this same factory on every get().
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
    }
}
