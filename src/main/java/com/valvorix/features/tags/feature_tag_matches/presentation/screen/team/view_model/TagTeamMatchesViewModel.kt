/*
 * Drives the team calendar through an Orbit container. On creation, and again on retry, it loads
 * the ads, the filter data and the favourites before the first page of matches. Paging runs off
 * state.link, which loadMore uses and each response replaces. A filter change empties the list and
 * fetches its first page.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TeamNetworkSource
import com.valvorix.features.tags.feature_tag_matches.domain.GetMatchFiltersUseCase
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A team's calendar: the ads, the tournaments to filter by, the favourites, then its matches a page at a time. */
internal class TagTeamMatchesViewModel(
    internal val tagId: String,
    private val teamId: String,
    internal val stateReducer: TeamMatchesStateReducer,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    internal val footerAdUseCase: FooterBannerAdInteractor,
    internal val matchFiltersUseCase: GetMatchFiltersUseCase,
    internal val favoriteMatchesInfoUseCase: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val networkSource: TeamNetworkSource,
    private val appNavigator: AppNavigator,
    private val resultHandler: ResultHandler,
    finished: Boolean = false,
) : ViewModel(), ContainerHost<TeamMatchesState, Nothing> {

    /** The reducer, under the name the filter pieces use. */
    internal val filtersReducer get() = stateReducer

    /**
     * Starts from the finished flag taken from the arguments and runs load as the container's
     * creation step.
     */
    override val container = container<TeamMatchesState, Nothing>(TeamMatchesState(finished = finished)) { load() }

    /** The link of the first page of the chosen filter's list. */
    internal suspend fun loadLink(): OperationResult<String> = OperationResult.Success(FIRST_PAGE)

    private fun load() = intent {
        // Starting with loading clears old rows and the link, so a retry never appends to a stale
        // list.
        reduce { stateReducer.loading(state) }
        val headerBannerAd = headerBannerAdInteractor.execute().onSuccess { reduce { stateReducer.setHeaderBannerAd(state, it) } }
        // The footer request gets the header ad when that succeeded and an empty HeaderBannerAd
        // otherwise, so a failed header still lets the footer load.
        val footerBannerAd = LoadFooterBannerAd(this@TagTeamMatchesViewModel)((headerBannerAd as? OperationResult.Success)?.data ?: HeaderBannerAd())
            .onSuccess(AddFooterBannerAd(this, this@TagTeamMatchesViewModel)::invoke)
        // The matches load whether or not an ad did.
        LoadAds(this@TagTeamMatchesViewModel)((footerBannerAd as? OperationResult.Success)?.data ?: FooterBannerAd(null))
            .onSuccess(SetLink(this, this@TagTeamMatchesViewModel)::invoke)
            .flatMapSuccess(LoadMatches(this@TagTeamMatchesViewModel)::invoke).onSuccess(ApplyFilters(this, this@TagTeamMatchesViewModel)::invoke)
            .flatMapSuccess(LoadFavoriteMatchesInfo(this@TagTeamMatchesViewModel)::invoke)
            .onSuccess { favorites ->
                reduce { stateReducer.setFavorites(state, favorites.map { it.id }.toSet()) }
                // loadMore returns at once on a null state.link, so the earlier steps must have
                // stored a link by now for the first page to load.
                loadMore()
            }
            .onError { reduce { stateReducer.setError(state) } }
    }

    /** The next page, while there is one. */
    fun loadMore() = intent {
        // A null link means the last page is in, so further calls do nothing.
        val link = state.link ?: return@intent
        reduce(SetLoadingMoreReducer(this@TagTeamMatchesViewModel))
        // finished and tournamentId are read from state when the page is fetched, so the page
        // follows whichever filter is current then.
        resultHandler.execute { networkSource.loadMatches(teamId, state.finished, state.tournamentId, link) }
            .onSuccess { reduce(AddMatchesReducer(this@TagTeamMatchesViewModel, it)) }
            .onError { reduce { stateReducer.setError(state) } }
    }

    fun onFilterSelect(finished: Boolean, tournamentId: String?) = intent {
        // Choosing results of tournament t1 sets finished true, tournamentId t1, an empty list and
        // link "0". The loadMore that follows fetches that first page.
        reduce { stateReducer.selectFilter(state, finished, tournamentId, FIRST_PAGE) }
        loadMore()
    }

    fun onFavoriteClick(match: MatchUiModel) = intent {
        if (match.isFavorite) removeFavoriteMatchesInfoInteractor.execute(match.id)
        else saveFavoriteMatchesInfoInteractor.execute(FavoriteMatchParams(match.id, 0L))
        // Rows are marked again from a fresh read of the store after the write; if that read fails
        // they keep their old marks.
        favoriteMatchesInfoUseCase.execute().onSuccess { favorites -> reduce { stateReducer.setFavorites(state, favorites.map { it.id }.toSet()) } }
    }

    fun onMatchClick(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    /**
     * Retry reruns the whole load, ads included, not just the failed page.
     */
    fun retry() = load()

    private companion object {
        const val FIRST_PAGE = "0"
    }
}
