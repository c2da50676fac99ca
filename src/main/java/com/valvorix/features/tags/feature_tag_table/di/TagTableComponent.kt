/*
 * Builds the table tab's view-model factory out of the network sources, local match store, ad
 * interactors, analytics tracker, resource manager, event mediator and navigator that this
 * component holds. inject gives the fragment a lazy factory, so nothing below is built until the
 * fragment's view model is first requested. Each interactor sits behind a Provider lambda that
 * constructs a fresh instance, with its own new ResultHandler, every time it is asked. The ad
 * interactors, mediator and navigator are handed over as the single instances held here. The
 * reducer is built over a TableUiMapper made from the resource manager and TableLegendMapper.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.TeamNetworkSource
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableStateReducer
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The table tab's component: the app's map hands it on to its fragment, whose factory it builds. */
class TagTableComponent(
    private val matchNetworkSource: MatchNetworkSource,
    private val teamNetworkSource: TeamNetworkSource,
    private val matchesLocalStore: MatchesLocalStore,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val resourceManager: ResourceManager,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
) {

    /**
     * Must run before the fragment first reads its view model, since viewModelFactory is lateinit;
     * TableFragment calls it from onAttach.
     */
    fun inject(fragment: TableFragment) {
        // DoubleCheck.lazy computes the wrapped provider once and caches the result, so each
        // injected fragment gets at most one TableViewModelFactory, built on its first get().
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider {
            // How often each Provider is asked is up to TableViewModelFactory; the constructing
            // ones yield a new object per ask, while the ad, mediator and navigator ones hand back
            // the same held instance each time.
            TableViewModelFactory(
                getTeamTableInteractor = Provider { GetTeamTableInteractor(matchNetworkSource, ResultHandler()) },
                getTournamentTableInteractor = Provider { GetTournamentTableInteractor(matchNetworkSource, ResultHandler()) },
                getTeamSeasonsAndTournamentsInteractor = Provider { GetTeamSeasonsAndTournamentsInteractor(teamNetworkSource, ResultHandler()) },
                getTournamentSeasonsInteractor = Provider { GetTournamentSeasonsInteractor(teamNetworkSource, ResultHandler()) },
                analyticsInteractor = Provider { TableAnalyticsInteractor(analyticsTracker) },
                getHeaderBannerAdInteractor = Provider { headerBannerAdInteractor },
                getFooterBannerAdInteractor = Provider { footerBannerAdInteractor },
                eventMediator = Provider { eventMediator },
                getTournamentTeaserMatchesInteractor = Provider { GetTournamentTeaserMatchesInteractor(matchNetworkSource, ResultHandler()) },
                getFavoriteMatchesInfoInteractor = Provider { GetFavoriteMatchesInfoInteractor(matchesLocalStore) },
                saveFavoriteMatchesInfoInteractor = Provider { SaveFavoriteMatchesInfoInteractor(matchesLocalStore) },
                removeFavoriteMatchesInfoInteractor = Provider { RemoveFavoriteMatchesInfoInteractor(matchesLocalStore) },
                getTournamentTopPlayersStatsInteractor = Provider { GetTournamentTopPlayersStatsInteractor(matchNetworkSource, ResultHandler()) },
                appNavigator = Provider { appNavigator },
                teamStateReducer = Provider { TableStateReducer(TableUiMapper(resourceManager, TableLegendMapper)) },
            )
        })
    }
}
