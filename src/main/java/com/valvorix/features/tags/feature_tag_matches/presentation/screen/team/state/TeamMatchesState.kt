/*
 * Holds the team calendar's state and the reducer functions that derive each next state with copy,
 * leaving every other field as it was. The view model runs these inside Orbit reduce blocks. link
 * is the paging cursor: loading sets it to null, selectFilter sets it to a first-page link, and
 * addMatches sets it to the response's next link.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match.MatchFilters
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.core.core_network.models.MatchesResponse

/** A team's calendar: its fixtures or results, of a tournament or all, a page at a time. */
data class TeamMatchesState(
    val finished: Boolean = false,
    val tournamentId: String? = null,
    val filters: MatchFilters = MatchFilters(emptyList()),
    val matches: List<MatchUiModel> = emptyList(),
    /** The next page's link; null once the last page is in. */
    val link: String? = null,
    val headerBannerAd: HeaderBannerAd? = null,
    val footerBannerAd: FooterBannerAd? = null,
    val isLoadingMore: Boolean = false,
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)

/** Rows come marked with the device's favourites. */
class TeamMatchesStateReducer(private val matchUiMapper: MatchUiMapper) {
    /**
     * Keeps the filters, ads and chosen filter, so a reload fetches under the same filter.
     */
    fun loading(currentState: TeamMatchesState) = currentState.copy(matches = emptyList(), link = null, loadState = LoadUIStateType.LOADING)

    fun setHeaderBannerAd(currentState: TeamMatchesState, headerBannerAd: HeaderBannerAd) = currentState.copy(headerBannerAd = headerBannerAd)

    fun setFooterBannerAd(currentState: TeamMatchesState, footerBannerAd: FooterBannerAd) = currentState.copy(footerBannerAd = footerBannerAd)

    fun setLink(currentState: TeamMatchesState, link: String) = currentState.copy(link = link)

    fun setFilters(currentState: TeamMatchesState, filtersData: MatchFilters) = currentState.copy(filters = filtersData)

    fun clearLoading(currentState: TeamMatchesState) = currentState.copy(loadState = LoadUIStateType.NONE)

    fun setLoadingMore(currentState: TeamMatchesState) = currentState.copy(isLoadingMore = true)

    /**
     * Appends rather than replaces. With 20 rows and a response of 10 matches whose nextLink is
     * null, the list grows to 30 and the paging button goes away.
     */
    fun addMatches(currentState: TeamMatchesState, matchesData: MatchesResponse) =
        currentState.copy(matches = currentState.matches + matchesData.matches.map(matchUiMapper::map), link = matchesData.nextLink, isLoadingMore = false)

    /**
     * Ids in the set with no row are ignored. Rows added later by addMatches keep whatever flag
     * the mapper gave them.
     */
    fun setFavorites(currentState: TeamMatchesState, favorites: Set<String>) = currentState.copy(matches = currentState.matches.map { it.copy(isFavorite = it.id in favorites) })

    /**
     * Also clears isLoadingMore, so a failed next page turns the whole list into the error view.
     */
    fun setError(currentState: TeamMatchesState) = currentState.copy(isLoadingMore = false, loadState = LoadUIStateType.ERROR)

    /** Another filter starts its list over from its first page. */
    fun selectFilter(currentState: TeamMatchesState, finished: Boolean, tournamentId: String?, firstLink: String) =
        currentState.copy(finished = finished, tournamentId = tournamentId, matches = emptyList(), link = firstLink)
}
