/*
 * Renders the match broadcast tab from a MatchBroadcastState. The public screen picks a view by
 * load state: the data list, an empty view, a loading skeleton or an error view. The data list
 * shows mixed item models in one LazyColumn with pull-to-refresh and ad banners. The scroll
 * position comes in from the state and goes back out through onSaveScrollState when the lifecycle
 * stops. A broadcast type switch is wrapped in a fade that broadcast and event rows share, and
 * every user action is passed up as a callback.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBroadcastView
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleStop
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberListFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.withCardPadding
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastUIModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastRenderItems
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastState
import compose.AppTheme
import kotlinx.coroutines.launch

/**
 * Shows the data list only for NONE with at least one render item. NONE with no items shows the
 * empty-list view, LOADING shows the placeholder skeleton and ERROR shows a retry view.
 */
@Composable
internal fun MatchBroadcastScreen(
    state: MatchBroadcastState,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onSortItemSelected: (String?) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
) {
    // The nested scroll interop connection lets scrolling inside this Compose content take part in
    // nested scrolling of a hosting Android View parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Any load state value not matched by the three branches falls to the else branch and
        // leaves the box empty.
        when (state.loadState) {
            LoadUIStateType.NONE -> {
                if (state.renderItems.items.isNotEmpty()) {
                    ScreenData(
                        initialScrollState = state.scrollState,
                        renderItems = state.renderItems,
                        onSaveScrollState = onSaveScrollState,
                        onSortItemSelected = onSortItemSelected,
                        onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelected,
                        onRefresh = onRefresh,
                        adsFooterBannerUIModel = state.adsFooterBannerUIModel,
                    )
                } else {
                    EmptyStateView(
                        iconRes = ResourcesR.drawable.ic_empty_list,
                        textRes = StringsR.string.empty_list_title,
                    )
                }
            }

            LoadUIStateType.LOADING -> ScreenLoading()
            LoadUIStateType.ERROR -> ErrorView(
                onRetryClick = onRetryClick,
            )

            else -> Unit
        }
    }
}

/**
 * Owns the only local UI state of the screen: list scroll position, pull-refresh gesture state and
 * the fade alpha used when the broadcast type changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenData(
    modifier: Modifier = Modifier,
    initialScrollState: ListScrollPosition,
    renderItems: MatchBroadcastRenderItems,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onSortItemSelected: (String?) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
    onRefresh: () -> Unit,
    adsFooterBannerUIModel: AdBannerUiModel?,
) {
    // refreshing is always false, so the indicator only follows the pull gesture and springs back
    // after onRefresh fires. It never stays spinning while new data loads.
    val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    Box(
        modifier = modifier
            .pullRefresh(refreshState)
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {
        // The saved index and offset are read only when this state is first remembered. A later
        // change to initialScrollState does not move a list that is already shown.
        val lazyState =
            rememberLazyListState(
                initialFirstVisibleItemIndex = initialScrollState.firstVisibleItemIndex,
                initialFirstVisibleItemScrollOffset = initialScrollState.firstVisibleItemScrollOffset,
            )

        // Saves the current first visible index and offset on stop, so the next composition can
        // restore them through initialScrollState.
        OnLifecycleStop(
            onStop = {
                onSaveScrollState(
                    ListScrollPosition(lazyState.firstVisibleItemIndex, lazyState.firstVisibleItemScrollOffset),
                )
            },
        )
        // Starts fully opaque. Broadcast and event rows all read this one value, so they fade
        // together.
        val animatedAlpha = remember { Animatable(1F) }
        // The coroutine scope is tied to this composition, so a fade still running is cancelled
        // when ScreenData leaves composition.
        val scope = rememberCoroutineScope()
        // Fades the list out, switches the broadcast type, then fades it back in.
        val onBroadcastSwitcherTypeSelect: (BroadcastSwitcherType) -> Unit = remember {
            { broadcastSwitcherType: BroadcastSwitcherType ->
                scope.launch {
                    // Each step waits 150 ms and then runs a tween with the default duration. The
                    // fade stops at 0.1 instead of 0, so rows stay faintly visible.
                    animatedAlpha.animateTo(
                        targetValue = 0.1F,
                        animationSpec = tween(delayMillis = 150),
                    )
                    // The type change is reported only after the fade-out finishes, so the new
                    // content arrives while the rows are nearly transparent.
                    onBroadcastSwitcherTypeSelected(broadcastSwitcherType)
                    // Brings the rows back to full opacity after the switch has been reported.
                    animatedAlpha.animateTo(
                        targetValue = 1F,
                        animationSpec = tween(delayMillis = 150),
                    )
                }
            }
        }
        // Holds the render items first, then a bottom spacer, then the optional footer ad banner.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyState,
            flingBehavior = rememberListFlingBehavior(),
        ) {
            // Item ids serve as Compose keys, so they must be unique in the list, because
            // LazyColumn rejects duplicate keys. contentType uses the model's class, so composed
            // slots are reused only between items of the same type. Any model type not handled
            // below throws UnsupportedOperationException.
            items(
                count = renderItems.items.size,
                key = { index -> renderItems.items[index].id },
                contentType = { index -> renderItems.items[index]::class },
            ) { index ->
                when (val item = renderItems.items[index]) {
                    is SpaceUIModel -> {
                        // The spacer model stores its height as a plain number that is converted
                        // to dp here.
                        VerticalSpacer(height = item.height.dp)
                    }

                    is AdHeaderBannerUiModel -> {
                        // The screen key string is the same label given to the header, footer and
                        // match banner ads on this screen.
                        AdHeaderBannerView(
                            uiModel = item,
                            screenKey = "Match Broadcast",
                        )
                    }

                    is MatchBroadcastUIModel -> {
                        // Only the row at the last render-item index gets a rounded bottom
                        // background, so consecutive rows join into one flat card. With five
                        // items, index 4 is BOTTOM_ROUNDED and indices 0 to 3 are FLAT. The spacer
                        // and footer appended later do not count toward that index.
                        MatchBroadcastView(
                            modifier =
                                Modifier
                                    .alpha(animatedAlpha.value)
                                    .mainBackground(
                                        when (index) {
                                            renderItems.items.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                                            else -> BackgroundMainType.FLAT
                                        },
                                    ).padding(bottom = 8.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                            info = item,
                        )
                    }

                    is MatchBroadcastMatchEventUIModel -> {
                        // Uses the same fade and the same last-row background rule as broadcast
                        // rows, but adds 8 dp start and end padding inside the background.
                        MatchBroadcastMatchEvent(
                            modifier =
                                Modifier
                                    .alpha(animatedAlpha.value)
                                    .mainBackground(
                                        when (index) {
                                            renderItems.items.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                                            else -> BackgroundMainType.FLAT
                                        },
                                    ).padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                            info = item,
                        )
                    }

                    is MatchBroadcastMessagesHeaderModel -> {
                        // Gets the fading wrapper instead of the raw callback, so a switch from
                        // the header goes through the fade-out, report, fade-in sequence.
                        MatchBroadcastMessagesHeader(
                            info = item,
                            onSortItemSelected = onSortItemSelected,
                            onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelect,
                        )
                    }

                    is MatchBannerAdUIModel -> MatchBannerAdView(
                        matchBannerAdUIModel = item,
                        tabName = "Match Broadcast",
                    )

                    else ->
                        throw UnsupportedOperationException(
                            "Unknown item type ${item::class} in MatchTableScreen LazyList",
                        )
                }
            }
            // An empty box with 88 dp bottom padding adds trailing space after the last render
            // item. This item has no key.
            item {
                Box(modifier = Modifier.padding(bottom = 88.dp))
            }
            // The footer banner is added only when its model is non-null, and it is keyed by that
            // model's id.
            adsFooterBannerUIModel?.let { adFooterBannerUIModel ->
                item(key = adFooterBannerUIModel.id) {
                    AdFooterBannerView(
                        uiModel = adFooterBannerUIModel,
                        screenKey = "Match Broadcast",
                    )
                }
            }
        }
        // Declared after the LazyColumn so it draws on top of the list, anchored at the top centre
        // of the box.
        PullRefreshIndicator(
            modifier = Modifier.align(Alignment.TopCenter),
            refreshing = false,
            state = refreshState,
            contentColor = ColorTokens.color(AppTheme.indicatorColor),
        )
    }
}

/**
 * Placeholder skeleton for the loading state: a rounded card of stacked grey bars that scrolls
 * vertically when it is taller than the screen.
 */
@Composable
private fun ScreenLoading(modifier: Modifier = Modifier) {
    // The padding before mainBackground sets the margin outside the card, and the padding after it
    // sets the inset inside the card.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .withCardPadding(),
    ) {
        VerticalSpacer(height = 8.dp)
        // Draws 20 bars, each 70 dp tall with 8 dp corner radius. Every bar is followed by an 8 dp
        // spacer, and one more spacer sits before the first bar.
        repeat(20) {
            Box(
                modifier =
                    Modifier
                        .height(70.dp)
                        .fillMaxWidth()
                        .background(
                            color = ColorTokens.color(AppTheme.placeholderColor),
                            shape =
                                RoundedCornerShape(
                                    8.dp,
                                ),
                        ),
            )
            VerticalSpacer(height = 8.dp)
        }
    }
}
