/*
 * Holds the tournament calendar screen's state and the pure steps that change it. Each reducer
 * method returns a copy of the given state with only its named fields changed and leaves the rest
 * as they were. Of these methods, only setFilters and setError move loadState off LOADING, and
 * only clear puts it back.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match.MatchFilter
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel

/** A tournament's calendar: its rounds, the one shown and its matches. */
data class TournamentState(
    val rounds: List<MatchFilter> = emptyList(),
    val selectedRound: String? = null,
    val matches: List<MatchUiModel> = emptyList(),
    val link: String? = null,
    val headerBannerAd: HeaderBannerAd? = null,
    val footerBannerAd: FooterBannerAd? = null,
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)

/**
 * Holds no state of its own. setFilters uses the mapper to turn each domain match into its UI
 * model.
 */
class TournamentStateReducer(private val matchUiMapper: MatchUiMapper) {
    /**
     * Empties the matches and shows loading. The rounds, the selected round, the link and both ads
     * stay, so they remain on screen while a new round loads.
     */
    fun clear(state: TournamentState) = state.copy(matches = emptyList(), loadState = LoadUIStateType.LOADING)

    fun setHeaderAd(state: TournamentState, headerBannerAd: HeaderBannerAd) = state.copy(headerBannerAd = headerBannerAd)

    fun setFooterAd(state: TournamentState, footerBannerAd: FooterBannerAd) = state.copy(footerBannerAd = footerBannerAd)

    fun setLink(state: TournamentState, link: String) = state.copy(link = link)

    /** The rounds, the chosen one (else the one the server shows) and its matches. */
    fun setFilters(state: TournamentState, filters: MatchFiltersData, selectedFilter: String?) = state.copy(
        rounds = filters.filters,
        selectedRound = selectedFilter ?: filters.selected,
        matches = filters.matches.map(matchUiMapper::map),
        loadState = LoadUIStateType.NONE,
    )

    /**
     * Only loadState changes, so any rounds, link and ads already set stay in the state beside the
     * error.
     */
    fun setError(state: TournamentState) = state.copy(loadState = LoadUIStateType.ERROR)
}
