/*
 * Builds the main tab's view model from dependencies passed in at construction and hands the
 * fragment a factory for it. The single factory object reads the fragment's arguments from the
 * creation extras. It assembles the repository, interactors, mappers and analytics around the
 * shared sources and returns a MainFeedViewModel. inject must run before the fragment first reads
 * its view model, because the fragment's lateinit factory is set only there. Each create call
 * builds its own repository, interactors, mappers and three separate ResultHandler instances, so
 * those objects are not shared between view models.
 */
package com.valvorix.feature_tags_main_feed.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.PlayerTagMapper
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.feature_tags_main_feed.data.MainFeedRepositoryImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsImpl
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedViewModel
import dagger.internal.DoubleCheck

/** The main tab's component: the app's map hands it on to its fragment. */
class TagsMainFeedComponent(
    private val networkSource: MainFeedNetworkSource,
    private val matchNetworkSource: MatchNetworkSource,
    private val playersRepository: PlayersRepository,
    private val matchesLocalStore: MatchesLocalStore,
    private val resourceManager: ResourceManager,
    private val analyticsTracker: AnalyticsTracker,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
) {
    /**
     * Arguments arrive under DEFAULT_ARGS_KEY, which the fragment's default creation extras fill
     * from its arguments bundle. requireNotNull throws IllegalArgumentException when there is no
     * bundle or no tagId, and a missing category fails the cast. MainFeedFragment.newInstance
     * supplies both keys.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // modelClass is never consulted: the result is always a MainFeedViewModel cast to T, which
        // needs this suppression.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = requireNotNull(extras[DEFAULT_ARGS_KEY]).let { arguments ->
            MainFeedViewModel(
                tagId = requireNotNull(arguments.getString("tagId")),
                category = arguments.getSerializable("category") as TagCategory,
                networkSource = networkSource,
                matchNetworkSource = matchNetworkSource,
                personDataInteractor = GetPersonDataWithKeyStatisticInteractorImpl(MainFeedRepositoryImpl(networkSource, playersRepository, ResultHandler())),
                topPlayersInteractor = GetTournamentTopPlayersStatsInteractor(matchNetworkSource, ResultHandler()),
                playerTagMapper = PlayerTagMapper(resourceManager, TransfersWidgetUIMapper(resourceManager)),
                matchUiMapper = MatchUiMapper(matchesLocalStore),
                analytics = MainFeedAnalyticsImpl(analyticsTracker),
                eventMediator = eventMediator,
                appNavigator = appNavigator,
                resultHandler = ResultHandler(),
            ) as T
        }
    }

    fun inject(fragment: MainFeedFragment) {
        // Wraps the one factory held by this component in a lazy, so every fragment injected by
        // the same component instance receives the same factory object. The fragment's viewModels
        // delegate reads it on first access.
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
    }
}
