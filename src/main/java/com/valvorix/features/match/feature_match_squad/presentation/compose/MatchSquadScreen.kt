/*
 * Draws the squad tab from MatchSquadScreenState: a spinner, an error view with retry, or a
 * pull-to-refresh list of rows chosen by type. Every user action is passed up through a callback.
 * When the lifecycle stops, the list position is saved and then restored from initialScrollState.
 * The player statistics sheet is drawn after the list, whatever the loading state.
 */
package com.valvorix.features.match.feature_match_squad.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.SimpleTitleView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheet
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamPlayersView
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleStop
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamPlayersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState

/**
 * Passed to both banner views to identify this screen.
 */
private const val SCREEN_KEY = "MatchSquad"

/** The squad tab: a spinner while it loads, an error with retry, or its rows with pull-to-refresh; a player's sheet over them. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MatchSquadScreen(
    state: MatchSquadScreenState,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onViewTypeClick: (MatchSquadViewType) -> Unit,
    onGroupClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onPopularLineupTeamClick: (String) -> Unit,
    onTopPlayersTeamClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
) {
    when (state.loadingState) {
        LoadUIStateType.LOADING -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        LoadUIStateType.ERROR -> ErrorView(onRetryClick = onRetryClick)
        else -> {
            // Refreshing is always false, so the indicator shows only while pulling, and onRefresh
            // fires on release.
            val pullRefreshState = rememberPullRefreshState(false, onRefresh)
            // Starts the list at the position saved earlier; for example, (3, 40) opens on item 3
            // scrolled 40 px.
            val listState = rememberLazyListState(state.initialScrollState.firstVisibleItemIndex, state.initialScrollState.firstVisibleItemScrollOffset)
            // Saving on stop lets a later recomposition start at the same place.
            OnLifecycleStop { onSaveScrollState(ListScrollPosition(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)) }
            // nestedScroll interop lets the list's scrolling cooperate with the View-based parents
            // around this Compose content.
            Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState).nestedScroll(rememberNestedScrollInteropConnection()).padding(horizontal = 8.dp)) {
                LazyColumn(Modifier.fillMaxSize(), listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Rows are keyed by id, so ids must be unique or LazyColumn throws. A row of
                    // any other type draws nothing.
                    items(state.renderItems.items, key = { it.id }) { item ->
                        when (item) {
                            is AdHeaderBannerUiModel -> AdHeaderBannerView(SCREEN_KEY, item)
                            is TextItem -> SimpleTitleView(item)
                            is MatchSquadUIModel -> MatchSquadView(item, onSquadTeamClick, onViewTypeClick, onGroupClick, onPlayerClick, onTagClick)
                            is MatchTeamPlayersUIModel -> MatchTeamPlayersView(
                                item, if (item.id == POPULAR_LINEUP_ITEM_ID) onPopularLineupTeamClick else onTopPlayersTeamClick, onTagClick,
                            )
                        }
                    }
                    // The footer banner, when present, is always the last row.
                    state.adsFooterBannerUIModel?.let { footer -> item(key = footer.id) { AdFooterBannerView(SCREEN_KEY, footer) } }
                }
                PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        }
    }
    // Drawn outside the when, so the sheet appears whatever the loading state.
    MatchPlayerStatsBottomSheet(state.bottomSheetRenderItems, onTagClick, onBottomDialogDismiss)
}

/**
 * Must equal the id the state gives the popular lineup row. Any other team players row uses the
 * top-players callback.
 */
private const val POPULAR_LINEUP_ITEM_ID = "match_squad_popular_lineup_item_id"
