/*
 * Holds, as one immutable value, everything the match screen shows: loaded match data, tabs,
 * render items, selection and squad-view choices, bottom-sheet items, ad models and the current
 * user's roles.
 */
package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

/**
 * Every field has a default, so MatchScreenState() is a valid starting state: no match data,
 * loading type NONE, no tabs, the squad shown as FIELD, no expanded squad group, every ad field
 * null and roles set to USER alone. Being a data class, a changed state comes from copy() with
 * just the altered fields, and equality compares every field, the lists and sets included.
 */
internal data class MatchScreenState(
    val initialScrollState: ListScrollPosition = ListScrollPosition(),
    val renderItems: RenderItems = RenderItems(),
    val tabs: List<MatchScreenTab> = emptyList(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val matchEventSelectedId: String = "",
    val infoWidgetSelectedTeamId: String = "",
    val data: MatchData? = null,
    val squadExpandedGroupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
    val squadSelectedViewType: MatchSquadViewType = MatchSquadViewType.FIELD,
    val squadSelectedTeamId: String = "",
    val bottomSheetRenderItems: BottomSheetRenderItems = BottomSheetRenderItems(),
    val adsBannerModel: BannerAd? = null,
    val adsBettingOdds: List<BettingOdds>? = null,
    val adsHeaderBannerUIModel: AdHeaderBannerUiModel? = null,
    val adsFooterBannerUIModel: AdBannerUiModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val bestPlayersStatsButtonSelected: MatchBestPlayersStatsButtonType? = null
)
