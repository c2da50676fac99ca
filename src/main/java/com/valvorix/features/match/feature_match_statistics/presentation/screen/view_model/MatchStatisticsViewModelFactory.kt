/*
 * Creates MatchStatisticsViewModel instances for the AndroidX ViewModelProvider. It reads the
 * match id from the default arguments in CreationExtras and resolves each dependency from its
 * injected Provider when create runs.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_statistics.domain.GetMatchStatisticsTabDataInteractor
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import javax.inject.Provider

/**
 * Dependencies are held as Providers and resolved only inside create, not when the factory itself
 * is built.
 */
class MatchStatisticsViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val screenStateReducer: Provider<MatchStatisticsScreenState>,
    private val getMatchStatisticsTabDataInteractor: Provider<GetMatchStatisticsTabDataInteractor>,
    private val getBannerAdInteractor: Provider<BannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<HeaderBannerAdInteractor>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other ViewModel class fails here with IllegalArgumentException, which makes the
        // unchecked cast below hold.
        require(modelClass == MatchStatisticsViewModel::class.java)
        val args = extras[DEFAULT_ARGS_KEY]
        // A missing arguments Bundle and a missing "arg_match_id" key both yield an empty match id
        // instead of null.
        val matchId = args?.getString("arg_match_id").orEmpty()

        // The cast is reached only after the require check, so T is MatchStatisticsViewModel at
        // this point.
        @Suppress("UNCHECKED_CAST")
        return MatchStatisticsViewModel(
            matchId = matchId,
            screenStateReducer = screenStateReducer.get(),
            appNavigator = appNavigator.get(),
            getMatchStatisticsTabDataInteractor = getMatchStatisticsTabDataInteractor.get(),
            getBannerAdInteractor = getBannerAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
        ) as T
    }
}
