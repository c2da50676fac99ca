/*
 * Builds the team and tournament calendar view models from the data sources, ad interactors and
 * navigator it is constructed with. Each inject call hands a fragment a lazily made
 * ViewModelProvider.Factory. When the fragment first asks for its view model, the factory reads
 * the fragment's argument bundle. It then constructs the view model with new reducers, mappers and
 * use cases around the shared sources.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TeamNetworkSource
import com.valvorix.features.tags.feature_tag_matches.domain.GetMatchFiltersUseCase
import com.valvorix.features.tags.feature_tag_matches.domain.GetTournamentMatchesUseCase
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import dagger.internal.DoubleCheck

/** The calendar tabs' component: the app's map hands it on to their fragments. */
class TagMatchesComponent(
    private val networkSource: TeamNetworkSource,
    private val matchesLocalStore: MatchesLocalStore,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val appNavigator: AppNavigator,
) {

    /**
     * DoubleCheck.lazy builds the factory once, on the first get, and returns that instance
     * afterwards. The factory ignores modelClass, so it only serves the one view model its lambda
     * creates. requireNotNull throws when the creation extras carry no default arguments, which
     * happens when the fragment has no arguments bundle.
     */
    private fun viewModelFactory(create: (android.os.Bundle) -> ViewModel) = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider {
        object : ViewModelProvider.Factory {
            /**
             * The lambda yields a plain ViewModel, so the result is cast to whatever T the caller
             * asked for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(requireNotNull(extras[DEFAULT_ARGS_KEY])) as T
        }
    })

    /**
     * tagId and teamId are required and throw when missing, while getBoolean gives false for an
     * absent finished. With teamId "t1" and finished true, the view model loads results for t1.
     */
    fun inject(fragment: TagTeamMatchesFragment) {
        fragment.viewModelFactory = viewModelFactory { args ->
            TagTeamMatchesViewModel(
                tagId = requireNotNull(args.getString("tagId")),
                teamId = requireNotNull(args.getString("teamId")),
                finished = args.getBoolean("finished"),
                stateReducer = TeamMatchesStateReducer(MatchUiMapper(matchesLocalStore)),
                headerBannerAdInteractor = headerBannerAdInteractor,
                footerAdUseCase = footerBannerAdInteractor,
                matchFiltersUseCase = GetMatchFiltersUseCase(networkSource, ResultHandler()),
                favoriteMatchesInfoUseCase = GetFavoriteMatchesInfoInteractor(matchesLocalStore),
                saveFavoriteMatchesInfoInteractor = SaveFavoriteMatchesInfoInteractor(matchesLocalStore),
                removeFavoriteMatchesInfoInteractor = RemoveFavoriteMatchesInfoInteractor(matchesLocalStore),
                networkSource = networkSource,
                appNavigator = appNavigator,
                resultHandler = ResultHandler(),
            )
        }
    }

    /**
     * Only tournamentId is read from the arguments, and it must be present.
     */
    fun inject(fragment: TagTournamentMatchesFragment) {
        fragment.viewModelFactory = viewModelFactory { args ->
            TagTournamentMatchesViewModel(
                tournamentId = requireNotNull(args.getString("tournamentId")),
                tournamentReducer = TournamentStateReducer(MatchUiMapper(matchesLocalStore)),
                headerBannerAdInteractor = headerBannerAdInteractor,
                footerBannerAdInteractor = footerBannerAdInteractor,
                matchesUseCase = GetTournamentMatchesUseCase(networkSource, ResultHandler()),
                appNavigator = appNavigator,
            )
        }
    }
}
