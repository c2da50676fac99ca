/*
 * Immutable UI state for the match squad screen. It holds the loaded match, each team's top
 * players and popular lineups, and the list and bottom-sheet items derived from them. It also
 * keeps the user's current selections: expanded group, view type and a chosen team id for each of
 * the three sections. Every field has a default, so `MatchSquadScreenState()` is a valid empty
 * starting state that the reducer then replaces with copies.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.statistics.TeamTopPlayers
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

/**
 * `renderItems` is derived output: most reducer transitions rebuild it from the other fields, so a
 * value set on it directly is overwritten by the next such transition.
 */
data class MatchSquadScreenState(
    val initialScrollState: ListScrollPosition = ListScrollPosition(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val data: MatchData? = null,
    val homeTeamTopPlayers: TeamTopPlayers? = null,
    val awayTeamTopPlayers: TeamTopPlayers? = null,
    val homeTeamPopularLineup: TeamPopularLineup? = null,
    val awayTeamPopularLineup: TeamPopularLineup? = null,
    val renderItems: RenderItems = RenderItems(),
    val bottomSheetRenderItems: BottomSheetRenderItems = BottomSheetRenderItems(),
    val expandedGroupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
    val selectedViewType: MatchSquadViewType = MatchSquadViewType.FIELD,
    val selectedSquadTeamId: String = "",
    val selectedTopPlayersTeamId: String = "",
    val selectedPopularLineupTeamId: String = "",
    val adsHeaderBannerUIModel: AdHeaderBannerUiModel? = null,
    val adsFooterBannerUIModel: AdBannerUiModel? = null,
)
