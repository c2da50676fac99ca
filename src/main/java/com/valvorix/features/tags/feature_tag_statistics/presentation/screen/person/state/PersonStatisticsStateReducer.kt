/*
 * Turns each screen event into a new PersonStatisticsScreenState and never alters the one it is
 * given. Steps that change what the list shows first build the updated state, then pass that state
 * to PersonStatisticsUIMapper, so renderItems match the new values. The bottom sheet has its own
 * mapper, fed from bottomSheetMatchStatsInfo. Other steps only change flags, ads, selected ids or
 * scroll position and keep the old render items. LOADING, set by showLoading, clearMatchesStats or
 * startRefresh, returns to NONE only through completeLoading or updateSeasonMatchesStats.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.season.SeasonsData
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatsInfoUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatsInfoUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilter
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem

internal class PersonStatisticsStateReducer(
    private val personStatisticsUIMapper: PersonStatisticsUIMapper,
    private val personMatchStatsInfoUIMapper: MatchStatsInfoUIMapper,
) {
    /**
     * The mapper gets the state with loading already set to NONE, so the list is built as if
     * loading had finished.
     */
    fun completeLoading(state: PersonStatisticsScreenState): PersonStatisticsScreenState {
        val newState = state.copy(loadingState = LoadUIStateType.NONE)
        return state.copy(loadingState = LoadUIStateType.NONE).copy(
            renderItems = personStatisticsUIMapper.map(newState),
        )
    }

    fun showError(state: PersonStatisticsScreenState): PersonStatisticsScreenState = state.copy(loadingState = LoadUIStateType.ERROR)

    /**
     * Only stores the id in the field that matches the filter kind. renderItems are not rebuilt,
     * so the list keeps its old content until a mapping step such as completeLoading runs.
     */
    fun selectFilter(
        state: PersonStatisticsScreenState,
        filterItem: PersonStatisticsFilterItem,
    ): PersonStatisticsScreenState =
        when (filterItem.filter) {
            PersonStatisticsFilter.BY_SEASON -> state.copy(selectedSeasonId = filterItem.id)
            PersonStatisticsFilter.BY_TOURNAMENT -> state.copy(selectedTournamentId = filterItem.id)
        }

    fun updateAdsFooterBanner(
        state: PersonStatisticsScreenState,
        updatedAd: FooterBannerAd?,
    ): PersonStatisticsScreenState = state.copy(adsFooterBannerModel = updatedAd)

    fun updateAdsHeaderBanner(
        state: PersonStatisticsScreenState,
        updatedAd: HeaderBannerAd?,
    ): PersonStatisticsScreenState = state.copy(adsHeaderBannerModel = updatedAd)

    /**
     * Only the bottom sheet model is rebuilt from the new info; the list's renderItems stay
     * unchanged.
     */
    fun updateMatchStatsInfo(
        state: PersonStatisticsScreenState,
        matchStatsInfo: MatchStatsInfo,
    ): PersonStatisticsScreenState {
        val newState = state.copy(bottomSheetMatchStatsInfo = matchStatsInfo)
        return state.copy(bottomSheetMatchStatsInfo = matchStatsInfo).copy(
            bottomSheetRenderItems = personMatchStatsInfoUIMapper.map(newState.bottomSheetMatchStatsInfo),
        )
    }

    fun updateSeasonMatchesStats(
        state: PersonStatisticsScreenState,
        newSeasonMatchesStatsData: MatchesStatsData,
    ): PersonStatisticsScreenState {
        // Loading ends in the same copy that adds the new stats, so the mapper sees the data and
        // the NONE loading state together.
        val newState = state.copy(loadingState = LoadUIStateType.NONE, seasonMatchesStatsData = newSeasonMatchesStatsData)
        return state.copy(loadingState = LoadUIStateType.NONE, seasonMatchesStatsData = newSeasonMatchesStatsData).copy(
            renderItems = personStatisticsUIMapper.map(newState),
        )
    }

    /** The shown matches go while others load for new filters. */
    fun clearMatchesStats(state: PersonStatisticsScreenState): PersonStatisticsScreenState =
        state.copy(loadingState = LoadUIStateType.LOADING, seasonMatchesStatsData = null)

    /**
     * Clears only the UI model and keeps bottomSheetMatchStatsInfo as it was.
     */
    fun resetBottomSheet(state: PersonStatisticsScreenState): PersonStatisticsScreenState = state.copy(bottomSheetRenderItems = MatchStatsInfoUIModel())

    fun updateSeasons(
        state: PersonStatisticsScreenState,
        seasonsData: SeasonsData,
    ): PersonStatisticsScreenState {
        // Prefers the season whose seasonId equals seasonsData.selectedSeasonId and otherwise
        // takes the first one. For example, seasons [A, B] with an unmatched id store A's id, and
        // an empty list stores null.
        val selectedSeason =
            seasonsData.seasons.find {
                it.seasonId ==
                    seasonsData.selectedSeasonId
            } ?: seasonsData.seasons.firstOrNull()
        val newState = state.copy(selectedSeasonId = selectedSeason?.id, seasonsData = seasonsData)
        return state.copy(selectedSeasonId = selectedSeason?.id, seasonsData = seasonsData).copy(
            renderItems = personStatisticsUIMapper.map(newState),
        )
    }

    fun showLoading(state: PersonStatisticsScreenState) =
        state.copy(loadingState = LoadUIStateType.LOADING)

    /**
     * Both ids change in one copy, so the mapper never sees a new season paired with the old
     * tournament.
     */
    fun selectSeasonAndTournament(
        state: PersonStatisticsScreenState,
        selectedSeasonId: String,
        selectedTournamentId: String,
    ): PersonStatisticsScreenState {
        val newState =
            state.copy(
                selectedTournamentId = selectedTournamentId,
                selectedSeasonId = selectedSeasonId,
            )
        return state.copy(
            selectedTournamentId = selectedTournamentId,
            selectedSeasonId = selectedSeasonId,
        ).copy(
            renderItems = personStatisticsUIMapper.map(newState),
        )
    }

    /**
     * Sets LOADING and clears both selected ids, while seasonsData, seasonMatchesStatsData and
     * renderItems stay until new data is mapped.
     */
    fun startRefresh(state: PersonStatisticsScreenState): PersonStatisticsScreenState =
        state.copy(loadingState = LoadUIStateType.LOADING, selectedTournamentId = null, selectedSeasonId = null)

    /**
     * Only records the list position; nothing is remapped.
     */
    fun updateScrollState(
        state: PersonStatisticsScreenState,
        listState: ListScrollPosition,
    ): PersonStatisticsScreenState = state.copy(initialScrollState = listState)
}
