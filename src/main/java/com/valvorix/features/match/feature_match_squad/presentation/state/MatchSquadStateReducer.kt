/*
 * Pure transitions on `MatchSquadScreenState`: each method takes the current state plus an event's
 * input and returns a modified copy. Most transitions apply their change first and then pass that
 * changed copy to `matchSquadUIMapper` to rebuild `renderItems`, so the list reflects the new
 * fields. `clearBottomSheet`, the banner setters and `updateScrollState` skip that rebuild.
 * `setTopPlayers` and `setPopularLineups` read their default team from `state.data`, so they only
 * get a non-empty default after `onDataLoaded` has stored data.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.statistics.TeamTopPlayers
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsBottomSheetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadUIMapper

/**
 * The squad mapper rebuilds the list, the bottom-sheet mapper builds player stats for one player,
 * and the resolver picks the expanded group when data arrives.
 */
internal class MatchSquadStateReducer(
    private val matchSquadUIMapper: MatchSquadUIMapper,
    private val matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsBottomSheetUIMapper,
    private val matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
) {

    /**
     * Only the sheet is reset; `renderItems` is not remapped, so the list keeps its current items.
     */
    fun clearBottomSheet(state: MatchSquadScreenState): MatchSquadScreenState =
        state.copy(bottomSheetRenderItems = BottomSheetRenderItems())

    /**
     * Only `loadingState` changes, so data and selections survive and the mapper decides how the
     * error is combined with them.
     */
    fun showError(state: MatchSquadScreenState): MatchSquadScreenState =
        state.copy(loadingState = LoadUIStateType.ERROR).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * Stores the match, clears the loading state, lets the resolver choose the expanded group from
     * lineup and match info, and preselects the squad team.
     */
    fun onDataLoaded(state: MatchSquadScreenState, data: MatchData): MatchSquadScreenState {
        val lineupInfo = data.lineupInfo()
        // If the lineup info or its teams are absent, this is null and `orEmpty` sets the
        // selection to an empty string, replacing any earlier choice.
        val squadTeamId = lineupInfo?.teams()?.squadTeamId()
        // The mapper runs on `stateToRender` inside `let`, not on `state`, so it sees the new
        // data, group and team.
        return state.copy(
            loadingState = LoadUIStateType.NONE,
            data = data,
            expandedGroupType = matchSquadExpandedGroupTypeResolver.resolve(
                lineupInfo = lineupInfo,
                matchInfo = data.matchInfo(),
            ),
            selectedSquadTeamId = squadTeamId.orEmpty(),
        ).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }
    }

    /**
     * A null ad returns the state unchanged, keeping any earlier banner. A non-null ad with a null
     * unit id still yields a model, with an empty unit id.
     */
    fun setFooterBanner(state: MatchSquadScreenState, footerBanner: FooterBannerAd?): MatchSquadScreenState =
        footerBanner?.let {
            state.copy(
                adsFooterBannerUIModel = AdBannerUiModel(
                    id = "match_squad_footer_banner_item_id",
                    footerBannerAd = it.adUnitId.orEmpty(),
                ),
            )
        } ?: state

    /**
     * Same as the footer setter, but `adUnitId` is passed through without `orEmpty`.
     */
    fun setHeaderBanner(state: MatchSquadScreenState, headerBanner: HeaderBannerAd?): MatchSquadScreenState =
        headerBanner?.let {
            state.copy(
                adsHeaderBannerUIModel = AdHeaderBannerUiModel(
                    id = "match_squad_header_banner_item_id",
                    headerBannerAd = it.adUnitId,
                ),
            )
        } ?: state

    /**
     * Existing data is kept, so the mapper can combine the loading marker with content already
     * shown.
     */
    fun showLoading(state: MatchSquadScreenState): MatchSquadScreenState =
        state.copy(loadingState = LoadUIStateType.LOADING).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * Only one group can be expanded at a time. Tapping the expanded group collapses it to `NONE`;
     * tapping any other group replaces the expanded one.
     */
    fun toggleExpandedGroup(
        state: MatchSquadScreenState,
        groupType: MatchSquadGroupType,
    ): MatchSquadScreenState =
        state.copy(
            expandedGroupType = if (state.expandedGroupType == groupType) {
                MatchSquadGroupType.NONE
            } else {
                groupType
            },
        ).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * The id is stored without checking that it belongs to the match.
     */
    fun selectSquadTeam(state: MatchSquadScreenState, teamId: String): MatchSquadScreenState =
        state.copy(selectedSquadTeamId = teamId).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * If no match is loaded, a null lineup info is passed to the sheet mapper. The list is
     * remapped as well.
     */
    fun selectPlayerStats(state: MatchSquadScreenState, playerId: String): MatchSquadScreenState =
        state.copy(
            bottomSheetRenderItems = matchPlayerStatsBottomSheetUIMapper.map(
                lineupInfo = state.data?.lineupInfo(),
                playerId = playerId,
            ),
        ).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    fun selectViewType(state: MatchSquadScreenState, viewType: MatchSquadViewType): MatchSquadScreenState =
        state.copy(selectedViewType = viewType).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    fun selectPopularLineupTeam(state: MatchSquadScreenState, id: String): MatchSquadScreenState =
        state.copy(selectedPopularLineupTeamId = id).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * Every call resets `selectedPopularLineupTeamId` to the default derived from the loaded data,
     * discarding a user's pick. It falls back to an empty string when data or lineup is missing.
     */
    fun setPopularLineups(
        state: MatchSquadScreenState,
        homePopularLineup: TeamPopularLineup,
        awayPopularLineup: TeamPopularLineup,
    ): MatchSquadScreenState =
        state.copy(
            loadingState = LoadUIStateType.NONE,
            homeTeamPopularLineup = homePopularLineup,
            awayTeamPopularLineup = awayPopularLineup,
            selectedPopularLineupTeamId = state.data?.lineupInfo()?.teams()?.popularLineupTeamId()
                ?: "",
        ).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * Mirrors `setPopularLineups`: clears loading and resets `selectedTopPlayersTeamId` to the
     * data's default, or to an empty string without data.
     */
    fun setTopPlayers(
        state: MatchSquadScreenState,
        homeTopPlayers: TeamTopPlayers,
        awayTopPlayers: TeamTopPlayers,
    ): MatchSquadScreenState =
        state.copy(
            loadingState = LoadUIStateType.NONE,
            homeTeamTopPlayers = homeTopPlayers,
            awayTeamTopPlayers = awayTopPlayers,
            selectedTopPlayersTeamId = state.data?.lineupInfo()?.teams()?.topPlayersTeamId()
                ?: "",
        ).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    fun selectTopPlayersTeam(state: MatchSquadScreenState, id: String): MatchSquadScreenState =
        state.copy(selectedTopPlayersTeamId = id).let { stateToRender ->
            stateToRender.copy(renderItems = matchSquadUIMapper.map(stateToRender))
        }

    /**
     * Only records the scroll position for restoring the list later; `renderItems` is left as is.
     */
    fun updateScrollState(
        state: MatchSquadScreenState,
        scrollState: ListScrollPosition,
    ): MatchSquadScreenState = state.copy(initialScrollState = scrollState)
}
