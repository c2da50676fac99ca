/*
 * Builds the view model factories for the tag statistics screens from the dependencies the app's
 * graph supplies. The person statistics fragment gets a factory fed with providers, which call the
 * dependencies and construct their objects only when asked. The tournament statistics fragment
 * gets a lazily built factory that makes a TournamentStatisticsViewModel from the fragment's tagId
 * argument. Nothing here is built until a fragment is injected.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsReducer
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import dagger.internal.DoubleCheck
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatsInfoUIMapper
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory
import javax.inject.Provider

/** The tag statistics component, over the dependencies the app's graph hands on. */
class TagStatisticsComponent(private val dependencies: TagStatisticsDependencies) {

    /**
     * Each Provider lambda runs its constructors on every get, so the factory can get fresh
     * interactors, reducers and mappers for each view model it makes. The navigator and mediator
     * providers only return what the dependencies give.
     */
    fun inject(fragment: TagPersonStatisticsFragment) = with(dependencies) {
        fragment.viewModelFactory = PersonStatisticsViewModelFactory(
            analyticsInteractor = Provider { AnalyticsInteractor(analyticsTracker()) },
            feedStateReducer = Provider {
                // Both mappers take a resource manager from the same accessor, each time this
                // provider is asked.
                PersonStatisticsStateReducer(PersonStatisticsUIMapper(resourceManager()), MatchStatsInfoUIMapper(resourceManager()))
            },
            appNavigator = Provider { appNavigator() },
            eventMediator = Provider { eventMediator() },
            getPlayerSeasonsForStatInteractor = Provider { GetPlayerSeasonsForStatInteractor(playersRepository()) },
            getPlayerSeasonMatchesStatsInteractor = Provider { GetPlayerSeasonMatchesStatsInteractor(playersRepository()) },
            getFooterBannerAdInteractor = Provider { FooterBannerAdInteractor(adsManager()) },
            getHeaderBannerAdInteractor = Provider { HeaderBannerAdInteractor(adsManager()) },
            getPlayerMatchStatsInfoInteractor = Provider { GetPlayerMatchStatsInfoInteractor(playersRepository()) },
            increasePlayerStatsHintShownCounterInteractor = Provider { IncreasePlayerStatsHintShownCounterInteractor(localStorage()) },
            dismissPlayerStatsHintInteractor = Provider { DismissPlayerStatsHintInteractor(localStorage()) },
            checkShouldShowPlayerStatsHintInteractor = Provider { CheckShouldShowPlayerStatsHintInteractor(localStorage()) },
        )
    }

    /**
     * The factory object is wrapped in DoubleCheck.lazy, so it is built on the fragment's first
     * get and the same object is returned after that.
     */
    fun inject(fragment: TagTournamentStatisticsFragment) = with(dependencies) {
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and always returns a TournamentStatisticsViewModel, so this
                 * factory serves that class only. requireNotNull throws when the fragment's
                 * arguments lack tagId. Each view model gets new ad interactors over the ads
                 * manager accessor, and a new reducer and result handler.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = TournamentStatisticsViewModel(
                    tagId = requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("tagId")),
                    reducer = TournamentStatisticsReducer(),
                    headerBannerAdInteractor = HeaderBannerAdInteractor(adsManager()),
                    footerBannerAdInteractor = FooterBannerAdInteractor(adsManager()),
                    networkSource = tournamentNetworkSource(),
                    appNavigator = appNavigator(),
                    resultHandler = ResultHandler(),
                ) as T
            }
        })
    }
}
