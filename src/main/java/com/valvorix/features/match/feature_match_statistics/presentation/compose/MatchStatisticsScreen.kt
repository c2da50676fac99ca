/*
 * Renders the match statistics screen from a MatchStatisticsState and passes user actions back
 * through callbacks, storing no state of its own beyond Compose-remembered list and pull-refresh
 * state. The top-level composable picks the content list, a centred spinner or an ErrorView from
 * the load state. The content list is a LazyColumn over a mixed list of DisplayableItem widgets,
 * each matched by runtime type to its own composable, with an optional footer ad appended last.
 * Pull-to-refresh wraps the list, and the scroll position is seeded from the state and reported
 * back through onSaveScrollState when the view is disposed, so a later composition can restore it.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsButton
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsListView
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTeamsView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsThreeButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTwoButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsView
import com.valvorix.common.common_ui.presentation.compose.common.match.GoalsPerQuarterSummaryView
import com.valvorix.common.common_ui.presentation.compose.common.match.GoalsPerQuarterView
import com.valvorix.common.common_ui.presentation.compose.common.match.LastFiveMatchesTeamsView
import com.valvorix.common.common_ui.presentation.compose.common.match.LastFiveMatchesView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBannerListView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MeetingsHistoryView
import com.valvorix.common.common_ui.presentation.compose.common.match.StatisticsSummaryView
import com.valvorix.common.common_ui.presentation.compose.common.match.StatisticsWidgetView
import com.valvorix.common.common_ui.presentation.compose.common.match.SummaryStatsButtonView
import com.valvorix.common.common_ui.presentation.compose.common.match.SummaryStatsListView
import com.valvorix.common.common_ui.presentation.compose.common.match.SummaryStatsView
import com.valvorix.common.common_ui.presentation.compose.extensions.runOnComposeViewDispose
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersStatUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterSummaryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchesUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MeetingsHistoryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.StatisticsSummaryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.StatisticsWidgetUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsUiModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsState
import compose.AppTheme

/**
 * Entry point for the screen: most callbacks are handed on unchanged to MatchStatisticsScreenData,
 * while onRetryClick goes only to the error view. Every lambda is a plain pass-through, so a
 * handler added to a widget must be threaded through both parameter lists.
 */
@Composable
internal fun MatchStatisticsScreen(
    state: MatchStatisticsState,
    onTeamClick: (teamId: String) -> Unit,
    onBestPlayersTeamClick: (teamId: String) -> Unit,
    onMatchClick: (matchId: String) -> Unit,
    onPlayerClick: (playerId: String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onLastFiveMatchesTeamSelected: (teamId: String) -> Unit,
    onGoalsPerQuarterTeamSelected: (teamId: String) -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onSummaryStatsButtonClick: (type: MatchSummaryStatsButtonType) -> Unit,
    onAvgGameStatsButtonClick: (type: MatchAvgGameStatsButtonType) -> Unit,
    onBestPlayersStatsButtonClick: (type: MatchBestPlayersStatsButtonType) -> Unit,
    onBestPlayersStatClick: (playerId: String) -> Unit,
) {
    // The nested-scroll interop connection lets the inner lazy list take part in nested scrolling
    // with a hosting Android View. fillMaxSize makes the loading and error branches centre within
    // the whole screen.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize(),
    ) {
        // Only one branch is composed at a time. Any other LoadUIStateType value matches the else
        // branch and draws nothing, leaving the box empty.
        when (state.loadState) {
            // Content branch: the saved scroll position, widget list and optional footer ad come
            // from the state object. The callbacks are forwarded under the same names.
            LoadUIStateType.NONE ->
                MatchStatisticsScreenData(
                    initialScrollState = state.scrollPosition,
                    renderItems = state.content.widgets,
                    adsFooterBannerUIModel = state.adsFooterBanner,
                    onTeamClick = onTeamClick,
                    onBestPlayersTeamClick = onBestPlayersTeamClick,
                    onMatchClick = onMatchClick,
                    onPlayerClick = onPlayerClick,
                    onLastFiveMatchesTeamSelected = onLastFiveMatchesTeamSelected,
                    onGoalsPerQuarterTeamSelected = onGoalsPerQuarterTeamSelected,
                    onRefresh = onRefresh,
                    onLastFiveAllResultsClick = onLastFiveAllResultsClick,
                    onSummaryStatsButtonClick = onSummaryStatsButtonClick,
                    onAvgGameStatsButtonClick = onAvgGameStatsButtonClick,
                    onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                    onBestPlayersStatClick = onBestPlayersStatClick,
                    onSaveScrollState = onSaveScrollState,
                )
            // Shows a spinner alone, with no pull-to-refresh, so a refresh cannot be started while
            // loading.
            LoadUIStateType.LOADING -> MatchStatisticsScreenLoading()
            // The error view only offers retry. The list and its saved scroll state are not
            // composed in this branch.
            LoadUIStateType.ERROR ->
                ErrorView(
                    onRetryClick = onRetryClick,
                )
            else -> Unit
        }
    }
}

/**
 * Builds the scrollable content. Rendering order is exactly the order of renderItems, followed by
 * the footer ad when one is given. The ExperimentalMaterialApi opt-in is required by the
 * pull-refresh APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MatchStatisticsScreenData(
    initialScrollState: ListScrollPosition,
    modifier: Modifier = Modifier,
    renderItems: List<DisplayableItem>,
    onTeamClick: (teamId: String) -> Unit,
    onBestPlayersTeamClick: (teamId: String) -> Unit,
    onMatchClick: (matchId: String) -> Unit,
    onPlayerClick: (playerId: String) -> Unit,
    onLastFiveMatchesTeamSelected: (teamId: String) -> Unit,
    onGoalsPerQuarterTeamSelected: (teamId: String) -> Unit,
    onRefresh: () -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
    onSummaryStatsButtonClick: (type: MatchSummaryStatsButtonType) -> Unit,
    onAvgGameStatsButtonClick: (type: MatchAvgGameStatsButtonType) -> Unit,
    onBestPlayersStatsButtonClick: (type: MatchBestPlayersStatsButtonType) -> Unit,
    onBestPlayersStatClick: (playerId: String) -> Unit,
    adsFooterBannerUIModel: AdBannerUiModel?,
    onSaveScrollState: (ListScrollPosition) -> Unit,
) {
    // refreshing is fixed to false, so this composable never holds the indicator in its refreshing
    // position. A pull past the threshold calls onRefresh, and the indicator then springs back,
    // while any loading feedback comes from the parent switching to the LOADING branch.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = onRefresh,
        )
    // The pull-refresh modifier sits on the outer box so that the gesture is detected over the
    // whole list. The horizontal padding applies to every row, including ads.
    Box(
        modifier = modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .background(color = AppTheme.screenBackground.resolve())
                .padding(horizontal = 8.dp),
    ) {
        // The initial index and offset are read only when the state is first created. Later
        // changes to initialScrollState during the same composition do not move the list.
        val lazyListState =
            rememberLazyListState(
                initialFirstVisibleItemIndex = initialScrollState.firstVisibleItemIndex,
                initialFirstVisibleItemScrollOffset = initialScrollState.firstVisibleItemScrollOffset,
            )
        // The block reads lazyListState when it runs rather than when it is declared, so it
        // reports the latest position. For example, if the user scrolled to item 7 with a 40 px
        // offset, ListScrollPosition(7, 40) is sent to onSaveScrollState.
        runOnComposeViewDispose {
            onSaveScrollState(
                ListScrollPosition(
                    firstVisibleItemIndex = lazyListState.firstVisibleItemIndex,
                    firstVisibleItemScrollOffset = lazyListState.firstVisibleItemScrollOffset,
                ),
            )
        }
        // Uses the remembered list state, so both the restored position and the position reported
        // on dispose refer to this same list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
        ) {
            // Keys come from each item's id and must be unique across the whole list, including
            // the footer ad's id, because Compose rejects duplicate keys in a lazy list. Stable
            // keys also keep the scroll position anchored to the same item when items before it
            // are added or removed.
            items(
                count = renderItems.size,
                key = { index ->
                    renderItems[index].id
                },
            ) { index ->
                val item = renderItems[index]
                // Dispatches on the item's runtime type. The callbacks are not uniform:
                // BestPlayersHeaderUiModel gets onBestPlayersTeamClick instead of onTeamClick.
                // GoalsPerQuarterUiModel receives onGoalsPerQuarterTeamSelected as its team click.
                // BestPlayersStatUiModel gets both the player and the stat handler. The three
                // AvgGameStats and SummaryStats variants share one button handler per group.
                when (item) {
                    is SpaceUIModel ->
                        Spacer(
                            modifier = modifier.height(item.height.dp),
                        )

                    is AdHeaderBannerUiModel ->
                        AdHeaderBannerView(
                            screenKey = "Match Statistics",
                            uiModel = item,
                        )

                    is MatchHeaderUiModel ->
                        MatchHeaderView(matchHeaderUIModel = item)

                    is MeetingsHistoryUiModel ->
                        MeetingsHistoryView(
                            meetingsHistory = item,
                            onTeamClick = onTeamClick,
                        )

                    is StatisticsWidgetUiModel ->
                        StatisticsWidgetView(
                            statistics = item,
                            onTeamClick = onTeamClick,
                        )

                    is StatisticsSummaryUiModel ->
                        StatisticsSummaryView(
                            statisticsSummary = item,
                        )

                    is MatchBannerListUiModel ->
                        MatchBannerListView(
                            matchBannerListUiModel = item,
                            onMatchClick = onMatchClick,
                        )

                    is LastFiveTeamsUiModel ->
                        LastFiveMatchesTeamsView(
                            lastFiveTeamsUIModel = item,
                            onTeamClick = onTeamClick,
                            onMatchClick = onMatchClick,
                            onLastFiveAllResultsClick = onLastFiveAllResultsClick,
                        )

                    is LastFiveMatchesUiModel ->
                        LastFiveMatchesView(
                            lastFiveMatchesUIModel = item,
                            onLastFiveMatchesTeamSelected = onLastFiveMatchesTeamSelected,
                        )

                    is MatchBannerAdUIModel ->
                        MatchBannerAdView(
                            matchBannerAdUIModel = item,
                            tabName = "Match Statistics",
                        )

                    is SummaryStatsUiModel ->
                        SummaryStatsView(
                            summaryStatsUiModel = item,
                            onTeamClick = onTeamClick,
                        )

                    is SummaryStatsListUiModel ->
                        SummaryStatsListView(
                            summaryStats = item,
                            onSummaryStatsButtonClick = onSummaryStatsButtonClick,
                        )

                    is SummaryStatsButtonUiModel ->
                        SummaryStatsButtonView(
                            summaryStatsButton = item,
                            onSummaryStatsButtonClick = onSummaryStatsButtonClick,
                        )

                    is AvgGameStatsUiModel ->
                        AvgGameStatsView(
                            item = item,
                            onTeamClick = onTeamClick,
                        )

                    is AvgGameStatsListUiModel ->
                        AvgGameStatsListView(
                            item = item,
                            onAvgGameStatsButtonClick = onAvgGameStatsButtonClick,
                        )

                    is AvgGameStatsButtonUiModel ->
                        AvgGameStatsButton(
                            item = item,
                            onAvgGameStatsButtonClick = onAvgGameStatsButtonClick,
                        )

                    is AvgGameStatsHeaderUiModel ->
                        AvgGameStatsHeader(
                            item = item,
                        )

                    is BestPlayersHeaderUiModel ->
                        MatchBestPlayersStatsTeamsView(
                            model = item,
                            onTeamClick = onBestPlayersTeamClick,
                        )

                    is BestPlayersListUiModel ->
                        MatchBestPlayersStatsTwoButtons(
                            model = item,
                            onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                        )

                    is BestPlayersButtonUiModel ->
                        MatchBestPlayersStatsThreeButtons(
                            model = item,
                            onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
                        )

                    is BestPlayersStatUiModel ->
                        MatchBestPlayersStatsView(
                            model = item,
                            onPlayerClick = onPlayerClick,
                            onStatClick = onBestPlayersStatClick,
                        )

                    is GoalsPerQuarterSummaryUiModel ->
                        GoalsPerQuarterSummaryView(item = item)

                    is GoalsPerQuarterUiModel ->
                        GoalsPerQuarterView(
                            item = item,
                            onTeamClick = onGoalsPerQuarterTeamSelected,
                        )

                    else -> {
                        // Any DisplayableItem subtype without a branch above throws during
                        // composition and crashes the screen. A new widget model therefore needs a
                        // matching branch here before it can appear in the list.
                        throw UnsupportedOperationException("Unknown item type ${item::class} in MatchScreen LazyList")
                    }
                }
            }

            // When adsFooterBannerUIModel is null, no footer item is added. Otherwise it becomes
            // the last item, after all the widgets, keyed by its own id.
            adsFooterBannerUIModel?.let { footerBannerAd ->
                item(
                    key = footerBannerAd.id,
                    content = {
                        AdFooterBannerView(
                            screenKey = "Match statistics",
                            uiModel = footerBannerAd,
                        )
                    },
                )
            }
        }
        // Drawn after the LazyColumn so it sits above the list at the top centre. It shares
        // pullRefreshState, so its position follows the current pull distance.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppTheme.indicatorColor.resolve(),
        )
    }
}

/**
 * Loading placeholder: a progress spinner centred in a box that fills the available space.
 */
@Composable
internal fun MatchStatisticsScreenLoading(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
