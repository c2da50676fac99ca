/*
 * Renders the match screen from a MatchScreenState by choosing, from its loading state, between a
 * pull-to-refresh list of render items, a shimmer skeleton or an error view, with a snackbar host
 * layered on top. MatchScreen is the entry point and passes its callbacks unchanged to
 * MatchScreenData. MatchScreenData builds the LazyColumn and gives every item one shared
 * horizontal scroll state and one shared painter map. It restores the list from initialScrollState
 * and hands the current position to onSaveScrollState from an OnLifecycleStop block, so restoring
 * only works if the caller stores that position and passes it back. MatchScreenLoading draws
 * fixed-size placeholder blocks and uses no state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheet
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleStop
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmerEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberListFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import compose.AppTheme
import compose.ColorTokens
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import com.valvorix.features.match.feature_match_home.presentation.state.RenderItems

/**
 * Chooses the content from state.loadingState and lays the snackbar host over it. It also passes
 * state.bottomSheetRenderItems to MatchPlayerStatsBottomSheet on every composition, whatever the
 * loading state. onRetryClick and onBottomDialogDismiss are used here and not passed down; all
 * other callbacks are forwarded by name to MatchScreenData.
 */
@Composable
internal fun MatchScreen(
    state: MatchScreenState,
    bottomNotificationState: SnackbarHostState,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any) -> Unit,
    onFullTableClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
    onReactionClick: (String) -> Unit,
) {
    // The full-size Box lets SnackbarHost align to BottomCenter over whichever branch is shown.
    // Because the host is declared after the content, it draws above it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The else branch covers any value not listed here; in that case the Box holds only the
        // snackbar host.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                // Only the NONE state shows real content, so list data, the scroll position and
                // the footer banner are read only on this path.
                MatchScreenData(
                    adsFooterBannerUIModel = state.adsFooterBannerUIModel,
                    initialScrollState = state.initialScrollState,
                    renderItems = state.renderItems,
                    onTeamClick = onTeamClick,
                    onBestPlayersTeamClick = onBestPlayersTeamClick,
                    onPlayerClick = onPlayerClick,
                    onMatchClick = onMatchClick,
                    onTagClick = onTagClick,
                    onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                    onMatchEventSelected = onMatchEventSelected,
                    onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                    onInformationWidgetItemClick = onInformationWidgetItemClick,
                    onFullTableClick = onFullTableClick,
                    onSaveScrollState = onSaveScrollState,
                    onSquadViewTypeClick = onSquadViewTypeClick,
                    onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                    onSquadTeamClick = onSquadTeamClick,
                    onShowAllBroadcastClick = onShowAllBroadcastClick,
                    onRefresh = onRefresh,
                    onSquadPlayerClick = onSquadPlayerClick,
                    onSquadCoachClick = onSquadCoachClick,
                    onPostClick = onPostClick,
                    onPostCommentsClick = onPostCommentsClick,
                    onPostEditClick = onPostEditClick,
                    onPostDeleteClick = onPostDeleteClick,
                    onPostReportClick = onPostReportClick,
                    onPostAdminMenuClick = onPostAdminMenuClick,
                    onPostBlogClick = onPostBlogClick,
                    onNewsClick = onNewsClick,
                    onNewsCommentsClick = onNewsCommentsClick,
                    onTeamMoreContentClick = onTeamMoreContentClick,
                    onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                    onTeamNextMatchLick = onTeamNextMatchLick,
                    onBestPlayersStatClick = onBestPlayersStatClick,
                    onReactionClick = onReactionClick,
                )
            }

            LoadUIStateType.LOADING -> {
                MatchScreenLoading()
            }

            LoadUIStateType.ERROR -> {
                // Retry goes straight to the caller. This file keeps no state that would need
                // resetting first.
                ErrorView(onRetryClick = onRetryClick)
            }

            else -> Unit
        }
        SnackbarHost(
            bottomNotificationState,
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
    // This is composed outside the Box as a sibling, so it does not depend on the loading branch
    // or the Box's alignment.
    MatchPlayerStatsBottomSheet(
        state.bottomSheetRenderItems,
        onPlayerClick,
        onBottomDialogDismiss
    )
}

/**
 * The opt-in is required because the pullRefresh modifier, its state and PullRefreshIndicator are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MatchScreenData(
    adsFooterBannerUIModel: AdBannerUiModel?,
    initialScrollState: ListScrollPosition,
    modifier: Modifier = Modifier,
    renderItems: RenderItems,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any) -> Unit,
    onFullTableClick: () -> Unit,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onRefresh: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
    onReactionClick: (String) -> Unit,
) {
    // refreshing is fixed at false, so this state never holds the indicator in a refreshing
    // position. The pull gesture only fires onRefresh, and the caller decides what reloading
    // means.
    val pullRefreshState = rememberPullRefreshState(false, onRefresh)
    // painterResource is composable, so the map is built during composition. A single instance is
    // shared by all items rather than each item loading its own drawables. The map mixes keys of
    // two enum types, MatchResultIndicatorUIModel.Type and TablePositionDiffIndicatorType, so
    // match results and table position changes can use the same lookup.
    val resultsPainters =
        ResultsPainters(
            mapOf(
                MatchResultIndicatorUIModel.Type.WIN to painterResource(id = R.drawable.ic_match_result_win),
                MatchResultIndicatorUIModel.Type.LOSE to painterResource(id = R.drawable.ic_match_result_lose),
                MatchResultIndicatorUIModel.Type.DRAW to painterResource(id = R.drawable.ic_match_result_draw),
                TablePositionDiffIndicatorType.DOWN to painterResource(id = R.drawable.ic_table_position_down),
                TablePositionDiffIndicatorType.UP to painterResource(id = R.drawable.ic_table_position_up),
                TablePositionDiffIndicatorType.STAYED to painterResource(id = R.drawable.ic_table_position_stayed),
            )
        )

    // Modifier order matters here. pullRefresh and nestedScroll wrap the padded content, so the
    // gesture is caught across the full width including the 8 dp margins. The interop connection
    // lets this Compose list take part in nested scrolling with a View-based scrolling parent.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = 8.dp)
    ) {
        // Horizontal scroll shared by the table items
        val tableSyncScrollState = rememberScrollState()
        // rememberLazyListState reads initialScrollState only when first created. A later change
        // to initialScrollState while this composable stays in composition will not move the list.
        val lazyListState =
            rememberLazyListState(initialScrollState.firstVisibleItemIndex, initialScrollState.firstVisibleItemScrollOffset)
        // The position is read when the callback runs, not when it is set up. For example, if item
        // 5 is first visible and scrolled 120 px, the caller receives ListScrollPosition(5, 120).
        // That value can return as initialScrollState to restore the same spot.
        OnLifecycleStop {
            onSaveScrollState(
                ListScrollPosition(
                    lazyListState.firstVisibleItemIndex,
                    lazyListState.firstVisibleItemScrollOffset
                )
            )
        }
        // The custom fling behaviour replaces the default LazyColumn fling. The list fills the
        // padded Box, so it scrolls beneath the refresh indicator.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = lazyListState,
            flingBehavior = rememberListFlingBehavior()
        ) {
            // Keys come from each render item's id, so ids must be unique across the list;
            // LazyColumn throws on a duplicate key. contentType is the item's runtime class, so
            // compositions are reused only between items of the same kind. Each lambda indexes
            // renderItems.items again, so the list must not change size between these reads.
            items(
                count = renderItems.items.size,
                key = { index -> renderItems.items[index].id },
                contentType = { index -> renderItems.items[index]::class }
            ) { index ->
                MatchScreenItem(
                    item = renderItems.items[index],
                    modifier = modifier,
                    tableSyncScrollState = tableSyncScrollState,
                    resultsPainters = resultsPainters,
                    onTeamClick = onTeamClick,
                    onBestPlayersTeamClick = onBestPlayersTeamClick,
                    onPlayerClick = onPlayerClick,
                    onMatchEventSelected = onMatchEventSelected,
                    onMatchClick = onMatchClick,
                    onTagClick = onTagClick,
                    onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                    onFullTableClick = onFullTableClick,
                    onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                    onInformationWidgetItemClick = onInformationWidgetItemClick,
                    onSquadViewTypeClick = onSquadViewTypeClick,
                    onSquadGroupHeaderClick = onSquadGroupHeaderClick,
                    onSquadTeamClick = onSquadTeamClick,
                    onShowAllBroadcastClick = onShowAllBroadcastClick,
                    onSquadPlayerClick = onSquadPlayerClick,
                    onSquadCoachClick = onSquadCoachClick,
                    onPostClick = onPostClick,
                    onPostCommentsClick = onPostCommentsClick,
                    onPostEditClick = onPostEditClick,
                    onPostDeleteClick = onPostDeleteClick,
                    onPostReportClick = onPostReportClick,
                    onPostAdminMenuClick = onPostAdminMenuClick,
                    onPostBlogClick = onPostBlogClick,
                    onNewsClick = onNewsClick,
                    onNewsCommentsClick = onNewsCommentsClick,
                    onTeamMoreContentClick = onTeamMoreContentClick,
                    onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                    onTeamNextMatchLick = onTeamNextMatchLick,
                    onBestPlayersStatClick = onBestPlayersStatClick,
                    onReactionClick = onReactionClick,
                )
            }
            // The banner is added once, after all render items, and only when a model is present.
            // Its id shares the key space with the render item ids, so it must not match any of
            // them.
            adsFooterBannerUIModel?.let { adBannerUIModel ->
                item(key = adBannerUIModel.id) {
                    AdBanner(adBannerUIModel = adBannerUIModel)
                }
            }
        }
        // The indicator is declared after the LazyColumn so it draws on top of the list. Its
        // refreshing flag matches the false passed to rememberPullRefreshState, so the two stay in
        // step.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = ColorTokens.on_surface_brand_primary.resolve()
        )
    }
}

/**
 * Builds a static skeleton of three stacked blocks spaced 8 dp apart. shimmerEffect is applied to
 * the outer Column, so one shimmer covers every placeholder. verticalScroll lets the skeleton
 * scroll when it is taller than the screen.
 */
@Composable
private fun MatchScreenLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .shimmerEffect(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The padding before mainBackground acts as an outer margin, and the padding after it is
        // inner spacing. Vertically, 150 dp minus 32 dp outer minus 16 dp inner leaves 102 dp. The
        // three bars and two gaps take 20 + 8 + 30 + 8 + 20 = 86 dp, so they fit. Horizontally,
        // 240 − 16 − 16 leaves 208 dp, wider than the 150 dp widest bar.
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(150.dp)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
        ) {
            // These bars use placeholderColor, while the other blocks mostly use
            // skeletonBackground, so the two shades alternate under the shimmer.
            Column(modifier = Modifier) {
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .width(100.dp)
                        .background(AppTheme.placeholderColor.resolve())
                )
                Spacer(modifier = Modifier.height(8.dp))

                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                        .width(100.dp)
                        .background(AppTheme.placeholderColor.resolve())
                )
                Spacer(modifier = Modifier.height(8.dp))

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .width(150.dp)
                        .background(AppTheme.placeholderColor.resolve())
                )
            }
        }

        // The second block fills the width inside an 8 dp margin and has 16 dp inner vertical
        // padding. It holds two placeholder rows followed by a wider bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            // Each row is 40 dp tall on a rounded skeletonBackground fill. An empty 200 dp spacer
            // pushes a 2 dp placeholderColor divider toward the middle. The 1 dp vertical padding
            // leaves a thin gap between the two rows.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 1.dp)
                        .fillMaxWidth()
                        .background(
                            AppTheme.skeletonBackground.resolve(),
                            RoundedCornerShape(8.dp)
                        )
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(200.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(2.dp)
                            .background(AppTheme.placeholderColor.resolve())
                    )
                }
            }
            // This gap separates the rows from the bar below.
            Spacer(modifier = Modifier.height(20.dp))
            // Padding comes before background, so the 40 dp bar is inset 50 dp on each side,
            // leaving it narrower than the rows above.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .height(40.dp)
                    .fillMaxWidth()
                    .background(AppTheme.skeletonBackground.resolve())
            )
        }

        // The third block is 200 dp tall including its 16 dp outer vertical padding. That leaves
        // 168 dp of background, minus 8 dp inner padding on each side, or 152 dp of content
        // height. The 150 dp spacer therefore fits, and contentAlignment centres it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Because padding is applied before background, the rounded fill is inset 40 dp from
            // each side rather than filling the block's width.
            Spacer(
                modifier = Modifier
                    .height(150.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .background(
                        AppTheme.skeletonBackground.resolve(),
                        RoundedCornerShape(16.dp)
                    )
            )
        }
    }
}
