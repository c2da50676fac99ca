/*
 * Declares what a match table tab needs from the app's graph and builds its view model from that.
 * The component owns one ViewModelProvider.Factory. When asked, that factory reads the match id
 * from the saved state handle and wires the view model with a reducer, interactors over the
 * network source and local match store, ad interactors, the event mediator and the navigator.
 * inject hands the fragment that factory as a cached lazy. The holder keeps one component between
 * setDependencies and reset.
 */
package com.valvorix.features.match.feature_match_table.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.internal.DoubleCheck

/** What a match's table tab takes from the app's graph. */
interface MatchTableDependencies : ComponentDependencies {
    fun appNavigator(): AppNavigator
    /**
     * Used by the view model directly and by the teaser matches and top players interactors.
     */
    fun matchNetworkSource(): MatchNetworkSource
    /**
     * Backs the three favorite-matches interactors.
     */
    fun matchesLocalStore(): MatchesLocalStore
    /**
     * Feeds the table mapper inside the state reducer.
     */
    fun resourceManager(): ResourceManager
    fun eventMediator(): EventMediator
    fun bannerAdInteractor(): BannerAdInteractor
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun footerBannerAdInteractor(): FooterBannerAdInteractor
}

/** A match table tab's component, over the dependencies the app's graph hands on. */
class MatchTableComponent(private val dependencies: MatchTableDependencies) {

    /**
     * Created with the component, so every view model it makes comes from this one factory. The
     * dependencies are called only when create runs.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // Whatever modelClass is asked for, a MatchTableViewModel is built and cast to T without a
        // check.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            // matchId comes from a saved state handle built from the creation extras, which for a
            // fragment's viewModels carry its arguments. requireNotNull throws
            // IllegalArgumentException if "arg_match_id" is missing. Each interactor gets its own
            // ResultHandler.
            MatchTableViewModel(
                matchId = requireNotNull(extras.createSavedStateHandle().get<String>("arg_match_id")),
                stateReducer = MatchTableStateReducer(TableUiMapper(resourceManager(), TableLegendMapper)),
                matchNetworkSource = matchNetworkSource(),
                resultHandler = ResultHandler(),
                getFavoriteMatchesInfoInteractor = GetFavoriteMatchesInfoInteractor(matchesLocalStore()),
                saveFavoriteMatchesInfoInteractor = SaveFavoriteMatchesInfoInteractor(matchesLocalStore()),
                removeFavoriteMatchesInfoInteractor = RemoveFavoriteMatchesInfoInteractor(matchesLocalStore()),
                getTournamentTeaserMatchesInteractor = GetTournamentTeaserMatchesInteractor(matchNetworkSource(), ResultHandler()),
                getTournamentTopPlayersStatsInteractor = GetTournamentTopPlayersStatsInteractor(matchNetworkSource(), ResultHandler()),
                bannerAdInteractor = bannerAdInteractor(),
                headerBannerAdInteractor = headerBannerAdInteractor(),
                footerBannerAdInteractor = footerBannerAdInteractor(),
                eventMediator = eventMediator(),
                appNavigator = appNavigator(),
            ) as T
        }
    }

    fun inject(fragment: MatchTableFragment) {
        // The factory already exists, so the lazy only returns that same object.
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
    }
}

/** Keeps a match table tab's component while one lives. */
object MatchTableComponentHolder {
    private var dependencies: MatchTableDependencies? = null
    private var instance: MatchTableComponent? = null

    fun setDependencies(dependencies: MatchTableDependencies) {
        this.dependencies = dependencies
    }

    /**
     * Built on the first get from the stored dependencies. Calling get before setDependencies
     * throws IllegalArgumentException.
     */
    fun get(): MatchTableComponent = instance ?: MatchTableComponent(requireNotNull(dependencies)).also { instance = it }

    fun reset() {
        // The dependencies stay, so the next get builds a new component, and with it a new
        // factory.
        instance = null
    }
}
